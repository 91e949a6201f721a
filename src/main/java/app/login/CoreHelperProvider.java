/*
 * Lazy initializer for the ActiveSyncPresenter that reportFailure uses to start activation, built
 * once with the AccountManager singleton.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.presenter.ActiveSyncPresenter;

final class CoreHelperProvider extends Lambda implements Function0 {
    public static final CoreHelperProvider INSTANCE = new CoreHelperProvider();

    CoreHelperProvider() {
        super(0);
    }

    @Override
    public final ActiveSyncPresenter invoke() {
        return new ActiveSyncPresenter(AccountManager.instance, null, 2, null);
    }
}
