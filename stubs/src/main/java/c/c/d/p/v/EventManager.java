// Stand-in for Firestore's EventManager: only its ListenOptions are used (a: include document
// metadata changes, b: include query metadata changes, c: wait for a synced result).
package c.c.d.p.v;

public class EventManager {
    public static class ListenOptions {
        public boolean a, b, c;
    }
}
