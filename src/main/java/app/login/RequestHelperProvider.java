package app.login;

import function.a_2;

import collections.l_2;

import app.presenter.LoginPresenter2;

/**
 * Lazy factory for the login presenter, with AccountManager as its callback target.
 */
final class RequestHelperProvider extends l_2 implements a_2 {
    public static final RequestHelperProvider INSTANCE = new RequestHelperProvider();

    RequestHelperProvider() {
        super(0);
    }

    @Override
    public final LoginPresenter2 invoke() {
        return new LoginPresenter2(AccountManager.instance, null, 2, null);
    }
}
