// Stand-in for Firestore's client: a small document store read from a JSON file whose keys are
// document paths ("admob/ads") and whose values are the documents' fields. The file is
// stubs/firestore.json, or the one that the system property "firestore.data" names; a missing
// file fails the read.
package c.c.d.p.v;

import org.json.JSONObject;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import c.c.d.p.a0.AsyncQueue;
import c.c.d.p.x.ResourcePath;

public class FirestoreClient {
    public final AsyncQueue c_4 = new AsyncQueue();

    /** Checks that the client is usable; the stand-in's client is never terminated. */
    public void b() {
    }

    /** The document's fields, or null when there is no such document. */
    public Map<String, Object> a(ResourcePath path) throws IOException, org.json.JSONException {
        String file = System.getProperty("firestore.data", "stubs/firestore.json");
        JSONObject documents = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
        JSONObject document = documents.optJSONObject(path.a());
        if (document == null) return null;
        Map<String, Object> fields = new HashMap<>();
        for (Iterator<String> keys = document.keys(); keys.hasNext(); ) {
            String key = keys.next();
            // Nested objects, arrays and nulls stay org.json values (JSONObject, JSONArray,
            // JSONObject.NULL), where Firestore gives Maps, Lists and null.
            fields.put(key, document.get(key));
        }
        return fields;
    }
}
