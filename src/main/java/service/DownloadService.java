/*
 * Implementations are told when a task is added or deleted, and they find a task by its id.
 */
package service;

import app.entity.DownloadTask;

/**
 * The download queue as the app sees it.
 */
public interface DownloadService {
    void onTaskAdded(DownloadTask task);

    void onTaskDeleted(DownloadTask task);

    DownloadTask findTask(String taskId);
}
