/*
 * Writes Logger's messages to the Android log, one Log level per method.
 */
package logging;

import android.util.Log;

class AndroidLogSink implements LogSink {
    @Override
    public void debugObject(String tag, Object info) {
        Log.d(tag, LogFormatter.toLogString(info));
    }

    @Override
    public void debug(String tag, String msg, Object... args) {
        LogFormatter.checkFormat(msg);
        Log.d(tag, formatMessage(msg, args));
    }

    @Override
    public void error(String tag, String msg, Object... args) {
        LogFormatter.checkFormat(msg);
        Log.e(tag, formatMessage(msg, args));
    }

    @Override
    public void info(String tag, String msg, Object... args) {
        LogFormatter.checkFormat(msg);
        Log.i(tag, formatMessage(msg, args));
    }

    private String formatMessage(String msg, Object... args) {
        // Without arguments the message is logged as it is, so a '%' in it is not parsed; with
        // arguments it goes through String.format.
        return (args == null || args.length == 0) ? msg : String.format(msg, args);
    }
}
