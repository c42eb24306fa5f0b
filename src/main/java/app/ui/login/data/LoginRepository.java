/*
 * Holds the LoginDataSource that LoginViewModel.login calls; LoginViewModelFactory shares one
 * instance through the static field.
 */
package app.ui.login.data;

public class LoginRepository {

    public static volatile LoginRepository instance;

    public LoginDataSource dataSource;

    public LoginRepository(LoginDataSource dataSource) {
        this.dataSource = dataSource;
    }

}
