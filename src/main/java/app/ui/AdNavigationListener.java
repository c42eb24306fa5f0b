/*
 * Drives the start screen from interstitial ad events. A loaded ad and a failed ad both reveal the
 * start button through StartActivity.showStartButton, and closing the ad picks the next screen
 * from the user state in StartActivity's static fields.
 */
package app.ui;

import android.content.Intent;

import app.ads.AdManager;

import dal.livefun.livestreamvideo.ConnectActivity;
import dal.livefun.livestreamvideo.LoginActivity;
import dal.livefun.livestreamvideo.StartActivity;

public class AdNavigationListener implements AdManager.AdEventListener {
    public final StartActivity activity;

    public AdNavigationListener(StartActivity startActivity) {

        this.activity = startActivity;
    }

    @Override
    public void onAdFailed() {
        StartActivity.showStartButton(activity);
    }

    @Override
    public void onAdClosed() {

        // The name check comes first, so an empty userName goes to plain login even when userType
        // is 1. userType 1 is the value LoginSuccessListener stores, and it reopens LoginActivity
        // with the re-login extra 99. Any other user opens ConnectActivity.
        if(StartActivity.userName.equals("")) {
            Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            activity.startActivity(intent);
        }else
        if (StartActivity.userType == 1) {
            Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
            intent.putExtra("FacebookReLogin", 99);
            activity.startActivity(intent);

        } else {
            Intent i = new Intent(activity.getApplicationContext(), ConnectActivity.class);
            activity.startActivity(i);
        }

    }

    @Override
    public void onAdLoaded() {
        StartActivity.showStartButton(activity);
    }
}
