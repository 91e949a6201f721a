/*
 * Persistence contract for download tasks: init, load all, look one up by id, update a task, and
 * update or delete its sub-tasks.
 */
package dao;

import java.util.List;

import app.entity.DownloadTask;
import app.entity.SubTask;

/**
 * Where download tasks and their byte ranges are kept between runs.
 */
public interface DownloadDao {
    void init();

    List<DownloadTask> loadTasks();

    DownloadTask queryTask(String taskId);

    void updateTask(DownloadTask task);

    void updateSubTask(SubTask subTask);

    void deleteSubTask(SubTask subTask);
}
