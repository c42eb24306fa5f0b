// Stand-in for Firestore's one-shot snapshot listener (shrunk name c.c.d.p.d_2): removes its
// registration once the first result arrives and completes the result task with it.
package c.c.d.p;

import c.c.b.a.l.Task;
import c.c.b.a.l.TaskCompletionSource;
import c.c.d.p.v.ListenerRegistrationImpl;

public class d_2 implements EventListener<DocumentSnapshot> {
    public final TaskCompletionSource<DocumentSnapshot> result;
    public final TaskCompletionSource<ListenerRegistrationImpl> registration;
    public final Source source;

    public d_2(TaskCompletionSource<DocumentSnapshot> result,
               TaskCompletionSource<ListenerRegistrationImpl> registration, Source source) {
        this.result = result;
        this.registration = registration;
        this.source = source;
    }

    @Override
    public void a(DocumentSnapshot snapshot, Exception error) {
        Task<ListenerRegistrationImpl> registered = registration.a;
        try {
            synchronized (registered) {
                while (!registered.complete) registered.wait();
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (registered.b() != null) registered.b().a();
        if (error != null) result.a.b(error);
        else result.a.a(snapshot);
    }
}
