// Stand-in for the support library's fragment manager (shrunk name b.l.d.q): hands on to the
// framework's own FragmentManager.
package b.l.d;

import android.app.FragmentManager;

public class q {
    public final FragmentManager manager;

    public q(FragmentManager manager) {
        this.manager = manager;
    }
}
