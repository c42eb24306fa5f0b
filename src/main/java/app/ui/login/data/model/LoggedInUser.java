/*
 * Holds the display name of the user that LoginDataSource.login returns.
 */
package app.ui.login.data.model;

public class LoggedInUser {

    public String displayName;

    public LoggedInUser(String userId, String displayName) {
        this.displayName = displayName;
    }
}
