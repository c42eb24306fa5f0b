// Stand-in for Firestore's cache lookup (shrunk name c.c.d.p.v.q): reads one document.
package c.c.d.p.v;

import java.util.Map;
import java.util.concurrent.Callable;

import c.c.d.p.x.DocumentKey;

public class q implements Callable<Map<String, Object>> {
    public final FirestoreClient client;
    public final DocumentKey key;

    public q(FirestoreClient client, DocumentKey key) {
        this.client = client;
        this.key = key;
    }

    @Override
    public Map<String, Object> call() throws Exception {
        return client.a(key.b);
    }
}
