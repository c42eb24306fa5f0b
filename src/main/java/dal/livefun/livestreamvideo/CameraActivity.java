/*
 * Shows a live preview from the device's front-facing camera, or from camera 0 when none faces
 * front, and answers the live button with an error dialog. Each resume checks for a camera feature
 * and the CAMERA permission, then starts a CameraOpenTask that opens the camera off the UI thread.
 * Back on the UI thread, the task hands the camera to the activity's camera field and adds a
 * CameraPreview into the camera_preview frame. The preview starts and stops the camera's preview
 * along with its surface. Each pause cancels the task, removes the preview and releases the
 * camera, so the camera is held only between a resume and the next pause.
 */
package dal.livefun.livestreamvideo;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.Toast;

import b.b.k.l;

import c.c.c.e.a.d_2;

import java.io.IOException;

public class CameraActivity extends l {
    /**
     * Set only in CameraOpenTask.onPostExecute and cleared in onPause after release; it stays null
     * while no camera is open or when opening failed.
     */
    public Camera camera;
    /**
     * The latest open task, replaced on every resume that has the permission.
     */
    public CameraOpenTask openTask;

    public void goBack(View view) {
        f.a();
    }

    @Override
    public void onPause() {
        super.onPause();
        // A task that has not delivered its camera yet releases it itself once cancelled.
        if(openTask!=null)
            openTask.cancel(false);
        // Removing the preview destroys its surface while its camera is still open; the next
        // resume adds a new one.
        ((FrameLayout) findViewById(R.id.camera_preview)).removeAllViews();
        if(camera!=null) {
            camera.release();
            // Clearing the field keeps a later pause from releasing the same camera twice.
            camera=null;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // 1538 is the request code onResume passes; an empty or denied result calls f.a(). A grant
        // does nothing here, because the resume that follows the permission dialog finds the
        // permission and opens the camera.
        if(requestCode==1538)
            if(grantResults.length<1 || grantResults[0]!= PackageManager.PERMISSION_GRANTED)
                f.a();
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Static helper that the dialog's button calls; it runs f.a() on the activity it is given.
     */
    public static void leaveAfterDialog(CameraActivity activity) {
        // Do what we need to do after the person cleared the dialog.
        activity.f.a();
    }

    /**
     * Hides the tapped view, and it stays hidden until the next onResume makes it visible again;
     * the dialog's only button leads to leaveAfterDialog.
     */
    public void goLive(View view) {
        view.setVisibility(View.GONE);  // Make the live button disappear.
        AlertDialog.Builder builder = new AlertDialog.Builder(CameraActivity.this);
        builder.setTitle("Live Error!");
        builder.setMessage("The system is currently in under maintenance. Not ready for service, Please try again later.");
        builder.setCancelable(false); // Only the button dismisses the dialog.
        builder.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                leaveAfterDialog(CameraActivity.this);
            }
        });

        AlertDialog alert = builder.create();
        alert.show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_go_live);


    }

    @Override
    public void onResume() {
        super.onResume();
        // Without a camera feature only a toast appears: no task starts, and the live button keeps
        // whatever visibility it had.
        if (getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA)) {
            // Runtime permission checks exist only from API 23 (M); below that the manifest grant
            // is enough and the camera opens directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if(checkSelfPermission(Manifest.permission.CAMERA)!= PackageManager.PERMISSION_GRANTED) {
                    requestPermissions(new String[]{Manifest.permission.CAMERA},1538);
                    // Returning leaves the camera closed until the result arrives, and
                    // onRequestPermissionsResult handles a refusal.
                    return;
                }
            }
            // A new task is made on each resume because an AsyncTask can be executed only once.
            openTask = new CameraOpenTask();
            openTask.execute();
            Button goLive = findViewById(R.id.button);
            goLive.setVisibility(View.VISIBLE);
            d_2.a(goLive,CameraActivity.this,6);
        } else {
            Toast.makeText(this, "Sorry! no camera on this device", Toast.LENGTH_LONG).show();
        }
    }

    @SuppressLint("StaticFieldLeak")
    public class CameraOpenTask extends AsyncTask<Void,Void,Void> {
        /**
         * Written on the background thread and then read by whichever of onPostExecute or
         * onCancelled runs.
         */
        public Camera openedCamera;
        @Override
        public Void doInBackground(Void... params) {
            int frontCamera;
            Camera.CameraInfo cameraInfo = new Camera.CameraInfo();
            int cameraCount = Camera.getNumberOfCameras();
            // Defaults to camera 0 when no camera faces front, including when the count is 0; the
            // loop keeps the first front camera. For example, with camera 0 facing back and
            // cameras 1 and 2 facing front, the id is 1.
            frontCamera=0;
            for ( int camIdx = 0; camIdx < cameraCount; camIdx++ ) {
                Camera.getCameraInfo( camIdx, cameraInfo );
                if ( cameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT ) {
                    frontCamera = camIdx;
                    break;
                }
            }
            Log.d("DAY","Front Camera ID = "+frontCamera);
            openedCamera = null;
            // Open failures, such as the camera already being in use, are logged and leave
            // openedCamera null.
            try {
                openedCamera = Camera.open(frontCamera);
            }
            catch (Exception e){
                Log.e("DAY", "doInBackground: ", e );
            }
            return null;
        }

        @Override
        public void onPostExecute(Void aVoid) {
            // This runs on the UI thread only if the task was not cancelled, so the activity
            // adopts the camera only when no pause has come since this resume.
            camera = openedCamera;
            // No preview when the camera could not be opened.
            if(camera==null)
                return;
            // Create the preview and place it within the FrameLayout
            CameraPreview cameraPreview = new CameraPreview(CameraActivity.this, camera);
            FrameLayout preview =
                    findViewById(R.id.camera_preview);
            preview.addView(cameraPreview);
            super.onPostExecute(aVoid);
        }

        @Override
        public void onCancelled(Void aVoid) {
            // A cancelled task's camera never reaches the activity, so it is released here; it is
            // null when opening failed.
            if(openedCamera!=null)
                openedCamera.release();
        }
    }

    /**
     * A basic Camera preview class
     */
    public class CameraPreview extends SurfaceView implements SurfaceHolder.Callback {
        public SurfaceHolder holder;
        public final Camera previewCamera;

        /**
         * Keeps the camera it is given, and the preview starts only once the surface exists.
         */
        public CameraPreview(Context context, Camera camera) {
            super(context);
            previewCamera = camera;

            // Install a SurfaceHolder.Callback so we get notified when the underlying surface is created and destroyed
            holder = getHolder();
            holder.addCallback(this);

            // Deprecated setting.
            holder.setType(SurfaceHolder.SURFACE_TYPE_PUSH_BUFFERS);
        }

        public void surfaceCreated(SurfaceHolder holder) {
            // The Surface has been created, now tell the camera where to draw the preview.
            try {
                previewCamera.setPreviewDisplay(holder);
                // A fixed 90-degree rotation of the preview, applied whatever the device's
                // orientation.
                previewCamera.setDisplayOrientation(90);
                previewCamera.startPreview();
            } catch (IOException e) {
                Log.d("DAY","Error setting camera preview: " + e.getMessage());
            }
        }

        /**
         * Only stops the preview; the camera itself is released by onPause or onCancelled.
         */
        public void surfaceDestroyed(SurfaceHolder holder) {
            if(previewCamera != null)
                previewCamera.stopPreview();
            Log.d("DAY","surfaceDestroyed: ");
        }

        public void surfaceChanged(SurfaceHolder holder, int format, int w, int h) {
            //Method deliberately empty
        }

    }
}
