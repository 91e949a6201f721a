/*
 * One instance, reached through Companion.getInstance(), owns one worker thread; both execute
 * overloads feed the same queue, so Tasks and Callables run one at a time in the order they were
 * handed in.
 */
package util;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs background tasks (event building and saving) one after another on a single thread.
 */
public final class TaskExecutor {
    public interface Task extends Runnable {
    }

    public static final Companion Companion = new Companion();
    private static final TaskExecutor instance = new TaskExecutor();

    public static final class Companion {
        private Companion() {
        }

        public final TaskExecutor getInstance() {
            return instance;
        }
    }

    private final ExecutorService executor = Executors.newSingleThreadExecutor(r -> {
        Thread thread = new Thread(r, "task-executor");
        thread.setDaemon(true);
        return thread;
    });

    private TaskExecutor() {
    }

    public void execute(Task task) {
        // A Task that throws ends its worker thread, and the executor starts a fresh one for the
        // next task.
        executor.execute(task);
    }

    /** Same queue, for work with a result (app.cache.StringCache's writes). */
    public <T> Future<T> execute(Callable<T> task) {
        // submit instead keeps a thrown exception inside the returned Future.
        return executor.submit(task);
    }
}
