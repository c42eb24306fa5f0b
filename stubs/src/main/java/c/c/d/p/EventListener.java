// Stand-in for Firestore's EventListener: a(value, error) gets each result or the error.
package c.c.d.p;

public interface EventListener<T> {
    void a(T value, Exception error);
}
