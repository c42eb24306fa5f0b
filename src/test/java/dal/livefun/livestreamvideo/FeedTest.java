/*
 * Tests the tab screens: the video feed and report button in HomeActivity, Favorites, Me, the
 * camera screen and the bottom-bar navigation. state reads a page's video state through
 * Robolectric's VideoView shadow. swipeLeft fakes a drag with raw touch events, and assertOpens
 * checks that a click starts the expected screen with REORDER_TO_FRONT. Camera tests switch on the
 * camera feature and permission, and may register fake cameras, before building the activity.
 * Otherwise the screen takes the no-camera or refused path.
 */
package dal.livefun.livestreamvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.hardware.Camera;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

public class FeedTest extends AppTest {
    public static int state(int page) {
        // Reads from HomeActivity's static list of video views, so the page must already have been
        // created.
        return shadowOf(HomeActivity.videoViews.get(page)).getCurrentVideoState();
    }

    public static void swipeLeft(View pager) {
        // A drag from x 300 to x 100 at a fixed height, with down, move and up 10 ms apart, is
        // what the pager takes as a move to the next page.
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 300, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 10, MotionEvent.ACTION_MOVE, 100, 100, 0));
        pager.dispatchTouchEvent(MotionEvent.obtain(0, 20, MotionEvent.ACTION_UP, 100, 100, 0));
    }

    public static void assertOpens(Activity from, int tab, Class<?> screen) {
        from.findViewById(tab).performClick();
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), intent.getComponent().getClassName());
        // The bitwise test passes whatever other flags the intent carries.
        assertTrue((intent.getFlags() & Intent.FLAG_ACTIVITY_REORDER_TO_FRONT) != 0);
    }

    @Test
    public void feedPlaysPagesAndShowsAdEveryFifthSelection() {
        ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity activity = controller.get();
        idle();
        // Tapping the notice removes it from the hierarchy, so findViewById then returns null, and
        // it reveals the pager.
        activity.findViewById(R.id.swipeNotice).performClick();
        assertNull(activity.findViewById(R.id.swipeNotice));
        assertEquals(View.VISIBLE, activity.viewPager.getVisibility());
        assertEquals(ShadowVideoView.START, state(0));

        // One swipe selects page 1, pauses page 0's video and starts page 1's.
        swipeLeft(activity.viewPager);
        assertEquals(1, HomeActivity.currentPosition);
        assertEquals(ShadowVideoView.PAUSE, state(0));
        assertEquals(ShadowVideoView.START, state(1));
        assertEquals(View.VISIBLE, activity.reportButton.getVisibility());

        // With the count set to 5, the next selection is the fifth, on which an ad is shown; page
        // 2's video does not start until the posted work runs in idle.
        HomeActivity.pageSelectCount = 5;
        swipeLeft(activity.viewPager);
        assertNotEquals(ShadowVideoView.START, state(2));
        idle();
        assertEquals(ShadowVideoView.START, state(2));

        // Pausing the video by hand first means the START after pause and resume shows that resume
        // restarts the current page.
        HomeActivity.videoViews.get(2).pause();
        controller.pause().resume();
        assertEquals(ShadowVideoView.START, state(2));
    }

    @Test
    public void reportRunsProgressThenThanks() throws Exception {
        HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // The report work ends on another thread, so waitFor polls for the toast; progress above
        // 99 shows the bar ran to the end before it was hidden.
        activity.reportButton.performClick();
        assertEquals(View.INVISIBLE, activity.reportButton.getVisibility());
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("Thank you for reporting inappropriate content.", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.reportProgress.getProgress() > 99);
        assertEquals(View.INVISIBLE, activity.reportProgress.getVisibility());
    }

    @Test
    public void favoritesLoadsBannerAndGoesLive() {
        FavoriteActivity activity = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        idle();
        // The banner loaded with the test ad unit id becomes the single child of adPromote.
        assertEquals(1, ((LinearLayout) activity.findViewById(R.id.adPromote)).getChildCount());
        assertOpens(activity, R.id.goLive, HomeActivity.class);
    }

    @Test
    public void meShowsStoredProfile() {
        // The fields are set before the activity is built because MeActivity reads them in
        // onResume, which setup runs.
        StartActivity.userName = "Sam";
        StartActivity.userGender = "Male";
        StartActivity.userBirth = "03/07/1995";
        MeActivity.email = "sam@example.com";
        MeActivity.picture = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        MeActivity activity = Robolectric.buildActivity(MeActivity.class).setup().get();
        assertEquals("Sam", ((TextView) activity.findViewById(R.id.meName)).getText().toString());
        assertEquals("sam@example.com", ((TextView) activity.findViewById(R.id.meEmail)).getText().toString());
        assertEquals("Male", ((TextView) activity.findViewById(R.id.meGender)).getText().toString());
        assertEquals("03/07/1995", ((TextView) activity.findViewById(R.id.meBirth)).getText().toString());
        // assertSame checks for the very same Bitmap object, not just equal pixels.
        assertSame(MeActivity.picture, ((BitmapDrawable) ((ImageView) activity.findViewById(R.id.mePicture)).getDrawable()).getBitmap());
    }

    @Test
    public void goLiveOpensFrontCameraThenMaintenanceDialogLeaves() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        Camera.CameraInfo back = new Camera.CameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        // Camera 0 faces back and camera 1 faces front, so an opened id of 1 shows the front
        // camera was picked.
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        CameraActivity activity = Robolectric.buildActivity(CameraActivity.class).setup().get();
        FrameLayout preview = activity.findViewById(R.id.camera_preview);
        // The camera is opened off the main thread, so the test polls until the preview view has
        // been added.
        waitFor(() -> preview.getChildCount() == 1);
        assertNotNull(activity.camera);
        assertEquals(1, ShadowCamera.getLastOpenedCameraId());

        View goLive = activity.findViewById(R.id.button);
        goLive.performClick();
        assertEquals(View.GONE, goLive.getVisibility());
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The dialog's positive button finishes the screen; idle runs any work it posted before
        // the check.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void goLivePauseReleasesCameraAndResumeShowsOnePreview() {
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        List<Runnable> openTasks = new ArrayList<>();
        // Open tasks are collected instead of run, so the test decides when each camera open
        // happens relative to pause and resume.
        ShadowPausedAsyncTask.overrideExecutor(openTasks::add);
        ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class).setup();
        CameraActivity activity = controller.get();
        FrameLayout preview = activity.findViewById(R.id.camera_preview);

        CameraActivity.CameraOpenTask late = activity.openTask;
        // The first open runs, but its result is delivered only after pause, so the camera it
        // opened must be released and never kept in activity.camera.
        openTasks.remove(0).run();
        controller.pause();
        idle();
        assertNull(activity.camera);
        assertTrue(shadowOf(late.openedCamera).isReleased());

        // Each resume queues a fresh open task. Pausing removes the preview and releases that
        // camera, and the next resume adds exactly one preview rather than a second on top.
        controller.resume();
        openTasks.remove(0).run();
        idle();
        Camera first = activity.camera;
        controller.pause();
        assertEquals(0, preview.getChildCount());
        assertTrue(shadowOf(first).isReleased());
        controller.resume();
        openTasks.remove(0).run();
        idle();
        assertEquals(1, preview.getChildCount());
    }

    @Test
    public void goLiveLeavesWhenRefusedAndWarnsWithoutCamera() {
        // Without the camera feature, a toast warns and goBack finishes the screen.
        CameraActivity noCamera = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertEquals("Sorry! no camera on this device", ShadowToast.getTextOfLatestToast());
        noCamera.findViewById(R.id.goBack).performClick();
        assertTrue(noCamera.isFinishing());

        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).setSystemFeature(PackageManager.FEATURE_CAMERA, true);
        // With the feature but no granted permission, the screen asks for CAMERA, and a denial
        // under code 1538 finishes it.
        CameraActivity refused = Robolectric.buildActivity(CameraActivity.class).setup().get();
        assertEquals(Manifest.permission.CAMERA, shadowOf(refused).getLastRequestedPermission().requestedPermissions[0]);
        refused.onRequestPermissionsResult(1538, new String[]{Manifest.permission.CAMERA},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertTrue(refused.isFinishing());
    }

    @Test
    public void tabsOpenTheirScreens() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        assertTrue(home.findViewById(R.id.navHome).isSelected());
        // Each assertOpens consumes the intent it reads, so the checks do not see one another's
        // intents.
        assertOpens(home, R.id.navLive, CameraActivity.class);
        assertOpens(home, R.id.navMe, MeActivity.class);
        assertOpens(home, R.id.navFavorites, FavoriteActivity.class);
        FavoriteActivity favorites = Robolectric.buildActivity(FavoriteActivity.class).setup().get();
        assertOpens(favorites, R.id.navHome, HomeActivity.class);
    }
}
