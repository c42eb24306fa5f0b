// Stand-in for the Facebook SDK's sign-in callback (shrunk name c.b.h).
package c.b;

public interface h<T> {
    void onSuccess(T result);

    void onCancel();

    void onError(Exception error);
}
