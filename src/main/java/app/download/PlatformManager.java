/*
 * Lazily built singleton that owns a fixed pool of two download threads. getExecutor builds a new
 * pool after release has shut the old one down, so downloads started later still run; release
 * interrupts running work through shutdownNow.
 */
package app.download;

import android.content.Context;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * The threads that run downloads; release() stops them when the storage device goes away.
 */
public final class PlatformManager {
    private static final int MAX_RUNNING = 2;
    private static PlatformManager instance;
    private final Context context;
    private ExecutorService executor;

    private PlatformManager(Context context) {
        // The application context is kept rather than the caller's, so the singleton holds no
        // screen beyond its life.
        this.context = context.getApplicationContext();
    }

    public static synchronized PlatformManager getInstance(Context context) {
        if (instance == null) {
            instance = new PlatformManager(context);
        }
        return instance;
    }

    public Context getContext() {
        return context;
    }

    public synchronized ExecutorService getExecutor() {
        if (executor == null || executor.isShutdown()) {
            executor = Executors.newFixedThreadPool(MAX_RUNNING);
        }
        return executor;
    }

    public synchronized void release() {
        if (executor != null) {
            executor.shutdownNow();
            executor = null;
        }
    }
}
