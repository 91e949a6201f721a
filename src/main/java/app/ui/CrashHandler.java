/*
 * Installs itself as the default uncaught-exception handler while keeping the previous one. Every
 * crash goes on to that previous handler, except a TimeoutException thrown on the
 * FinalizerWatchdogDaemon thread, which is dropped.
 */
package app.ui;

import android.content.Context;

import java.util.concurrent.TimeoutException;

public class CrashHandler implements Thread.UncaughtExceptionHandler{
    private String TAG = "CrashHandler";
    private Context context;
    private Thread.UncaughtExceptionHandler defaultHandler;
    private String extraInfo = "";
    private static CrashHandler instance;
    private CrashHandler(){
    }
    public static CrashHandler getInstance(){
        if(instance == null)
            instance = new CrashHandler();
        return instance;
    }
    public void init(Context context){
        this.context = context;
        // Captured before replacement so uncaughtException can delegate; init must run before any
        // crash for delegation to happen.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(this);
    }
    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        // Returning here skips the previous handler, so this one case does not reach it and is not
        // reported as a crash.
        if(thread.getName().equals("FinalizerWatchdogDaemon") &&
                ex instanceof TimeoutException){
            return;
        }
        if(defaultHandler != null){
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
