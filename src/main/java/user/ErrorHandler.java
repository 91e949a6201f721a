/*
 * Singleton that forwards an error code to ErrorCodeTracker.record; a null or empty code is
 * dropped before the tracker is called.
 */
package user;

import android.text.TextUtils;

import core.ErrorCodeTracker;

/** Records an error code from the account chain (login, auth info) before it is shown. */
public final class ErrorHandler {
    public static final ErrorHandler INSTANCE = new ErrorHandler();

    private ErrorHandler() {
    }

    public final void handle(String errCode) {
        if (!TextUtils.isEmpty(errCode)) {
            ErrorCodeTracker.record(errCode);
        }
    }
}
