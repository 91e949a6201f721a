package app.download;

import java.io.File;

import app.container.ContainerPool;
import app.data.DbHelper;
import downloadstore.DownloadCenter;

/**
 * Prepares the device folder before a download starts and saves the task states after.
 */
public final class DownloadManager {
    private static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public static DownloadManager getInstance() {
        return INSTANCE;
    }

    public void beforeStart() {
        String root = DbHelper.getStorageRoot();
        if (root != null) {
            new File(root, "SampleMedia").mkdirs();
        }
    }

    public void afterStart() {
        DownloadCenter center = DownloadCenter.getInstanceOrNull();
        if (center == null) {
            return;
        }
        for (DownloadTask task : ContainerPool.getInstance().getItems().values()) {
            center.replace(task.progress);
        }
    }
}
