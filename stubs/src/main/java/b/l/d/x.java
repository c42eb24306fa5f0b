// Stand-in for the support library's fragment pager adapter (shrunk name b.l.d.x): makes the
// fragment of each page; ViewPager adds them through the fragment manager `manager`.
package b.l.d;

import androidx.fragment.app.Fragment;

public abstract class x {
    public final q manager;

    public x(q manager) {
        this.manager = manager;
    }

    public abstract Fragment getItem(int position);

    /** The number of pages. */
    public abstract int d();
}
