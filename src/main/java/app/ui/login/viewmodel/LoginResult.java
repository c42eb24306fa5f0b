/*
 * Holds either a LoggedInUserView on success or a string resource id for the error. Each
 * constructor sets one field and leaves the other null.
 */
package app.ui.login.viewmodel;

public class LoginResult {
    public LoggedInUserView success;
    public Integer error;

     public LoginResult(LoggedInUserView success) {
        this.success = success;
    }

     public LoginResult(Integer error) {
        this.error = error;
    }


    public Integer getError() {
        return error;
    }

    public LoggedInUserView getSuccess() {
        return success;
    }
}
