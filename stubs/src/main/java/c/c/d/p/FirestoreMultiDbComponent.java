// Stand-in for Firestore's per-database registry: a(name) gives that database's instance.
package c.c.d.p;

import java.util.HashMap;
import java.util.Map;

public class FirestoreMultiDbComponent {
    public final Map<String, FirebaseFirestore> instances = new HashMap<>();

    public synchronized FirebaseFirestore a(String database) {
        if (!instances.containsKey(database)) instances.put(database, new FirebaseFirestore());
        return instances.get(database);
    }
}
