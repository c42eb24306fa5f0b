// Stand-in for Firestore's AsyncEventListener: hands each event on through its executor until
// b() mutes it.
package c.c.d.p.v;

import java.util.concurrent.Executor;

import c.c.d.p.EventListener;

public class AsyncEventListener<T> implements EventListener<T> {
    public final Executor executor;
    public final EventListener<T> listener;
    public volatile boolean muted;

    public AsyncEventListener(Executor executor, EventListener<T> listener) {
        this.executor = executor;
        this.listener = listener;
    }

    @Override
    public void a(T value, Exception error) {
        executor.execute(() -> {
            if (!muted) listener.a(value, error);
        });
    }

    public void b() {
        muted = true;
    }
}
