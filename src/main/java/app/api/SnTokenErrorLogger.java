/*
 * Kotlin one-argument function that getSnToken registers through doOnError: for any error that is
 * not a ResultException, it stores RequestService.companion's DomainInfo through
 * DomainManager.saveDomainInfo with the "key_portal" key.
 */
package app.api;

import app.domain.DomainManager;

import com.rentarex.converterFactory.bean.ResultException;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class SnTokenErrorLogger extends Lambda implements Function1 {
    public static final SnTokenErrorLogger instance = new SnTokenErrorLogger();

    SnTokenErrorLogger() {
        super(1);
    }

    /**
     * ResultException is filtered out first, so only other failures rewrite the saved domain info.
     */
    public final void logNonResultError(Throwable th) {
        if (th instanceof ResultException) {
            return;
        }
        DomainManager.INSTANCE.saveDomainInfo(RequestService.companion.getDomainInfo(), "key_portal");
    }

    @Override
    public Object invoke(Object o) {
        // The cast assumes a Throwable argument, and Unit.INSTANCE satisfies Function1's return
        // type.
        logNonResultError((Throwable) o);
        return Unit.INSTANCE;
    }
}
