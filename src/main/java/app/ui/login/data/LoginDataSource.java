/*
 * Builds a LoggedInUser with a random UUID string and a fixed display name, wrapped in
 * Result.Success; any exception while building becomes Result.Error holding an IOException.
 */
package app.ui.login.data;

import java.io.IOException;
import java.util.UUID;

import app.ui.login.data.model.LoggedInUser;

public class LoginDataSource {

    public Result login() {
        try {
            LoggedInUser fakeUser =
                    new LoggedInUser(
                            UUID.randomUUID().toString(),
                            "Jane Doe");
            return new Result.Success<>(fakeUser);
        } catch (Exception e) {
            return new Result.Error(new IOException("Error logging in", e));
        }
    }

}
