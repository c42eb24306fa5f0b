/*
 * Carries only the display name that LoginResult hands to the UI.
 */
package app.ui.login.viewmodel;

public class LoggedInUserView {
    public String displayName;

    public LoggedInUserView(String displayName) {
        this.displayName = displayName;
    }
}
