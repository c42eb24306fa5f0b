// Stand-in for Firestore: `g` is its client, a(path) a collection.
package c.c.d.p;

import c.c.d.p.v.FirestoreClient;
import c.c.d.p.x.ResourcePath;

public class FirebaseFirestore {
    public final FirestoreClient g = new FirestoreClient();

    public CollectionReference a(String collectionPath) {
        return new CollectionReference(ResourcePath.b(collectionPath), this);
    }
}
