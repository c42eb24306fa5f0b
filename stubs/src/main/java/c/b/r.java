// Stand-in for the Facebook SDK's GraphRequest (shrunk name c.b.r): the "me" request answers,
// later on the main thread, with the signed-in account's fields that the "fields" parameter
// names.
package c.b;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

public class r {
    public final c.b.k0.u login;
    public final g callback;
    public Bundle parameters = new Bundle();

    public r(c.b.k0.u login, g callback) {
        this.login = login;
        this.callback = callback;
    }

    public static r newMeRequest(c.b.k0.u login, g callback) {
        return new r(login, callback);
    }

    public void setParameters(Bundle bundle) {
        parameters = bundle;
    }

    public void executeAsync() {
        new Handler(Looper.getMainLooper()).post(() -> {
            JSONObject user = new JSONObject();
            try {
                for (String field : parameters.getString("fields", "").split(",")) {
                    String name = field.trim();
                    if (login.account.has(name)) user.put(name, login.account.get(name));
                }
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            callback.a(user, new u(user));
        });
    }

    /** Gets the requested user object and the response. */
    public interface g {
        void a(JSONObject user, u response);
    }
}
