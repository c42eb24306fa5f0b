/*
 * Builds the bottom bar that the tab screens share. TABS and SCREENS are parallel arrays, so the
 * view at index i opens the activity at index i. A subclass calls setupNavigation with its own
 * index once its layout is set. That layout must contain all four tab ids, since each one is
 * looked up and used without a null check.
 */
package dal.livefun.livestreamvideo;

import android.content.Intent;
import android.view.View;

import b.b.k.l;

/**
 * Base of the tab screens: a bottom bar in each tab's layout with Home, Live, Me and Favorites.
 */
public class HomeTemplate extends l {
    public static final int[] TABS = {R.id.navHome, R.id.navLive, R.id.navMe, R.id.navFavorites};
    public static final Class<?>[] SCREENS = {HomeActivity.class, CameraActivity.class, MeActivity.class, FavoriteActivity.class};

    /**
     * Marks tab n as the current one and makes the others open their screens.
     */
    public void setupNavigation(int n) {
        for (int i = 0; i < TABS.length; i++) {
            View tab = findViewById(TABS[i]);
            tab.setSelected(i == n);
            final Class<?> screen = SCREENS[i];
            // The current tab gets a null listener, so tapping it does nothing, and any listener
            // left from an earlier call is cleared.
            tab.setOnClickListener(i == n ? null : new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(HomeTemplate.this, screen);
                    // REORDER_TO_FRONT brings a screen that is already running to the front rather
                    // than stacking a new copy of it.
                    intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                    startActivity(intent);
                }
            });
        }
    }
}
