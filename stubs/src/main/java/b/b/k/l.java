// Stand-in for the support library's activity base (shrunk name b.b.k.l): a plain
// android.app.Activity with the back dispatcher `f` and the fragment manager `g()`.
package b.b.k;

import android.app.Activity;

import b.l.d.q;

public class l extends Activity {
    public final BackDispatcher f = new BackDispatcher();

    public q g() {
        // A new wrapper on each call, not one shared manager.
        return new q(getFragmentManager());
    }

    /** Default back handling: finishes the activity, whatever the subclass's onBackPressed does. */
    public class BackDispatcher {
        public void a() {
            finish();
        }
    }
}
