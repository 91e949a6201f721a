/*
 * Lazy initializer for AccountManager's HeartBeatPresenter, built with the singleton on first use
 * and then reused by syncActive.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.presenter.HeartBeatPresenter;

final class ActiveHelperProvider extends Lambda implements Function0 {
    public static final ActiveHelperProvider INSTANCE = new ActiveHelperProvider();

    ActiveHelperProvider() {
        super(0);
    }

    @Override
    public final HeartBeatPresenter invoke() {
        return new HeartBeatPresenter(AccountManager.instance);
    }
}
