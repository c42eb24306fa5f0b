/*
 * Walks the onboarding screens one at a time: FeaturesActivity's intro steps, GenderBirth,
 * Interest, PermissionAct and ConnectActivity. Each is built on its own and checked for the screen
 * it opens next. Timed fades and delays are driven by idling the main looper for set durations
 * rather than by waiting in real time.
 */
package dal.livefun.livestreamvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Arrays;

public class OnboardingTest extends AppTest {
    @Test
    public void introStepsThroughToGenderBirth() {
        FeaturesActivity activity = Robolectric.buildActivity(FeaturesActivity.class).setup().get();
        idle();
        // Four clicks take the intro from step 1 to step 5; at step 3 the subtitle shows head_c
        // and no screen has been started yet.
        for (int step = 2; step <= 5; step++) {
            activity.nextButton.performClick();
            idle();
            if (step == 3) {
                assertEquals(activity.getString(R.string.head_c), activity.subTitle.getText().toString());
                assertNull(shadowOf(activity).getNextStartedActivity());
            }
        }
        assertEquals(GenderBirth.class.getName(), next(activity));
    }

    @Test
    public void introBackIsIgnoredWhileFadingAndLeavesAtFirstStep() {
        FeaturesActivity activity = Robolectric.buildActivity(FeaturesActivity.class).setup().get();
        activity.nextButton.performClick();
        // A back press during the fade after Next is ignored, so the step stays 2; after two
        // seconds of looper time, back returns to step 1, and back at step 1 finishes the screen.
        activity.onBackPressed();
        assertEquals(2, activity.step);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.onBackPressed();
        assertEquals(1, activity.step);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void genderAndBirthAreSavedThenInterestOpens() {
        GenderBirth activity = Robolectric.buildActivity(GenderBirth.class).setup().get();
        idle();
        // Female then male leaves only male checked. A second tap on male unchecks it, restores
        // the placeholder and disables Next, and a third tap checks it and saves Male.
        activity.femaleButton.performClick();
        assertEquals("Female", activity.genderText.getText().toString());
        assertTrue(activity.nextButton.isEnabled());
        activity.maleButton.performClick();
        assertFalse(activity.femaleButton.isChecked());
        activity.maleButton.performClick();
        assertEquals(activity.getString(R.string.your_gender), activity.genderText.getText().toString());
        assertFalse(activity.nextButton.isEnabled());
        activity.maleButton.performClick();
        assertEquals("Male", activity.prefs.getString("TheGender", ""));

        activity.nextButton.performClick();
        // Next reveals the birth pane and stays disabled until a date is picked.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.birthPane).getVisibility());
        assertFalse(activity.nextButton.isEnabled());
        activity.findViewById(R.id.birthDate).performClick();
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // updateDate takes a zero-based month, so month 2 is written as 03 in the text, month
        // before day.
        dialog.updateDate(1995, 2, 7);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertEquals("03/07/1995", ((TextView) activity.findViewById(R.id.birthDate)).getText().toString());
        assertEquals("03/07/1995", activity.prefs.getString("TheBirth", ""));
        assertTrue(activity.nextButton.isEnabled());
        activity.nextButton.performClick();
        assertEquals(Interest.class.getName(), next(activity));
    }

    @Test
    public void continueNeedsThreeInterests() {
        // visible() attaches the window so the list lays out and has child rows to click.
        Interest activity = Robolectric.buildActivity(Interest.class).setup().visible().get();
        ListView list = activity.findViewById(R.id.interestList);
        idle();
        // Continue stays off through the first two checks and turns on at the third; unchecking
        // row 0 turns it off, and checking row 3 brings the count back to three.
        for (int i = 0; i < 3; i++) {
            assertFalse(activity.continueButton.isEnabled());
            list.getChildAt(i).performClick();
        }
        assertTrue(activity.continueButton.isEnabled());
        list.getChildAt(0).performClick();
        assertFalse(activity.continueButton.isEnabled());
        list.getChildAt(3).performClick();
        activity.continueButton.performClick();
        assertEquals(PermissionAct.class.getName(), next(activity));
    }

    @Test
    public void permissionsAnsweredThenAdThenConnect() {
        PermissionAct activity = Robolectric.buildActivity(PermissionAct.class).setup().get();
        idle();
        assertEquals(Arrays.asList(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // One permission is denied, yet the flow still goes on to ConnectActivity and the screen
        // finishes.
        activity.onRequestPermissionsResult(1537, new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO},
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});
        idle();
        assertEquals(ConnectActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void connectGreetsThenOpensHome() {
        StartActivity.userName = "Sam";
        ConnectActivity activity = Robolectric.buildActivity(ConnectActivity.class).setup().get();
        assertEquals("Hello Sam!", ((TextView) activity.findViewById(R.id.hello)).getText().toString());
        // Three seconds of looper time are not enough to move on; one more second opens
        // HomeActivity.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertNull(shadowOf(activity).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(HomeActivity.class.getName(), next(activity));
    }
}
