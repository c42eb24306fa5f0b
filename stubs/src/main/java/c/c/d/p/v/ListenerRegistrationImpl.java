// Stand-in for Firestore's ListenerRegistration: a() removes the listener.
package c.c.d.p.v;

public class ListenerRegistrationImpl {
    public final FirestoreClient client;
    public final QueryListener queryListener;
    public final AsyncEventListener<?> asyncListener;

    public ListenerRegistrationImpl(FirestoreClient client, QueryListener queryListener,
                                    AsyncEventListener<?> asyncListener) {
        this.client = client;
        this.queryListener = queryListener;
        this.asyncListener = asyncListener;
    }

    public void a() {
        // Only mutes here; Firestore's remove() also stops the query listener on the client.
        asyncListener.b();
    }
}
