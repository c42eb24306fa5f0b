// Stand-in for the support library's ViewPager: shows one page at a time and turns it with a
// horizontal swipe. Each page's fragment goes into its own container through the adapter's
// fragment manager; the current page and its neighbours are kept created.
package androidx.viewpager.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

import b.l.d.x;

public class ViewPager extends FrameLayout {
    public x adapter;
    public int current;
    public final List<j> listeners = new ArrayList<>();
    public FrameLayout[] pages;
    public float downX;
    public boolean dragging;

    public ViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdapter(x pagerAdapter) {
        adapter = pagerAdapter;
        pages = new FrameLayout[adapter.d()];
        showPage(0);
    }

    /** Adds a page change listener. */
    public void a(j listener) {
        listeners.add(listener);
    }

    /**
     * Created pages are kept and only hidden; ViewPager removes pages beyond its offscreen limit.
     */
    public void showPage(int position) {
        current = position;
        for (int i = Math.max(0, position - 1); i <= Math.min(pages.length - 1, position + 1); i++) {
            if (pages[i] == null) {
                pages[i] = new FrameLayout(getContext());
                pages[i].setId(View.generateViewId());
                addView(pages[i]);
                adapter.manager.manager.beginTransaction()
                        .add(pages[i].getId(), adapter.getItem(i)).commitNowAllowingStateLoss();
            }
        }
        for (int i = 0; i < pages.length; i++) {
            if (pages[i] != null)
                pages[i].setVisibility(i == position ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        float dx = event.getX() - downX;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.abs(dx) > ViewConfiguration.get(getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    for (j listener : listeners) listener.a(1);
                }
                if (dragging)
                    for (j listener : listeners) listener.a(current, Math.abs(dx) / Math.max(1, getWidth()), (int) dx);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    // Any drag past touch slop turns one page in the drag's direction, with no
                    // velocity or distance threshold and no animation.
                    int target = current + (dx < 0 ? 1 : -1);
                    if (adapter != null && target >= 0 && target < pages.length) {
                        showPage(target);
                        for (j listener : listeners) listener.b(target);
                    }
                    // Goes straight to idle and never reports the settling state 2.
                    for (j listener : listeners) listener.a(0);
                    dragging = false;
                }
                break;
        }
        super.dispatchTouchEvent(event);
        return true;
    }

    /** Page change listener: a(position, offset, offsetPixels) scrolled, b(position) selected,
     *  a(state) 1 dragging and 0 idle. */
    public interface j {
        void a(int position, float positionOffset, int positionOffsetPixels);

        void b(int position);

        void a(int state);
    }
}
