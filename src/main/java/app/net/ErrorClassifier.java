/*
 * Turns a failed call's Throwable into an error code string by checking the exception's type with
 * instanceof.
 */
package app.net;

import com.rentarex.converterFactory.bean.ResultException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import kotlin.jvm.internal.Intrinsics;

import retrofit2.HttpException;

public abstract class ErrorClassifier {
    public static final String toErrorCode(Throwable throwable, String httpErrCode, String ukHostErrCode, String ukErrCode) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        Intrinsics.checkNotNullParameter(httpErrCode, "httpErrCode");
        Intrinsics.checkNotNullParameter(ukHostErrCode, "ukHostErrCode");
        Intrinsics.checkNotNullParameter(ukErrCode, "ukErrCode");
        // The checks run in order and the first match wins. A ResultException returns its own
        // return code, an HttpException returns ukErrCode, a timeout or connection failure returns
        // httpErrCode, an unknown host returns a fixed code, and anything else returns ukErrCode.
        // For example, a SocketTimeoutException yields httpErrCode.
        return isResultError(throwable) ? ((ResultException) throwable).getReturnCode() : isHttpError(throwable) ? ukErrCode : isTimeout(throwable) ? httpErrCode : isUnknownHost(throwable) ? "EA9" : ukErrCode;
    }

    public static final boolean isHttpError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        return throwable instanceof HttpException;
    }

    public static final boolean isResultError(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        return throwable instanceof ResultException;
    }

    public static final boolean isTimeout(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        // ConnectException counts as a timeout here, so a refused connection maps to the same code
        // as a slow one.
        return (throwable instanceof TimeoutException) || (throwable instanceof ConnectException) || (throwable instanceof SocketTimeoutException);
    }

    public static final boolean isUnknownHost(Throwable throwable) {
        Intrinsics.checkNotNullParameter(throwable, "<this>");
        return throwable instanceof UnknownHostException;
    }
}
