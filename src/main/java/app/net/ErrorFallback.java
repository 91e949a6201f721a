/*
 * Builds an RxJava Function that maps a stream's error to a replacement Observable, which is
 * either a fallback stream or the same error again.
 */
package app.net;

import com.rentarex.converterFactory.bean.ResultException;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorFallback {
    public static final ErrorFallback INSTANCE = new ErrorFallback();

    private ErrorFallback() {
    }

    private static final Observable resumeOrError(Observable observable, Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "throwable");
        // A ResultException is always emitted again as an error and skips the fallback. Other
        // errors resume with the fallback, or fail again when no fallback was given.
        return throwable instanceof ResultException ? Observable.error(throwable) : observable != null ? observable : Observable.error(throwable);
    }

    public final Function errorHandler(Observable observable) {
        return throwable -> resumeOrError(observable, (Throwable) throwable);
    }
}
