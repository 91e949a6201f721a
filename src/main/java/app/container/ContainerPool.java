/*
 * Process-wide registry of DownloadTask objects keyed by their Progress tag, held in a concurrent
 * map so download threads and the UI can use it together. init fills it from DownloadCenter, reset
 * swaps in an empty registry, and release pauses every task it holds.
 */
package app.container;

import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.model.Progress;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.DownloadTask;
import downloadstore.DownloadCenter;

/**
 * The download tasks of the mounted device, by tag. init() brings back the unfinished ones, paused.
 */
public final class ContainerPool {
    private static ContainerPool instance = new ContainerPool();
    private final Map<String, DownloadTask> items = new ConcurrentHashMap<>();

    private ContainerPool() {
    }

    public static ContainerPool getInstance() {
        return instance;
    }

    /**
     * Replaces the singleton; code still holding the old instance keeps the old map.
     */
    public static void reset() {
        instance = new ContainerPool();
    }

    public static void init(SQLiteDatabase database) {
        DownloadCenter center = DownloadCenter.getInstance();
        for (Progress progress : center.getTasks()) {
            // Waiting or loading records are rewritten as paused and saved, so restored tasks
            // never run until start is called on them.
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                progress.status = Progress.PAUSE;
                center.replace(progress);
            }
            instance.items.put(progress.tag, new DownloadTask(progress));
        }
    }

    public Map<String, DownloadTask> getItems() {
        return items;
    }

    public Map<String, DownloadTask> getTaskMap() {
        return items;
    }

    /** Stops every running download. */
    public void release() {
        for (DownloadTask task : items.values()) {
            task.pause();
        }
    }
}
