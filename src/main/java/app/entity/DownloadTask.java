/*
 * Mutable record of one download, shared between the download code and
 * DefaultDownloadDBController; the controller writes every column from these getters and rebuilds
 * the task through the setters. Only status is volatile, so a status change made on one thread is
 * seen by other threads without locking. The byte counters and the other fields have no such
 * guarantee.
 */
package app.entity;

import java.util.ArrayList;
import java.util.List;

import app.exception.AppException;

/**
 * A download and its state. Status: 1 started, 2 downloading, 3 waiting/paused, 4 stopped, 5 finished, 6 error, 7 deleted.
 */
public class DownloadTask {
    /** Told on the main thread as the status changes. */
    public interface Listener {
        void onStart();
        void onProgress(long downloadedBytes, long totalBytes);
        void onPause();
        void onStop();
        void onFinish();
        void onError(AppException error);
        void onCancel();
    }

    private final String id;
    private final String url;
    private final String fileName;
    private final String filePath;
    private volatile int status;
    private long totalBytes;
    private long downloadedBytes;
    private boolean supportRange;
    private int retryCount;
    /**
     * Starts empty, so a task created in code has no ranges until a list is set.
     */
    private List<SubTask> subTasks = new ArrayList<>();
    private AppException error;
    private Listener listener;

    public DownloadTask(String id, String url, String fileName, String filePath) {
        this.id = id;
        this.url = url;
        this.fileName = fileName;
        this.filePath = filePath;
    }

    public String getId() { return id; }
    public String getUrl() { return url; }
    public String getFileName() { return fileName; }
    public String getFilePath() { return filePath; }
    public int getStatus() { return status; }
    public void setStatus(int status) { this.status = status; }
    /**
     * Only status 5 counts as finished; status 6 (error) and status 7 (deleted) do not.
     */
    public boolean isFinished() { return status == 5; }
    public long getTotalBytes() { return totalBytes; }
    public void setTotalBytes(long totalBytes) { this.totalBytes = totalBytes; }
    public long getDownloadedBytes() { return downloadedBytes; }
    public void setDownloadedBytes(long downloadedBytes) { this.downloadedBytes = downloadedBytes; }
    public boolean isSupportRange() { return supportRange; }
    public void setSupportRange(boolean supportRange) { this.supportRange = supportRange; }
    public int getRetryCount() { return retryCount; }
    public void setRetryCount(int retryCount) { this.retryCount = retryCount; }
    /**
     * Returns the held list itself, not a copy. setSubTasks swaps in a whole new list, as readTask
     * does after loading the ranges.
     */
    public List<SubTask> getSubTasks() { return subTasks; }
    public void setSubTasks(List<SubTask> subTasks) { this.subTasks = subTasks; }
    public AppException getError() { return error; }
    public void setError(AppException error) { this.error = error; }
    public Listener getListener() { return listener; }
    public void setListener(Listener listener) { this.listener = listener; }
}
