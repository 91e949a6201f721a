/*
 * Each factory instance numbers its threads from 1 with an atomic counter, so names stay unique
 * when threads are created concurrently.
 */
package app.thread;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** Threads of the app's IO pool, named "io-N". */
public final class NamedThreadFactory implements ThreadFactory {
    private final AtomicInteger count = new AtomicInteger();

    @Override
    public Thread newThread(Runnable runnable) {
        Thread thread = new Thread(runnable, "io-" + count.incrementAndGet());
        // Non-daemon, so these threads keep the JVM alive while they run.
        thread.setDaemon(false);
        return thread;
    }
}
