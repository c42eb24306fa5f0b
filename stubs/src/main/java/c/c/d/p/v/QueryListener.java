// Stand-in for Firestore's QueryListener: a query and the listener that its results go to.
package c.c.d.p.v;

import java.util.Map;

import c.c.d.p.EventListener;

public class QueryListener {
    public final Query query;
    /**
     * Kept but never read, unlike Firestore, which filters events by these options.
     */
    public final EventManager.ListenOptions options;
    public final EventListener<Map<String, Object>> listener;

    public QueryListener(Query query, EventManager.ListenOptions options,
                         EventListener<Map<String, Object>> listener) {
        this.query = query;
        this.options = options;
        this.listener = listener;
    }
}
