/*
 * Base class for the app's Robolectric tests. Screens pass state through static fields, so
 * resetState puts those fields back before each test and one test's sign-in or feed position does
 * not leak into the next. clearProperties drops the system properties that tests set to point at
 * stub data. idle, next and waitFor drive the paused main looper and read which screen was
 * started.
 */
package dal.livefun.livestreamvideo;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.function.BooleanSupplier;

import app.ads.AdManager;

/**
 * Resets the app's static state around each test and waits for work from other threads.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    @Before
    public void resetState() {
        // Test ad unit ids are set before any activity in the test creates an AdManager.
        AdManager.bannerAdUnitId = "banner-test";
        AdManager.interstitialAdUnitId = "interstitial-test";
        StartActivity.userName = "";
        StartActivity.userType = 0;
        HomeActivity.currentPosition = -1;
        HomeActivity.pageSelectCount = 1;
        MeActivity.email = "";
        MeActivity.picture = null;
    }

    @After
    public void clearProperties() {
        System.clearProperty("firestore.data");
        System.clearProperty("facebook.account");
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The class name of the screen that the activity opened last. */
    public static String next(Activity activity) {
        // getNextStartedActivity removes the intent it returns, so a second call sees the one
        // started after it; if nothing was started it returns null, and this line then throws.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds, for at most five seconds. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            // Each round drains the main looper and then sleeps 10 ms, giving background threads
            // time to post their results; the loop stops early once the condition holds.
            idle();
            Thread.sleep(10);
        }
        // Checked once more after the loop, so a condition met in the last round still passes and
        // a timeout fails with a message.
        assertTrue("condition not reached", condition.getAsBoolean());
    }
}
