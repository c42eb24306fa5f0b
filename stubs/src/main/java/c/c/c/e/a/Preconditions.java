// Stand-in for the common library's Preconditions: a(reference, message) fails on null.
package c.c.c.e.a;

public class Preconditions {
    public static <T> T a(T reference, Object errorMessage) {
        if (reference == null) throw new NullPointerException(String.valueOf(errorMessage));
        return reference;
    }
}
