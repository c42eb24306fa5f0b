// Stand-in for Firestore's listen step (shrunk name c.c.d.p.v.o): on the client's queue, reads
// the query's document and reports it, or the failed read, to the query listener.
package c.c.d.p.v;

public class o implements Runnable {
    public final FirestoreClient client;
    public final QueryListener listener;

    public o(FirestoreClient client, QueryListener listener) {
        this.client = client;
        this.listener = listener;
    }

    @Override
    public void run() {
        try {
            // Reports only once; Firestore's listener keeps sending snapshots as the document
            // changes.
            listener.listener.a(client.a(listener.query.e), null);
        } catch (Exception e) {
            listener.listener.a(null, e);
        }
    }
}
