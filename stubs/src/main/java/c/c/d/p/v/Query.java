// Stand-in for Firestore's core Query: `e` is the path it reads.
package c.c.d.p.v;

import c.c.d.p.x.ResourcePath;

public class Query {
    public final ResourcePath e;

    public Query(ResourcePath path) {
        e = path;
    }

    public static Query a(ResourcePath path) {
        return new Query(path);
    }
}
