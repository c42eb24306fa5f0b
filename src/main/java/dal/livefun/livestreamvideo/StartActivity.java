/*
 * Launcher screen. It copies the saved profile from preferences into static fields that the other
 * screens read, creates an AdManager and initializes Firebase. It then starts an AdConfigLoader
 * whose StartAdConfigListener gets this activity, which gives it access to showStartButton.
 * startAction takes a View, the shape of a layout click handler, and shows the interstitial.
 */
package dal.livefun.livestreamvideo;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import app.ads.AdConfigLoader;
import app.ads.AdManager;
import app.ui.StartAdConfigListener;

import b.b.k.l;

import c.c.c.e.a.d_2;
import c.c.d.FirebaseApp;

/**
 * Launcher. Reads the saved profile, loads the ad config and shows the start button once the
 * interstitial has loaded or failed; the button shows the interstitial.
 */
public class StartActivity extends l {
    /**
     * Filled from preferences in onCreate and replaced by a later sign-in; empty strings and type
     * 0 mean nothing was saved.
     */
    public static String userName = "";
    public static int userType;
    public static String userGender = "";
    public static String userBirth = "";
    public AdManager adManager;

    public static void showStartButton(StartActivity activity) {
        // A delay of 0 starts the fade at once; activity_start must contain startButton.
        d_2.a(activity.findViewById(R.id.startButton), activity, 0);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_start);
        SharedPreferences prefs = getSharedPreferences(getString(R.string.save), Context.MODE_PRIVATE);
        userName = prefs.getString("TheName", "");
        userType = prefs.getInt("TheType", 0);
        userGender = prefs.getString("TheGender", "");
        userBirth = prefs.getString("TheBirth", "");
        adManager = new AdManager(this);
        FirebaseApp.initializeApp(this);
        new AdConfigLoader(new StartAdConfigListener(this));
    }

    public void startAction(View view) {
        adManager.showInterstitial();
    }
}
