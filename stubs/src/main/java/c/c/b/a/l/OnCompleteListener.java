// Stand-in for the tasks library's OnCompleteListener.
package c.c.b.a.l;

public interface OnCompleteListener<T> {
    void a(Task<T> task);
}
