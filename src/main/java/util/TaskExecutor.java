package util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
        executor.execute(task);
    }
}
