/*
 * Runs work on a shared cached thread pool, or posts it to the main looper, wrapping each task so
 * a throw is logged under its name. run is the single entry point: submit, runTask and execute
 * make the same call, and runIoTask forces the worker path. A scheduler with one thread is also
 * handed out for timed work.
 */
package app.util;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Runs named tasks off the main thread (or on it, when asked). A task that throws is logged by
 * its name and does not stop later tasks.
 */
public final class TaskRunner {

    private static final String TAG = "TaskRunner";

    /**
     * A cached pool makes threads on demand and reuses idle ones, so short tasks don't queue
     * behind a long one.
     */
    private static final ExecutorService IO = Executors.newCachedThreadPool(named("task-io"));
    private static final ScheduledExecutorService SCHEDULER = Executors.newScheduledThreadPool(1, named("task-timer"));
    private static volatile Handler mainHandler;

    private TaskRunner() {
    }

    private static ThreadFactory named(final String prefix) {
        final AtomicInteger count = new AtomicInteger();
        return r -> {
            Thread t = new Thread(r, prefix + "-" + count.incrementAndGet());
            // Daemon threads don't keep the JVM alive at exit.
            t.setDaemon(true);
            return t;
        };
    }

    private static Handler main() {
        // Built on first use, against the main looper whichever thread asks first.
        if (mainHandler == null) {
            mainHandler = new Handler(Looper.getMainLooper());
        }
        return mainHandler;
    }

    private static Runnable guarded(final String name, final Runnable task) {
        return () -> {
            try {
                task.run();
            } catch (Throwable t) {
                Log.e(TAG, "task failed: " + name, t);
            }
        };
    }

    /** Runs the task on a worker thread, or posts it to the main thread when mainThread is true. */
    public static Future<?> run(String name, Runnable task, boolean mainThread) {
        if (task == null) {
            return null;
        }
        if (mainThread) {
            main().post(guarded(name, task));
            // A posted task has no Future, so null is returned; a null task also gives null, so
            // callers must check for null before cancelling.
            return null;
        }
        return IO.submit(guarded(name, task));
    }

    public static Future<?> submit(String name, Runnable task, boolean mainThread) {
        return run(name, task, mainThread);
    }

    public static Future<?> runTask(String name, Runnable task, boolean mainThread) {
        return run(name, task, mainThread);
    }

    public static Future<?> execute(String name, Runnable task, boolean mainThread) {
        return run(name, task, mainThread);
    }

    /** Always on a worker thread. */
    public static Future<?> runIoTask(String name, Runnable task, boolean mainThread) {
        return run(name, task, false);
    }

    /** A shared scheduler for delayed and repeating work. */
    public static ScheduledExecutorService getScheduler() {
        return SCHEDULER;
    }
}
