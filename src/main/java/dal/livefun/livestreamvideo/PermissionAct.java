/*
 * Starts loading an interstitial and asks for camera and microphone in one request. Whatever the
 * user answers, the result callback shows the ad. PermissionAdListener, set on the AdManager, then
 * decides what happens next.
 */
package dal.livefun.livestreamvideo;

import android.Manifest;
import android.content.Context;
import android.os.Bundle;

import app.ads.AdManager;
import app.ui.PermissionAdListener;

import b.b.k.l;

/**
 * Asks for the camera and the microphone, then shows the interstitial; its listener moves on.
 */
public class PermissionAct extends l {
    public Context context;
    public AdManager adHelper;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_permission);
        context = this;
        adHelper = new AdManager(this);
        adHelper.loadInterstitial();
        adHelper.listener = new PermissionAdListener(this);
        requestPermissions(new String[]{Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO}, 1537);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only the code 1537 sent in onCreate triggers the ad. grantResults is not read, so a
        // refusal leads on just like a grant.
        if (requestCode == 1537)
            adHelper.showInterstitial();
    }
}
