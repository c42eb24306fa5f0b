/*
 * Reacts to interstitial events on the permission screen; only closing the ad acts, and loaded and
 * failed do nothing. AdManager.showInterstitial also calls onAdClosed when no ad is ready, so the
 * screen moves on either way.
 */
package app.ui;

import android.content.Intent;

import app.ads.AdManager;

import dal.livefun.livestreamvideo.ConnectActivity;
import dal.livefun.livestreamvideo.PermissionAct;

public class PermissionAdListener implements AdManager.AdEventListener {
    public final PermissionAct activity;

    public PermissionAdListener(PermissionAct permissionAct) {

        this.activity = permissionAct;
    }

    @Override
    public void onAdFailed() {

    }

    @Override
    public void onAdClosed() {
        activity.startActivity(new Intent(activity.context, ConnectActivity.class));
        // Finishing PermissionAct removes it from the back stack, so Back from ConnectActivity
        // does not return here.
        activity.finish();
    }

    @Override
    public void onAdLoaded() {

    }
}
