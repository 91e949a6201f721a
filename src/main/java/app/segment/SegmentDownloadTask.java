/*
 * Runnable for one SubTask. It works out the next offset as start plus bytes already written, then
 * asks for that range, or for the whole body when ranges are unsupported. It writes the stream
 * into the shared file at that offset through RandomAccessFile. Progress is counted on the SubTask
 * and signalled through SegmentDownloadListener; completion goes to onMetaDone and failures go to
 * TaskListener.dispatchError with code 6.
 */
package app.segment;

import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

import app.download2.DownloadConfig;
import app.entity.DownloadTask;
import app.entity.SubTask;
import app.exception.AppException;
import app.task.TaskListener;

/**
 * Fetches one byte range of a download into its place in the file, resuming after the bytes it already has.
 * It stops when the task leaves the running states (paused, stopped, deleted).
 */
public class SegmentDownloadTask implements Runnable {
    public interface SegmentDownloadListener {
        void onProgressUpdate();

        void onMetaDone();
    }

    private final SubTask subTask;
    private final TaskListener listener;
    private final DownloadConfig config;
    private final DownloadTask task;
    private final SegmentDownloadListener segmentListener;

    public SegmentDownloadTask(SubTask subTask, TaskListener listener, DownloadConfig config, DownloadTask task,
                               SegmentDownloadListener segmentListener) {
        this.subTask = subTask;
        this.listener = listener;
        this.config = config;
        this.task = task;
        this.segmentListener = segmentListener;
    }

    /**
     * Statuses 1 and 2 count as running; any other value makes the copy loop stop.
     */
    private boolean isRunning() {
        return task.getStatus() == 1 || task.getStatus() == 2;
    }

    @Override
    public void run() {
        // For start 1000, end 1999 and 300 bytes done, from is 1300 and the request asks for
        // bytes=1300-1999. End is inclusive, so a finished range gives from 2000 and is reported
        // done without any request.
        long from = subTask.getStart() + subTask.getDownloadedBytes();
        if (from > subTask.getEnd()) {
            segmentListener.onMetaDone();
            return;
        }
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(subTask.getUrl()).openConnection();
            connection.setRequestMethod(config.getMethod());
            connection.setConnectTimeout(config.getConnectTimeout());
            connection.setReadTimeout(config.getReadTimeout());
            if (task.isSupportRange()) {
                connection.setRequestProperty("Range", "bytes=" + from + "-" + subTask.getEnd());
            } else {
                // Without range support the server sends the whole body, so writing restarts at
                // offset 0 and the count is reset to match.
                from = 0;
                subTask.setDownloadedBytes(0);
            }
            int code = connection.getResponseCode();
            // Only 200 and 206 are accepted. Any other code is reported with the HTTP code, and no
            // body is read.
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                listener.dispatchError(task, new AppException(6, code, "HTTP " + code));
                return;
            }
            try (InputStream in = connection.getInputStream(); RandomAccessFile out = new RandomAccessFile(task.getFilePath(), "rw")) {
                out.seek(from);
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    // Checked before each write, so a chunk read after a pause is dropped and not
                    // counted, and the next run fetches it again. Leaving here skips onMetaDone.
                    if (!isRunning()) {
                        return;
                    }
                    out.write(buffer, 0, n);
                    subTask.setDownloadedBytes(subTask.getDownloadedBytes() + n);
                    segmentListener.onProgressUpdate();
                }
            }
            segmentListener.onMetaDone();
        } catch (Exception e) {
            // An exception raised after the task has left the running states is not reported.
            if (isRunning()) {
                listener.dispatchError(task, new AppException(6, e.toString()));
            }
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
