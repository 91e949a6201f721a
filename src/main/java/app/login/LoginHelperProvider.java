/*
 * Lazy initializer for the DcsReporter that checkDevice gives the launch count, built once with
 * the AccountManager singleton.
 */
package app.login;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import app.presenter.DcsReporter;

final class LoginHelperProvider extends Lambda implements Function0 {
    public static final LoginHelperProvider INSTANCE = new LoginHelperProvider();

    LoginHelperProvider() {
        super(0);
    }

    @Override
    public final DcsReporter invoke() {
        return new DcsReporter(AccountManager.instance);
    }
}
