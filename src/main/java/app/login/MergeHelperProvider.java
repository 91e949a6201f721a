package app.login;

import function.a_2;

import collections.l_2;

import app.presenter.SlbInfoPresenter;

/**
 * Lazy factory for the SLB info presenter, with AccountManager as its callback target.
 */
final class MergeHelperProvider extends l_2 implements a_2 {
    public static final MergeHelperProvider INSTANCE = new MergeHelperProvider();

    MergeHelperProvider() {
        super(0);
    }

    @Override
    public final SlbInfoPresenter invoke() {
        return new SlbInfoPresenter(AccountManager.instance);
    }
}
