package app.login;

import be.x_2;

import collections.l_2;

/**
 * Error handler for initDeviceTag. It only prints the stack trace, so failures never reach
 * listeners.
 */
final class ErrorLogger extends l_2 implements me.l_2 {
    public static final ErrorLogger INSTANCE = new ErrorLogger();

    ErrorLogger() {
        super(1);
    }

    public final void logError(Throwable error) {
        error.printStackTrace();
    }

    @Override
    public Object f(Object o) {
        logError((Throwable) o);
        return x_2.a;
    }
}
