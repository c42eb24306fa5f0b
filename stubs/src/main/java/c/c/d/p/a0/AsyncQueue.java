// Stand-in for Firestore's AsyncQueue: one background worker thread (`a`) that runs the client's
// work in order; c_2.a(executor, callable) runs a call there and gives its task.
package c.c.d.p.a0;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import c.c.b.a.l.Task;

public class AsyncQueue {
    public final Executor a = java.util.concurrent.Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "FirestoreWorker");
        thread.setDaemon(true);
        return thread;
    });

    public void a(Runnable work) {
        a.execute(work);
    }

    public static class c_2 {
        public static <T> Task<T> a(Executor executor, Callable<T> callable) {
            Task<T> task = new Task<>();
            executor.execute(() -> {
                try {
                    task.a(callable.call());
                } catch (Exception e) {
                    task.b(e);
                }
            });
            return task;
        }
    }
}
