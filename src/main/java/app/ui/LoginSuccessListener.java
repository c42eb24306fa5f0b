package app.ui;

import c.b.h;
import c.b.k0.u;

import dal.livefun.livestreamvideo.LoginActivity;

/**
 * Keeps a reference to the LoginActivity that it reports to.
 */
public class LoginSuccessListener implements h<u> {
    public final LoginActivity activity;

    public LoginSuccessListener(LoginActivity activity) {

        this.activity = activity;
    }


}
