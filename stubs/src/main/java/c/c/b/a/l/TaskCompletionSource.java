// Stand-in for the tasks library's TaskCompletionSource: `a` is the task it completes.
package c.c.b.a.l;

public class TaskCompletionSource<T> {
    public final Task<T> a = new Task<>();
}
