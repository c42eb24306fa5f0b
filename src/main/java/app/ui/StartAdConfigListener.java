/*
 * Receives AdConfigLoader's outcome for StartActivity. Success and failure both log, start loading
 * an interstitial with whatever ids AdManager holds, and attach an AdNavigationListener that
 * drives navigation.
 */
package app.ui;

import android.util.Log;

import app.ads.AdConfigLoader;

import dal.livefun.livestreamvideo.StartActivity;

public class StartAdConfigListener implements AdConfigLoader.ConfigListener {
    public final StartActivity activity;

    public StartAdConfigListener(StartActivity startActivity) {
        this.activity = startActivity;
    }

    public void onConfigLoaded(String data) {
        Log.d("DAY", "_DB_Loaded: " + data);
        activity.adManager.loadInterstitial();
        activity.adManager.listener = new AdNavigationListener(activity);
    }

    public void onLoadFailed() {
        Log.e("DAY", "_DB_Failed: ");
        // On failure the static ids keep their earlier values, which are empty unless a previous
        // fetch stored some.
        activity.adManager.loadInterstitial();
        activity.adManager.listener = new AdNavigationListener(activity);
    }
}
