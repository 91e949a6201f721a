/*
 * Keeps the last error code and a running failure count in static fields shared by the whole
 * process. INSTANCE holds no state of its own.
 */
package app.user;

/** The last error code of the line requests (SLB, play), read by the error dialogs; 0 is none. */
public final class ErrorReporter {
    public static final ErrorReporter INSTANCE = new ErrorReporter();
    private static int errorCode;
    private static int errorCount;

    private ErrorReporter() {
    }

    public static int getErrorCode() {
        return errorCode;
    }

    public static void setErrorCode(int code) {
        errorCode = code;
    }

    public static int getErrorCount() {
        return errorCount;
    }

    public static void setErrorCount(int count) {
        errorCount = count;
    }

    /** Records a failed request's code; 0 clears it. */
    public static void report(int code) {
        errorCode = code;
        // Each nonzero code adds one to the count, so three failures in a row leave it at 3.
        // Reporting 0 resets both to zero.
        errorCount = code == 0 ? 0 : errorCount + 1;
    }

    public static void reportError(int code) {
        report(code);
    }
}
