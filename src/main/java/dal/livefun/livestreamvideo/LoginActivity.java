/*
 * Runs two sign-in paths that both end by storing the user name and leaving for the next screen.
 * The typed path goes through LoginViewModel: each text change revalidates the form, the form
 * state enables the button and sets field errors, and the login result either shows a toast or
 * saves the name and opens FeaturesActivity. The Facebook path hands control to LoginManager and
 * LoginSuccessListener. ProfilePictureTask then fetches the picture and opens the next screen. The
 * reLogin flag decides whether that screen is ConnectActivity or FeaturesActivity.
 */
package dal.livefun.livestreamvideo;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;

import app.ui.LoginSuccessListener;
import app.ui.login.viewmodel.LoginFormState;
import app.ui.login.viewmodel.LoginResult;
import app.ui.login.viewmodel.LoginViewModel;
import app.ui.login.viewmodel.LoginViewModelFactory;

import b.b.k.l;

import c.b.k0.LoginManager;

import java.io.InputStream;
import java.net.URL;
import java.util.Arrays;

/**
 * Sign-in with a name and password, or with Facebook. Opened with FacebookReLogin=99, it starts
 * the Facebook sign-in at once and goes on to ConnectActivity.
 */
public class LoginActivity extends l {
    /**
     * This is the same preferences file that StartActivity opens through R.string.save, so a name
     * written here under TheName is what the next launch loads.
     */
    public SharedPreferences prefs;
    public LoginViewModel loginViewModel;
    public EditText usernameEditText, passwordEditText;
    public Button loginButton;
    /**
     * Opened with FacebookReLogin=99: sign in with Facebook at once, then go to ConnectActivity.
     */
    public boolean reLogin;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        prefs = getSharedPreferences(getString(R.string.save), Context.MODE_PRIVATE);
        loginViewModel = new LoginViewModelFactory().a(LoginViewModel.class);
        usernameEditText = findViewById(R.id.username);
        passwordEditText = findViewById(R.id.password);
        loginButton = findViewById(R.id.login);

        // The errors are string resource ids and are turned into text here; a null id clears the
        // error shown on that field.
        loginViewModel.getLoginFormState().observe(new LiveData.Observer<LoginFormState>() {
            @Override
            public void onChanged(LoginFormState state) {
                loginButton.setEnabled(state.isDataValid);
                usernameEditText.setError(state.getUsernameError() == null ? null : getString(state.getUsernameError()));
                passwordEditText.setError(state.getPasswordError() == null ? null : getString(state.getPasswordError()));
            }
        });
        loginViewModel.getLoginResult().observe(new LiveData.Observer<LoginResult>() {
            @Override
            public void onChanged(LoginResult result) {
                // Error and success are checked separately, so a result that carries both shows
                // the toast and still moves on.
                if (result.getError() != null) {
                    Toast.makeText(getApplicationContext(), result.getError(), Toast.LENGTH_SHORT).show();
                }
                if (result.getSuccess() != null) {
                    // The static name is set before it is saved, so screens opened right after can
                    // read it without going back to preferences; apply writes to disk in the
                    // background.
                    StartActivity.userName = result.getSuccess().displayName;
                    prefs.edit().putString("TheName", StartActivity.userName).apply();
                    startActivity(new Intent(LoginActivity.this, FeaturesActivity.class));
                    // finish takes this screen off the back stack, so pressing back on
                    // FeaturesActivity does not return here.
                    finish();
                }
            }
        });

        // A single watcher serves both fields and always sends both texts, so the view model
        // checks the pair whichever field changed.
        TextWatcher afterTextChangedListener = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                loginViewModel.loginDataChanged(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        };
        usernameEditText.addTextChangedListener(afterTextChangedListener);
        passwordEditText.addTextChangedListener(afterTextChangedListener);
        loginButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The button is enabled only through the form state observer, so this normally
                // runs with input the view model has already accepted.
                loginViewModel.login(usernameEditText.getText().toString(),
                        passwordEditText.getText().toString());
            }
        });
        findViewById(R.id.facebookLogin).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                facebookLogin();
            }
        });
        // Only the exact value 99 counts, and a missing extra reads as 0. The flag is set before
        // facebookLogin runs because ProfilePictureTask reads it later to choose the next screen.
        reLogin = getIntent().getIntExtra("FacebookReLogin", 0) == 99;
        if (reLogin)
            facebookLogin();
    }

    /**
     * Asks for the public_profile and email permissions. The outcome goes to LoginSuccessListener,
     * which is given this activity.
     */
    public void facebookLogin() {
        LoginManager.getInstance().logIn(this, Arrays.asList("public_profile", "email"),
                new LoginSuccessListener(this));
    }

    /**
     * Loads the profile picture from its URL, keeps it for the Me tab, then moves on.
     */
    public class ProfilePictureTask extends AsyncTask<String, Void, Bitmap> {
        /**
         * May be null; onPostExecute then skips the image view but still stores the bitmap and
         * moves on.
         */
        public final ImageView target;

        public ProfilePictureTask(ImageView target) {
            this.target = target;
        }

        @Override
        protected Bitmap doInBackground(String... urls) {
            // Only the first URL is used, and try-with-resources closes the stream even when
            // decoding throws.
            try (InputStream in = new URL(urls[0]).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e("DAY", "Profile picture: ", e);
                return null;
            }
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // Stored even when null, which also clears a picture left from an earlier sign-in.
            MeActivity.picture = bitmap;
            if (target != null)
                target.setImageBitmap(bitmap);
            startActivity(new Intent(LoginActivity.this, reLogin ? ConnectActivity.class : FeaturesActivity.class));
            finish();
        }
    }
}
