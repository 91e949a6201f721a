/*
 * Resumable HTTP download driven by its Progress status. start marks the task WAITING, saves it
 * and queues run on PlatformManager's executor; run claims it as LOADING, requests the bytes past
 * what the file already holds, appends or rewrites, and saves progress every half second. pause
 * sets PAUSE, which the read loop checks on each buffer, and remove pauses, then deletes the
 * record, the pool entry and optionally the file.
 */
package app.download;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.model.Progress;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.data.DbHelper;
import downloadstore.DownloadCenter;
import okhttp3.Request;
import okhttp3.Response;

/**
 * One download to the mounted device: its Progress (saved in DownloadCenter), the listeners per tag, and
 * start, pause and remove. The file path in the Progress is relative to the device root.
 */
public class DownloadTask implements Runnable {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public final Progress progress;
    private final Map<Object, DownloadListener<File>> listeners = new LinkedHashMap<>();

    public DownloadTask(Progress progress) {
        this.progress = progress;
    }

    public synchronized DownloadTask register(DownloadListener<File> listener) {
        if (listener != null) {
            listeners.put(listener.tag, listener);
        }
        return this;
    }

    public synchronized void unregister(Object tag) {
        listeners.remove(tag);
    }

    private synchronized List<DownloadListener<File>> listeners() {
        // A copy is returned so listeners can register or unregister from inside a callback
        // without breaking the loop that calls them.
        return new ArrayList<>(listeners.values());
    }

    public File getFile() {
        String root = DbHelper.getStorageRoot();
        return root == null ? new File(progress.filePath) : new File(root, progress.filePath);
    }

    private void save() {
        DownloadCenter center = DownloadCenter.getInstanceOrNull();
        if (center != null) {
            center.replace(progress);
        }
    }

    public void start() {
        synchronized (this) {
            // A task already waiting or loading is left as it is, so repeated start calls queue no
            // extra work.
            if (progress.status == Progress.WAITING || progress.status == Progress.LOADING) {
                return;
            }
            progress.status = Progress.WAITING;
            // The previous error is cleared so a restarted task no longer reports it.
            progress.exception = null;
        }
        save();
        post(l -> l.onUpdate(progress));
        PlatformManager.getInstance(OkGo.getInstance().getContext()).getExecutor().execute(this);
    }

    public void pause() {
        synchronized (this) {
            if (progress.status != Progress.WAITING && progress.status != Progress.LOADING) {
                return;
            }
            progress.status = Progress.PAUSE;
            progress.speed = 0;
        }
        save();
        post(l -> l.onUpdate(progress));
    }

    public void remove(boolean deleteFile) {
        // Pausing first makes a running read loop stop at its next isActive check before the
        // record and file are removed.
        pause();
        DownloadCenter center = DownloadCenter.getInstanceOrNull();
        if (center != null) {
            center.delete(progress.tag);
        }
        app.container.ContainerPool.getInstance().getItems().remove(progress.tag);
        if (deleteFile) {
            getFile().delete();
        }
        post(l -> l.onFinish(progress));
    }

    public void cancel(boolean deleteFile) {
        remove(deleteFile);
    }

    private boolean isActive() {
        return progress.status == Progress.LOADING;
    }

    @Override
    public void run() {
        synchronized (this) {
            // Only a task still WAITING proceeds, so a pause or remove made while it was queued
            // makes run return without touching the network.
            if (progress.status != Progress.WAITING) {
                return;
            }
            progress.status = Progress.LOADING;
        }
        save();
        post(l -> l.onStart(progress));
        File file = getFile();
        try {
            File parent = file.getParentFile();
            if (parent != null && !parent.exists()) {
                parent.mkdirs();
            }
            long have = file.exists() ? file.length() : 0;
            // Asks only for bytes past what is on disk: a 3000-byte partial file sends
            // bytes=3000-.
            Request request = new Request.Builder().url(progress.url).header("Range", "bytes=" + have + "-").build();
            try (Response response = OkGo.getInstance().getOkHttpClient().newCall(request).execute()) {
                if (!response.isSuccessful() || response.body() == null) {
                    throw new DownLoadException(response.code(), "HTTP " + response.code());
                }
                // 206 means the server honoured the range, so the file is appended and counting
                // starts at the bytes already held; any other success rewrites from zero.
                boolean append = response.code() == 206;
                long done = append ? have : 0;
                long length = response.body().contentLength();
                // An unknown length (-1) keeps totalSize at -1 and fraction at 0; resuming from
                // 3000 with 7000 to come gives 10000.
                progress.totalSize = length < 0 ? -1 : done + length;
                long lastTime = System.currentTimeMillis();
                long lastBytes = done;
                try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                    byte[] buffer = new byte[8192];
                    int n;
                    // isActive is checked before each read, so a pause stops the loop after the
                    // buffer being read.
                    while (isActive() && (n = in.read(buffer)) != -1) {
                        out.write(buffer, 0, n);
                        done += n;
                        progress.currentSize = done;
                        long now = System.currentTimeMillis();
                        if (now - lastTime >= 500) {
                            // Bytes since the last report scaled to one second: 250000 bytes in
                            // 500 ms gives 500000 per second.
                            progress.speed = (done - lastBytes) * 1000 / (now - lastTime);
                            progress.fraction = progress.totalSize > 0 ? (float) done / progress.totalSize : 0;
                            lastTime = now;
                            lastBytes = done;
                            save();
                            post(l -> l.onUpdate(progress));
                        }
                    }
                }
                // A loop that ended because of a pause must not mark the task finished.
                if (!isActive()) {
                    return;
                }
            }
            progress.fraction = 1f;
            progress.speed = 0;
            progress.totalSize = file.length();
            progress.status = Progress.FINISH;
            save();
            post(l -> l.onSuccess(file, progress));
        } catch (Exception e) {
            // An exception after pause or remove is dropped, so the task keeps its paused state
            // instead of ERROR.
            if (!isActive()) {
                return;
            }
            progress.status = Progress.ERROR;
            progress.speed = 0;
            progress.exception = e;
            save();
            post(l -> l.onError(progress));
        }
    }

    private interface Call {
        void on(DownloadListener<File> listener);
    }

    private void post(Call call) {
        MAIN.post(() -> {
            for (DownloadListener<File> l : listeners()) {
                call.on(l);
            }
        });
    }
}
