/*
 * Callback through which download code reports a task's state and its errors.
 */
package app.task;

import app.entity.DownloadTask;
import app.exception.AppException;

public interface TaskListener {
    void dispatch(DownloadTask task);
    void dispatchError(DownloadTask task, AppException error);
}
