// Stand-in for the tasks library's Continuation: turns a completed task into the next result.
package c.c.b.a.l;

public interface Continuation<T, R> {
    R a(Task<T> task) throws Exception;
}
