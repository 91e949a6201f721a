package app.login;

import function.a_2;

import collections.l_2;

import app.presenter.HeartBeatPresenter;

/**
 * Lazy factory for the heartbeat presenter, with AccountManager as its callback target.
 */
final class ActiveHelperProvider extends l_2 implements a_2 {
    public static final ActiveHelperProvider INSTANCE = new ActiveHelperProvider();

    ActiveHelperProvider() {
        super(0);
    }

    @Override
    public final HeartBeatPresenter invoke() {
        return new HeartBeatPresenter(AccountManager.instance);
    }
}
