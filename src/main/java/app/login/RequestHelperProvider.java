/*
 * Lazy initializer for the LoginPresenter2 that loginWithCredentials sends requests through, built
 * once with the AccountManager singleton.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.presenter.LoginPresenter2;

final class RequestHelperProvider extends Lambda implements Function0 {
    public static final RequestHelperProvider INSTANCE = new RequestHelperProvider();

    RequestHelperProvider() {
        super(0);
    }

    @Override
    public final LoginPresenter2 invoke() {
        return new LoginPresenter2(AccountManager.instance, null, 2, null);
    }
}
