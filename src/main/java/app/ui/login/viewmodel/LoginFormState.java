/*
 * Outcome of validating the login form. The first constructor carries string resource ids for the
 * failing field and always marks the data invalid; the second carries no errors and the given
 * validity.
 */
package app.ui.login.viewmodel;

public class LoginFormState {
    public Integer usernameError;
    public Integer passwordError;
    public boolean isDataValid;

    public LoginFormState(Integer usernameError, Integer passwordError) {
        this.usernameError = usernameError;
        this.passwordError = passwordError;
        this.isDataValid = false;
    }

    public LoginFormState(boolean isDataValid) {
        this.usernameError = null;
        this.passwordError = null;
        this.isDataValid = isDataValid;
    }

    public Integer getUsernameError() {
        return usernameError;
    }

    public Integer getPasswordError() {
        return passwordError;
    }
}
