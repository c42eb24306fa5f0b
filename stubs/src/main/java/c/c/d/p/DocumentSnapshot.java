// Stand-in for Firestore's DocumentSnapshot: a() tells whether the document exists, a(field)
// gives a field as text.
package c.c.d.p;

import java.util.Map;

import c.c.d.p.x.DocumentKey;

public class DocumentSnapshot {
    public final DocumentKey key;
    public final Map<String, Object> data;

    public DocumentSnapshot(DocumentKey key, Map<String, Object> data) {
        this.key = key;
        this.data = data;
    }

    public boolean a() {
        return data != null;
    }

    public String a(String field) {
        Object value = data == null ? null : data.get(field);
        // Non-string values become text here, whereas Firestore's getString throws on them.
        return value == null ? null : value.toString();
    }
}
