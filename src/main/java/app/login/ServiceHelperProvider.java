package app.login;

import function.a_2;

import collections.l_2;

import app.presenter.SnTokenPresenter;

/**
 * Lazy factory for the SN token presenter, with AccountManager as its callback target.
 */
final class ServiceHelperProvider extends l_2 implements a_2 {
    public static final ServiceHelperProvider INSTANCE = new ServiceHelperProvider();

    ServiceHelperProvider() {
        super(0);
    }

    @Override
    public final SnTokenPresenter invoke() {
        return new SnTokenPresenter(AccountManager.instance);
    }
}
