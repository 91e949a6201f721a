package app.login;

import function.a_2;

import collections.l_2;

import app.presenter.ActiveSyncPresenter;

/**
 * Lazy factory for the activation presenter, with AccountManager as its callback target.
 */
final class CoreHelperProvider extends l_2 implements a_2 {
    public static final CoreHelperProvider INSTANCE = new CoreHelperProvider();

    CoreHelperProvider() {
        super(0);
    }

    @Override
    public final ActiveSyncPresenter invoke() {
        return new ActiveSyncPresenter(AccountManager.instance, null, 2, null);
    }
}
