/*
 * Static hub that forwards reported errors, wrapped in Message2, to a single registered listener.
 * Reports are dropped while no listener is set, and null cannot replace the current one.
 */
package app.error;

import errorinfo.Message2;

/**
 * 设置错误监听器，就收返回的错误信息
 * @see ErrorListener
 * */
public abstract class ErrorReporter {
    private static ErrorListener listener;

    public static void report(Throwable throwable, String message){
        if (listener == null) return;

        listener.onError(new Message2(message, throwable));
    }

    public static void setListener(ErrorListener listener) {
        if (listener == null) return;

        ErrorReporter.listener = listener;
    }
}
