/*
 * Keeps the login form's validation and the login outcome as two LiveData holders for the UI.
 * loginDataChanged checks the username and password and hands a LoginFormState to loginFormState.
 * login asks the repository's data source for a Result and hands loginResult either the display
 * name or the login_failed string id. The getters expose the mutable holders as plain LiveData.
 */
package app.ui.login.viewmodel;

import android.util.Patterns;

import androidx.lifecycle.LiveData;

import b.o.MutableLiveData;
import b.o.ViewModel;

import app.ui.login.data.LoginRepository;
import app.ui.login.data.Result;
import app.ui.login.data.model.LoggedInUser;

import dal.livefun.livestreamvideo.R;

public class LoginViewModel extends ViewModel {

    public MutableLiveData<LoginFormState> loginFormState = new MutableLiveData<>();
    public MutableLiveData<LoginResult> loginResult = new MutableLiveData<>();
    public LoginRepository loginRepository;

    public LoginViewModel(LoginRepository loginRepository) {
        this.loginRepository = loginRepository;
    }

    public LiveData<LoginFormState> getLoginFormState() {
        return loginFormState;
    }

    public LiveData<LoginResult> getLoginResult() {
        return loginResult;
    }

    public void login(String username, String password) {
        Result result = loginRepository.dataSource.login();

        if (result instanceof Result.Success) {
            // The cast is unchecked; it holds because LoginDataSource wraps a LoggedInUser in
            // Success.
            LoggedInUser data = ((Result.Success<LoggedInUser>) result).data;
            loginResult.a(new LoginResult(new LoggedInUserView(data.displayName)));
        } else {
            loginResult.a(new LoginResult(R.string.login_failed));
        }
    }

    public void loginDataChanged(String username, String password) {

        // A null username reports invalid_username at once, without checking the password.
        if (username == null) {
            loginFormState.a(new LoginFormState(R.string.invalid_username, null));
            return;
        }

        // a name with '@' must be a valid e-mail address, any other name must not be blank
        boolean usernameInvalid = username.contains("@")
                ? !Patterns.EMAIL_ADDRESS.matcher(username).matches()
                : username.trim().isEmpty();
        // A username error wins over a password error, so only one error id is reported at a time.
        // For example, "bob@" contains '@' but fails EMAIL_ADDRESS, so it reports invalid_username
        // whatever the password is.
        if (usernameInvalid) {
            loginFormState.a(new LoginFormState(R.string.invalid_username, null));
        } else if (!isPasswordValid(password)) {
            loginFormState.a(new LoginFormState(null, R.string.invalid_password));
        } else {
            loginFormState.a(new LoginFormState(true));
        }
    }

    private boolean isPasswordValid(String password) {
        // Needs at least 6 characters after trimming: "  abcde " trims to 5 and fails, "abcdef"
        // passes, and null fails.
        return password != null && password.trim().length() > 5;
    }
}
