// Stand-in for Firestore's lookup continuation (shrunk name c.c.d.p.v.r): `a` passes a looked-up
// document on, or its failure.
package c.c.d.p.v;

import java.util.Map;

import c.c.b.a.l.Continuation;

public class r {
    public static final Continuation<Map<String, Object>, Map<String, Object>> a = task -> {
        if (!task.d()) throw task.a();
        return task.b();
    };
}
