/*
 * Handles the result of the social login callback. On success it records user type 1 both in
 * StartActivity and in the TheType preference, then sends an asynchronous profile request whose
 * reply goes to ProfileRequestCallback. Cancel shows a toast; error shows a toast and logs the
 * exception.
 */
package app.ui;

import android.os.Bundle;
import android.util.Log;
import android.widget.Toast;

import c.b.h;
import c.b.k0.u;
import c.b.r;

import dal.livefun.livestreamvideo.LoginActivity;
import dal.livefun.livestreamvideo.StartActivity;

public class LoginSuccessListener implements h<u> {
    public final LoginActivity activity;

    public LoginSuccessListener(LoginActivity activity) {

        this.activity = activity;
    }

    /**
     * Marks the user as a Facebook user and asks for the profile.
     */
    @Override
    public void onSuccess(u result) {
        StartActivity.userType = 1;
        // apply writes in the background, and StartActivity.userType is already set above, so
        // in-memory state is ready before the write lands.
        activity.prefs.edit().putInt("TheType", 1).apply();
        r request = r.newMeRequest(result, new ProfileRequestCallback(activity));
        Bundle parameters = new Bundle();
        // Limits the reply to the keys ProfileRequestCallback reads: name, email and picture, from
        // which it takes data.url.
        parameters.putString("fields", "name,email,picture");
        request.setParameters(parameters);
        request.executeAsync();
    }

    @Override
    public void onCancel() {
        Toast.makeText(activity, "Facebook login canceled", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onError(Exception error) {
        Log.e("DAY", "Facebook login: ", error);
        Toast.makeText(activity, "Facebook login failed", Toast.LENGTH_SHORT).show();
    }

}
