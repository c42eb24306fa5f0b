// Stand-in for Firestore's DocumentKey: `b` is the document's path.
package c.c.d.p.x;

public class DocumentKey {
    public final ResourcePath b;

    public DocumentKey(ResourcePath path) {
        b = path;
    }
}
