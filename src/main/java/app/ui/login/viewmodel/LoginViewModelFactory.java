/*
 * Creates LoginViewModel instances in a(modelClass), sharing a single LoginRepository through
 * LoginRepository.instance; a request for any other class throws IllegalArgumentException.
 */
package app.ui.login.viewmodel;

import b.o.ViewModel;
import b.o.w;

import app.ui.login.data.LoginDataSource;
import app.ui.login.data.LoginRepository;

public class LoginViewModelFactory implements w {

        @Override
        @SuppressWarnings("unchecked")
        public <T extends ViewModel> T a(Class<T> modelClass) {
            // isAssignableFrom also accepts any supertype of LoginViewModel, such as ViewModel
            // itself, and a LoginViewModel is returned in that case too.
            if (modelClass.isAssignableFrom(LoginViewModel.class)) {
                LoginDataSource dataSource = new LoginDataSource();
                // A new data source is created on every call, but it is kept only when the shared
                // repository does not exist yet.
                if (LoginRepository.instance == null) {
                    LoginRepository.instance = new LoginRepository(dataSource);
                }
                return (T) new LoginViewModel(LoginRepository.instance);
            } else {
                throw new IllegalArgumentException("Unknown ViewModel class");
            }
        }
}
