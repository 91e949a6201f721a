/*
 * Makes one request per task to learn its length and range support. It then either starts the
 * download through MetaFetchListener or reports error 6 through TaskListener. The response body is
 * never read, and an opened connection is disconnected in finally.
 */
package app.fetch;

import java.net.HttpURLConnection;
import java.net.URL;

import app.entity.DownloadTask;
import app.exception.AppException;
import app.task.TaskListener;

/**
 * Asks the server for a download's size and whether it serves byte ranges, then hands over to the listener.
 */
public class MetaFetchTask implements Runnable {
    public interface MetaFetchListener {
        void startDownload(long totalBytes, boolean supportRange);

        void onMetaDone();
    }

    private final TaskListener listener;
    private final DownloadTask task;
    private final MetaFetchListener metaListener;

    public MetaFetchTask(TaskListener listener, DownloadTask task, MetaFetchListener metaListener) {
        this.listener = listener;
        this.task = task;
        this.metaListener = metaListener;
    }

    @Override
    public void run() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(task.getUrl()).openConnection();
            // Asking for bytes=0- lets the status code reveal range support: 206 means the server
            // honoured the range, and 200 means it ignored it.
            connection.setRequestProperty("Range", "bytes=0-");
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK && code != HttpURLConnection.HTTP_PARTIAL) {
                listener.dispatchError(task, new AppException(6, code, "HTTP " + code));
                return;
            }
            long length = connection.getContentLengthLong();
            // An unknown length (-1) or a length of 0 finishes the metadata step without starting
            // a segmented download.
            if (length <= 0) {
                task.setTotalBytes(0);
                metaListener.onMetaDone();
            } else {
                metaListener.startDownload(length, code == HttpURLConnection.HTTP_PARTIAL);
            }
        } catch (Exception e) {
            // This also catches exceptions thrown by the listener callbacks, which are then
            // reported as error 6 with sub-code 0.
            listener.dispatchError(task, new AppException(6, e.toString()));
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
