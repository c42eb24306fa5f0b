package app.ui;

import android.util.Log;

import c.b.r;
import c.b.u;

import dal.livefun.livestreamvideo.LoginActivity;
import dal.livefun.livestreamvideo.MeActivity;
import dal.livefun.livestreamvideo.StartActivity;

import org.json.JSONException;
import org.json.JSONObject;

public class ProfileRequestCallback implements r.g {
    public final LoginActivity activity;

    public ProfileRequestCallback(LoginActivity activity) {

        this.activity = activity;
    }

    /**
     * Stores the user's name and e-mail and starts loading the profile picture.
     *
     * @param user     the user's profile data
     * @param response the response of the request
     */
    public void a(JSONObject user, u response) {
        // A missing e-mail, which the user may decline to share, is kept as empty. Any other
        // missing key throws JSONException, which is only logged. Values stored before the
        // failing key stay stored.
        try {
            String name = user.getString("name");
            MeActivity.email = user.optString("email");
            // The trimmed name goes both to the "TheName" pref and to StartActivity.userName,
            // which AdNavigationListener checks for emptiness.
            activity.prefs.edit().putString("TheName", name.trim()).apply();
            StartActivity.userName = name.trim();
            JSONObject pictureData = user.getJSONObject("picture").getJSONObject("data");
            String pictureUrl = pictureData.getString("url");

            // ProfilePictureTask is an inner class, so it needs this activity instance.
            LoginActivity.ProfilePictureTask task = activity.new ProfilePictureTask(null);
            task.execute(pictureUrl);

        } catch (JSONException e) {
            Log.d("DAY", "JSONException: " + e);
        }
    }
}
