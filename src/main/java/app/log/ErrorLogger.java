/*
 * Static front for error and event reporting that forwards every call to one shared
 * PlaybackReporter set through setLogger. Until a reporter is set, each log method returns without
 * doing anything. Throwables are turned into numeric codes by mapErrorCode, and logError first
 * unwraps AppException instances, using their sub-code or the mapped cause. The code reaches the
 * reporter as a decimal string.
 */
package app.log;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

import javax.net.ssl.SSLException;

import app.callback2.PlaybackReporter;
import app.exception.AppException;

import retrofit2.HttpException;

/**
 * 错误日志记录工具
 */
public abstract class ErrorLogger {

    /**
     * Read by every log method. It is null until setLogger runs, and calling setLogger with null
     * turns reporting off again.
     */
    private static PlaybackReporter logger;

    /**
     * 异常类型映射
     */
    private static int mapErrorCode(Throwable throwable) {
        // An HttpException yields its HTTP status, so a 404 response gives 404. The five listed
        // network and SSL exceptions get the fixed codes 50010 to 50014, and anything else falls
        // back to 50015.
        int errorCode;
        if (throwable instanceof HttpException) {
            errorCode = ((HttpException) throwable).code();
        } else if (throwable instanceof TimeoutException) {
            errorCode = 50010;
        } else if (throwable instanceof ConnectException) {
            errorCode = 50011;
        } else if (throwable instanceof SocketTimeoutException) {
            errorCode = 50012;
        } else if (throwable instanceof SSLException) {
            errorCode = 50013;
        } else if (throwable instanceof UnknownHostException) {
            errorCode = 50014;
        } else {
            errorCode = 50015;
        }
        return errorCode;
    }

    /**
     * 记录错误
     */
    public static void logError(String errorMessage, Throwable throwable) {
        if (logger != null) {
            // A throwable that is not an AppException, including null, keeps this default. An
            // AppException whose code is neither 3 nor 8 and which has no cause also keeps it.
            int errorCode = 50015;
            if (throwable instanceof AppException) {
                int code = ((AppException) throwable).getCode();
                // 类型 3 与 8 直接使用子错误码，其余按异常原因映射
                if (code == 3 || code == 8) {
                    errorCode = ((AppException) throwable).getSubCode();
                } else {
                    Throwable cause = throwable.getCause();
                    if (cause != null) {
                        errorCode = mapErrorCode(cause);
                    }
                }
            }
            logger.reportError(errorMessage, String.valueOf(errorCode));
        }
    }

    public static void logDetailed(String param1, long param2, int param4, String param5, long param6, String currentUrl) {
        if (logger != null) {
            logger.reportEnd(param1, param2, param4, param5, param6, currentUrl);
        }
    }

    public static void logTiming(String postUrl, long startTimestamp, String errorInfo) {
        if (logger != null) {
            logger.reportProgress(postUrl, startTimestamp, errorInfo);
        }
    }

    /**
     * 键值对上报
     */
    public static void logKeyValue(String key, String value) {
        if (logger != null) {
            logger.reportStart(key, value);
        }
    }

    /**
     * 记录异常
     */
    public static void logException(String key, Throwable throwable) {
        if (logger != null) {
            // Unlike logError, the throwable itself is mapped here, not its cause.
            logger.reportSkip(key, String.valueOf(mapErrorCode(throwable)));
        }
    }

    /**
     * 设置日志记录器
     */
    public static void setLogger(PlaybackReporter logger2) {
        ErrorLogger.logger = logger2;
    }
}
