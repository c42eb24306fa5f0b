// Stand-in for Firestore's cache-read continuation (shrunk name c.c.d.p.c_2): turns the document
// looked up for a reference into its snapshot.
package c.c.d.p;

import java.util.Map;

import c.c.b.a.l.Continuation;
import c.c.b.a.l.Task;

public class c_2 implements Continuation<Map<String, Object>, DocumentSnapshot> {
    public final DocumentReference reference;

    public c_2(DocumentReference reference) {
        this.reference = reference;
    }

    @Override
    public DocumentSnapshot a(Task<Map<String, Object>> task) {
        return new DocumentSnapshot(reference.a, task.b());
    }
}
