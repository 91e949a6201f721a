/*
 * Runs one download task on a shared executor. It fetches metadata when the size is unknown,
 * splits the file into byte-range segments, and sums segment progress into the task.
 * startDownload, onProgressUpdate and onMetaDone are listener callbacks from the metadata and
 * segment tasks running on the executor. Every state change goes out through the TaskListener, and
 * completionListener is told once, when the downloaded bytes reach the total.
 */
package app.task;

import android.text.TextUtils;

import app.download2.DownloadConfig;
import app.entity.DownloadTask;
import app.entity.SubTask;
import app.fetch.MetaFetchTask;
import app.segment.SegmentDownloadTask;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;

public class DownloadController implements MetaFetchTask.MetaFetchListener, SegmentDownloadTask.SegmentDownloadListener {
    private final ExecutorService executor;
    private final TaskListener listener;
    private final DownloadTask task;
    private final DownloadConfig splitStrategy;
    private final List segmentTasks;

    private long totalBytes;
    /**
     * Holds the time of the last progress dispatch. It starts at construction, so the first
     * throttled update comes more than a second after that.
     */
    private long startTime = System.currentTimeMillis();
    private final CompletionListener completionListener;
    /**
     * Lets only one thread at a time recompute and dispatch progress; other threads skip instead
     * of waiting.
     */
    private volatile AtomicBoolean updating = new AtomicBoolean(false);
    /**
     * Read and set only inside synchronized onMetaDone, so the finish is reported once.
     */
    private boolean completed;

    public interface CompletionListener {
        void onComplete(DownloadTask task);
    }

    public DownloadController(ExecutorService executor, TaskListener listener, DownloadTask task, DownloadConfig splitStrategy, CompletionListener completionListener) {
        this.executor = executor;
        this.listener = listener;
        this.task = task;
        this.splitStrategy = splitStrategy;
        this.completionListener = completionListener;
        segmentTasks = new ArrayList();
    }

    /**
     * Removes any earlier file at the path and makes sure its parent directory exists. An empty
     * path is skipped, and a SecurityException is printed, not thrown.
     */
    private void deleteFileIfExists(String path) {
        if (TextUtils.isEmpty(path)) {
            return;
        }
        File file;
        try {
            file = new File(path);
            if (!file.getParentFile().exists()) {
                file.getParentFile().mkdirs();
            }
            if (file.exists()) {
                file.delete();
            }

        } catch (SecurityException ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Recomputes the task's total from zero by summing every subtask, so nothing is counted twice.
     * It needs the subtasks to be set first.
     */
    private void updateProgress() {
        totalBytes = 0;
        List<SubTask> subTasks = task.getSubTasks();
        for (SubTask t : subTasks) {
            totalBytes += t.getDownloadedBytes();
        }
        task.setDownloadedBytes(totalBytes);
    }

    private void startMetaFetch() {
        MetaFetchTask metaFetchTask = new MetaFetchTask(listener, task, this);
        executor.submit(metaFetchTask);
    }

    @Override
    public synchronized void onMetaDone() {
        if (completed) {
            return;
        }
        updateProgress();
        // The download counts as finished only on an exact match; for example, segments at 400 and
        // 600 of 1000 sum to 1000 and complete.
        if (task.getDownloadedBytes() == task.getTotalBytes()) {
            // finished
            completed = true;
            task.setStatus(5);
            listener.dispatch(task);
            if (completionListener != null) {
                completionListener.onComplete(task);
            }
        }
    }

    @Override
    public void startDownload(long totalBytes, boolean supportRange) {
        task.setSupportRange(supportRange);
        task.setTotalBytes(totalBytes);

        // 删除旧的文件
        deleteFileIfExists(task.getFilePath());

        List<SubTask> subTaskList = new ArrayList<>();
        // Subtasks and the downloading state are recorded before any segment runs, so a segment that
        // ends at once is counted and its finish is neither overwritten nor reported twice.
        task.setSubTasks(subTaskList);
        task.setStatus(2);
        listener.dispatch(task);
        if (supportRange) {
            long total = task.getTotalBytes();
            int count = splitStrategy.getThreadCount();
            // This is the size of each segment, by integer division. getThreadCount() must be
            // positive, because zero throws ArithmeticException. Example: total 1000 and count 3
            // give 333.
            long remainder = total / count;

            for (int i = 0; i < count; i++) {
                long start = i * remainder;
                // Ranges are inclusive, and the last segment runs to total - 1 to absorb the
                // leftover: 0-332, 333-665 and 666-999 in the example above.
                long end = i == count - 1 ? total - 1 : start + remainder - 1;

                SubTask subTask = new SubTask(i, task.getUrl(), task.getFileName(), task.getId(), start, end);
                subTaskList.add(subTask);

                SegmentDownloadTask segmentDownloadTask = new SegmentDownloadTask(subTask, listener, splitStrategy, task, this);
                executor.submit(segmentDownloadTask);
                segmentTasks.add(segmentDownloadTask);
            }
        } else {
            // Without range support, a single subtask covers the whole file from 0 to total - 1.
            SubTask subTask = new SubTask(0, task.getUrl(), task.getFileName(), task.getId(),
                    0, task.getTotalBytes() - 1);
            subTaskList.add(subTask);

            SegmentDownloadTask segmentDownloadTask = new SegmentDownloadTask(subTask, listener, splitStrategy, task, this);
            executor.submit(segmentDownloadTask);
            segmentTasks.add(segmentDownloadTask);
        }
    }

    @Override
    public void onProgressUpdate() {
        // Checked outside the lock to skip cheaply, then checked again inside because another
        // thread may have set the flag in the meantime.
        if (!updating.get()) {
            synchronized (this) {
                if (!updating.get()) {
                    updating.set(true);

                    long currentTime = System.currentTimeMillis();
                    // Dispatches at most once per second; calls within a second of the last
                    // dispatch change nothing.
                    if (currentTime - startTime > 1000) {
                        updateProgress();
                        listener.dispatch(task);

                        startTime = currentTime;
                    }

                    updating.set(false);
                }
            }
        }
    }

    /**
     * With no known size, metadata is fetched again. With a size but no subtasks, progress is
     * reset to 0 and metadata is refetched. Otherwise one segment task is resubmitted for each
     * saved subtask.
     */
    public void resume() {
        if (task.getTotalBytes() <= 0) {
            startMetaFetch();
            return;
        }

        List<SubTask> subTaskList = task.getSubTasks();
        if (subTaskList.size() == 0) {
            task.setDownloadedBytes(0);
            startMetaFetch();
            return;
        }

        // downloading
        task.setStatus(2);
        listener.dispatch(task);

        for (SubTask subTask : subTaskList) {
            SegmentDownloadTask segmentDownloadTask = new SegmentDownloadTask(subTask, listener, splitStrategy, task, this);
            executor.submit(segmentDownloadTask);
            segmentTasks.add(segmentDownloadTask);
        }
    }
}
