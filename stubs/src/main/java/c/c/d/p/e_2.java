// Stand-in for Firestore's document view listener (shrunk name c.c.d.p.e_2): turns the document
// that a query listener reports into a snapshot of the reference.
package c.c.d.p;

import java.util.Map;

public class e_2 implements EventListener<Map<String, Object>> {
    public final DocumentReference reference;
    public final EventListener<DocumentSnapshot> listener;

    public e_2(DocumentReference reference, EventListener<DocumentSnapshot> listener) {
        this.reference = reference;
        this.listener = listener;
    }

    @Override
    public void a(Map<String, Object> document, Exception error) {
        if (error != null) listener.a(null, error);
        else listener.a(new DocumentSnapshot(reference.a, document), null);
    }
}
