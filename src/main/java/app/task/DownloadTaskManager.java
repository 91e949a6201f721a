/*
 * Stateless singleton that walks the items of ContainerPool's shared map and calls pause or start
 * on each DownloadTask.
 */
package app.task;

import com.lzy.okgo.model.Progress;

import app.container.ContainerPool;
import app.download.DownloadTask;

/**
 * Pauses and resumes all downloads of the mounted device at once.
 */
public final class DownloadTaskManager {
    private static final DownloadTaskManager INSTANCE = new DownloadTaskManager();

    private DownloadTaskManager() {
    }

    public static DownloadTaskManager getInstance() {
        return INSTANCE;
    }

    public void pauseAll() {
        for (DownloadTask task : ContainerPool.getInstance().getItems().values()) {
            task.pause();
        }
    }

    public void startAll() {
        for (DownloadTask task : ContainerPool.getInstance().getItems().values()) {
            // Tasks whose progress status is FINISH are left alone, so a completed download is not
            // started again.
            if (task.progress.status != Progress.FINISH) {
                task.start();
            }
        }
    }
}
