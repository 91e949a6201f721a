package app.login;

import function.a_2;

import collections.l_2;

import app.presenter.DcsReporter;

/**
 * Lazy factory for DcsReporter, with AccountManager as the callback that receives its results.
 */
final class LoginHelperProvider extends l_2 implements a_2 {
    public static final LoginHelperProvider INSTANCE = new LoginHelperProvider();

    LoginHelperProvider() {
        super(0);
    }

    @Override
    public final DcsReporter invoke() {
        return new DcsReporter(AccountManager.instance);
    }
}
