// Stand-in for the tasks library's Task (shrunk package c.c.b.a.l): a result or an exception that
// arrives once; completion listeners run on the main thread. d() succeeded, b() the result,
// a() the exception, a(result) and b(exception) complete it.
package c.c.b.a.l;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public class Task<T> {
    public final List<OnCompleteListener<T>> listeners = new ArrayList<>();
    public boolean complete;
    public T result;
    public Exception exception;

    public synchronized boolean d() {
        return complete && exception == null;
    }

    /**
     * Returns null while pending or after a failure, where the tasks library's getResult throws
     * instead.
     */
    public synchronized T b() {
        return result;
    }

    public synchronized Exception a() {
        return exception;
    }

    public void a(T value) {
        finish(value, null);
    }

    public void b(Exception error) {
        finish(null, error);
    }

    public void finish(T value, Exception error) {
        List<OnCompleteListener<T>> waiting;
        synchronized (this) {
            if (complete) throw new IllegalStateException("Task is already complete");
            complete = true;
            result = value;
            exception = error;
            waiting = new ArrayList<>(listeners);
            notifyAll();
        }
        for (OnCompleteListener<T> listener : waiting) post(listener);
    }

    public Task<T> a(OnCompleteListener<T> listener) {
        synchronized (this) {
            if (!complete) {
                listeners.add(listener);
                return this;
            }
        }
        post(listener);
        return this;
    }

    public void post(OnCompleteListener<T> listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.a(this));
    }

    public <R> Task<R> a(Continuation<T, R> continuation) {
        return a(Runnable::run, continuation);
    }

    /** A task that completes with the continuation's answer once this one completes. */
    public <R> Task<R> a(Executor executor, Continuation<T, R> continuation) {
        Task<R> next = new Task<>();
        a(new OnCompleteListener<T>() {
            @Override
            public void a(Task<T> done) {
                executor.execute(() -> {
                    try {
                        next.finish(continuation.a(done), null);
                    } catch (Exception e) {
                        next.b(e);
                    }
                });
            }
        });
        return next;
    }
}
