// Stand-in for Firestore's CollectionReference: `a` its query, `b` its database.
package c.c.d.p;

import c.c.d.p.v.Query;
import c.c.d.p.x.ResourcePath;

public class CollectionReference {
    public final Query a;
    public final FirebaseFirestore b;

    public CollectionReference(ResourcePath path, FirebaseFirestore firestore) {
        a = Query.a(path);
        b = firestore;
    }
}
