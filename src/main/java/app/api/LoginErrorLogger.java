/*
 * Kotlin one-argument callback that RequestService.login attaches through doOnError: unless the
 * Throwable is a ResultException, it passes the DomainInfo held by RequestService.companion to
 * DomainManager.saveDomainInfo under the "key_portal" key.
 */
package app.api;

import app.domain.DomainManager;

import com.rentarex.converterFactory.bean.ResultException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class LoginErrorLogger extends Lambda implements Function1 {
    public static final LoginErrorLogger instance = new LoginErrorLogger();

    LoginErrorLogger() {
        super(1);
    }

    /**
     * Returning early on ResultException keeps such errors from touching the stored domain info.
     */
    public final void logNonResultError(Throwable th) {
        if (th instanceof ResultException) {
            return;
        }
        DomainManager.INSTANCE.saveDomainInfo(RequestService.companion.getDomainInfo(), "key_portal");
    }

    @Override
    public Object invoke(Object o) {
        // Casts the argument to Throwable and returns Unit.INSTANCE, as a Kotlin Function1 must.
        logNonResultError((Throwable) o);
        return Unit.INSTANCE;
    }
}
