/*
 * Kotlin one-argument callback that RequestService.activate runs from doOnError: any Throwable
 * except a ResultException makes it save the current portal DomainInfo from
 * RequestService.companion to DomainManager under "key_portal".
 */
package app.api;

import app.domain.DomainManager;

import com.rentarex.converterFactory.bean.ResultException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ActiveErrorLogger extends Lambda implements Function1 {
    public static final ActiveErrorLogger instance = new ActiveErrorLogger();

    ActiveErrorLogger() {
        super(1);
    }

    /**
     * A ResultException returns at once, so only other failures reach saveDomainInfo.
     */
    public final void logNonResultError(Throwable th) {
        if (th instanceof ResultException) {
            return;
        }
        DomainManager.INSTANCE.saveDomainInfo(RequestService.companion.getDomainInfo(), "key_portal");
    }

    @Override
    public Object invoke(Object o) {
        // invoke casts its argument to Throwable and returns Unit.INSTANCE because Function1 must
        // return a value.
        logNonResultError((Throwable) o);
        return Unit.INSTANCE;
    }
}
