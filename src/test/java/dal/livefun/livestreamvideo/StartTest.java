/*
 * Robolectric tests of StartActivity that build the activity, wait for its start button, then
 * check either the ad unit ids left in AdManager's static fields or the activity the button
 * starts. routeAfterAd chains the helpers. It stores a profile in the app's preferences, starts
 * and clicks, then returns the intent that the shadow recorded.
 */
package dal.livefun.livestreamvideo;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import app.ads.AdManager;

public class StartTest extends AppTest {
    public StartActivity startAndWaitForButton() throws InterruptedException {
        // Cleared first, so the assertions show what this start loaded rather than ids left by an
        // earlier run.
        AdManager.bannerAdUnitId = "";
        AdManager.interstitialAdUnitId = "";
        StartActivity activity = Robolectric.buildActivity(StartActivity.class).setup().get();
        // The button is not assumed visible right after setup(), so this polls through AppTest's
        // waitFor until it is.
        waitFor(() -> activity.findViewById(R.id.startButton).getVisibility() == View.VISIBLE);
        return activity;
    }

    @Test
    public void startScreenLoadsAdIdsAndShowsStartButton() throws Exception {
        startAndWaitForButton();
        assertEquals("banner-unit-placeholder", AdManager.bannerAdUnitId);
        assertEquals("interstitial-unit-placeholder", AdManager.interstitialAdUnitId);
    }

    @Test
    public void missingDocumentOrFailedReadStillShowStartButton() throws Exception {
        File empty = File.createTempFile("firestore", ".json");
        // First an empty JSON object, then a path with no file behind it: in both cases the button
        // must still appear and the banner id must stay cleared.
        Files.write(empty.toPath(), "{}".getBytes());
        System.setProperty("firestore.data", empty.getPath());
        startAndWaitForButton();
        assertEquals("", AdManager.bannerAdUnitId);

        System.setProperty("firestore.data", "missing/firestore.json");
        startAndWaitForButton();
        assertEquals("", AdManager.bannerAdUnitId);
    }

    public Intent routeAfterAd(String userName, int userType) throws InterruptedException {
        // commit() writes synchronously, so the activity built next already sees this profile.
        getPrefs().edit().putString("TheName", userName).putInt("TheType", userType).commit();
        StartActivity activity = startAndWaitForButton();
        activity.findViewById(R.id.startButton).performClick();
        idle();
        return shadowOf(activity).getNextStartedActivity();
    }

    public SharedPreferences getPrefs() {
        Application app = RuntimeEnvironment.getApplication();
        return app.getSharedPreferences(app.getString(R.string.save), 0);
    }

    @Test
    public void startButtonRoutesByStoredProfile() throws Exception {
        // Empty name with type 0 goes to login with no "FacebookReLogin" extra, since getIntExtra
        // falls back to 0.
        Intent newUser = routeAfterAd("", 0);
        assertEquals(LoginActivity.class.getName(), newUser.getComponent().getClassName());
        assertEquals(0, newUser.getIntExtra("FacebookReLogin", 0));

        // A stored name with type 1 also goes to login, but flagged 99.
        Intent facebookUser = routeAfterAd("Sam", 1);
        assertEquals(LoginActivity.class.getName(), facebookUser.getComponent().getClassName());
        assertEquals(99, facebookUser.getIntExtra("FacebookReLogin", 0));

        Intent knownUser = routeAfterAd("Sam", 0);
        assertEquals(ConnectActivity.class.getName(), knownUser.getComponent().getClassName());
    }
}
