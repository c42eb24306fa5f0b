// Stand-in for the Facebook SDK's LoginManager: a plain sign-in stand-in with no screen and no
// network. The account (name, email, picture.data.url) comes from stubs/facebook-account.json or
// the file that the system property "facebook.account" names; the callback hears later on the
// main thread, with onError when the file can't be read.
package c.b.k0;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Collection;

import c.b.h;

public class LoginManager {
    public static final LoginManager instance = new LoginManager();

    public static LoginManager getInstance() {
        return instance;
    }

    /**
     * The activity and permissions are ignored, and onCancel is never called.
     */
    public void logIn(Activity activity, Collection<String> permissions, h<u> callback) {
        new Handler(Looper.getMainLooper()).post(() -> {
            String file = System.getProperty("facebook.account", "stubs/facebook-account.json");
            JSONObject account;
            try {
                account = new JSONObject(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8));
            } catch (Exception e) {
                callback.onError(e);
                return;
            }
            callback.onSuccess(new u(account));
        });
    }
}
