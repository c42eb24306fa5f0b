package app.ui.login.viewmodel;

public class LoggedInUserView {
    /**
     * Built by LoginViewModel from a successful login's display name.
     */
    public LoggedInUserView(String displayName) {

    }
}
