// Stand-in for the Firebase app: initializeApp starts it, e() gives it (null before that) and
// its components `d` hand out the Firestore stand-in.
package c.c.d;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import c.c.d.p.FirestoreMultiDbComponent;

public class FirebaseApp {
    public static FirebaseApp instance;
    public final Components d = new Components();

    /**
     * The context is ignored and no options are read, so this never returns null.
     */
    public static FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp();
            instance.d.components.put(FirestoreMultiDbComponent.class, new FirestoreMultiDbComponent());
        }
        return instance;
    }

    public static FirebaseApp e() {
        return instance;
    }

    /** Checks that the app is usable; the stand-in's app is never deleted. */
    public void a() {
    }

    public static class Components {
        public final Map<Class<?>, Object> components = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(components.get(type));
        }
    }
}
