/*
 * Package-private text helpers for the log sinks: one turns any object into log text, and the
 * other rejects a null message before it is logged.
 */
package logging;

/**
 * Text helpers of the log sinks.
 */
final class LogFormatter {
    private LogFormatter() {
    }

    /** An object as log text; null reads "null". */
    static String toLogString(Object info) {
        return String.valueOf(info);
    }

    /** A log message must not be null. */
    static void checkFormat(String msg) {
        if (msg == null) {
            throw new NullPointerException("log message is null");
        }
    }
}
