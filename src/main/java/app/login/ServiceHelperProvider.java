/*
 * Lazy initializer for the SnTokenPresenter that resetLogin uses to request a token, built once
 * with the AccountManager singleton.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.presenter.SnTokenPresenter;

final class ServiceHelperProvider extends Lambda implements Function0 {
    public static final ServiceHelperProvider INSTANCE = new ServiceHelperProvider();

    ServiceHelperProvider() {
        super(0);
    }

    @Override
    public final SnTokenPresenter invoke() {
        return new SnTokenPresenter(AccountManager.instance);
    }
}
