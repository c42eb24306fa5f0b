/*
 * Tests LoginActivity's form validation, its typed sign-in and its Facebook paths. type builds a
 * fresh activity and fills both fields, which runs the view model's validation through the shared
 * text watcher. Facebook tests read stub account data. Setting the facebook.account system
 * property points them at another file, and AppTest clears that property after each test.
 */
package dal.livefun.livestreamvideo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import org.junit.Test;

import java.io.File;
import java.nio.file.Files;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class LoginTest extends AppTest {
    public LoginActivity type(String name, String password) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.usernameEditText.setText(name);
        activity.passwordEditText.setText(password);
        return activity;
    }

    @Test
    public void formValidationShowsErrorsAndEnablesLogin() {
        // A name of only spaces is refused, and so is one that looks like an unfinished e-mail
        // address.
        LoginActivity blank = type("  ", "secret1");
        assertEquals(blank.getString(R.string.invalid_username), blank.usernameEditText.getError().toString());
        assertFalse(blank.loginButton.isEnabled());

        LoginActivity badMail = type("sam@", "secret1");
        assertEquals(badMail.getString(R.string.invalid_username), badMail.usernameEditText.getError().toString());

        // This password is seven characters with its spaces and five without; it fails, while the
        // six-character abc123 below passes.
        LoginActivity shortPassword = type("sam@example.com", " abc12 ");
        assertNull(shortPassword.usernameEditText.getError());
        assertEquals(shortPassword.getString(R.string.invalid_password), shortPassword.passwordEditText.getError().toString());
        assertFalse(shortPassword.loginButton.isEnabled());

        // A plain name passes, so the name field need not hold an e-mail address.
        LoginActivity valid = type("Sam", "abc123");
        assertNull(valid.passwordEditText.getError());
        assertTrue(valid.loginButton.isEnabled());
    }

    @Test
    public void loginStoresNameAndOpensIntro() {
        LoginActivity activity = type("Sam", "abc123");
        activity.loginButton.performClick();
        // The stubbed login returns a fixed display name rather than the typed one, and that name
        // is what gets stored.
        assertEquals("Jane Doe", StartActivity.userName);
        assertEquals("Jane Doe", activity.prefs.getString("TheName", ""));
        assertEquals(FeaturesActivity.class.getName(), next(activity));
    }

    @Test
    public void facebookSignInStoresProfileAndOpensIntro() throws Exception {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.facebookLogin).performClick();
        // With the default stub account, waitFor covers the picture download. The sign-in then
        // sets user type 1, saves the name and type, fills MeActivity's e-mail and picture and
        // opens FeaturesActivity.
        waitFor(activity::isFinishing);
        assertEquals(1, StartActivity.userType);
        assertEquals(1, activity.prefs.getInt("TheType", 0));
        assertEquals("Sam Rivers", activity.prefs.getString("TheName", ""));
        assertEquals("sam.rivers@example.com", MeActivity.email);
        assertNotNull(MeActivity.picture);
        assertEquals(FeaturesActivity.class.getName(), next(activity));
    }

    @Test
    public void facebookSignInWithoutEmailStillStoresNameAndPicture() throws Exception {
        File account = File.createTempFile("account", ".json");
        // This account file has no email field, so the name and picture still arrive and the
        // e-mail stays the empty string that AppTest reset.
        Files.write(account.toPath(), "{\"name\": \"Sam Rivers\", \"picture\": {\"data\": {\"url\": \"file:stubs/profile.png\"}}}".getBytes());
        System.setProperty("facebook.account", account.getPath());
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.facebookLogin).performClick();
        waitFor(activity::isFinishing);
        assertEquals("Sam Rivers", activity.prefs.getString("TheName", ""));
        assertEquals("", MeActivity.email);
        assertNotNull(MeActivity.picture);
    }

    @Test
    public void facebookReLoginSignsInAtOnceAndOpensConnect() throws Exception {
        // Extra 99 starts the sign-in from onCreate without any click, and it ends at
        // ConnectActivity.
        Intent intent = new Intent().putExtra("FacebookReLogin", 99);
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class, intent).setup().get();
        waitFor(activity::isFinishing);
        assertEquals(ConnectActivity.class.getName(), next(activity));
    }

    @Test
    public void failedFacebookSignInStaysWithToast() {
        // A path to a missing file makes the sign-in fail: a toast appears, the screen stays open
        // and the user type stays 0.
        System.setProperty("facebook.account", "missing/account.json");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.facebookLogin).performClick();
        idle();
        assertEquals("Facebook login failed", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals(0, StartActivity.userType);
    }
}
