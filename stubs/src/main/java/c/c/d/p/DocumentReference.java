// Stand-in for Firestore's DocumentReference: `a` its key, `b` its database.
package c.c.d.p;

import c.c.d.p.x.DocumentKey;

public class DocumentReference {
    public final DocumentKey a;
    public final FirebaseFirestore b;

    public DocumentReference(DocumentKey key, FirebaseFirestore firestore) {
        a = key;
        b = firestore;
    }
}
