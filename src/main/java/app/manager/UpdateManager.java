/*
 * One shared instance runs every download on its single background thread. Every listener call
 * goes through one main-thread Handler, so listeners run on the main thread in the order the calls
 * were posted. startDownload picks the file with getApkFile and tries each url through download,
 * then checkMd5. It then reports success or the last failure and may call install. The volatile
 * downloading flag is set on the calling thread and cleared on the worker, and it is what keeps
 * two starts from overlapping.
 */
package app.manager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.callback2.TransferListener;
import app.util.Md5Utils;
import net.ralterix.UpgradeConfig;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Downloads the upgrade APK (the main url, then the spare one) into the config's save path, resuming a partial
 * file of the same version (the config's APK name, else one named by its MD5) and checking the finished file against
 * that MD5, tells the listeners on the main thread, and can hand the file to the installer.
 */
public final class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    /**
     * Copy-on-write, so the loops in posted runnables iterate a snapshot, and a listener may add
     * or remove listeners while being notified.
     */
    private final CopyOnWriteArrayList<TransferListener> listeners = new CopyOnWriteArrayList<>();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final OkHttpClient client = new OkHttpClient();
    private volatile boolean downloading;

    private UpdateManager() {
    }

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public void addTransferListener(TransferListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeTransferListener(TransferListener listener) {
        listeners.remove(listener);
    }

    public File getApkFile(Context context, UpgradeConfig config) {
        // A null or empty save path falls back to the app's cache folder.
        String dir = TextUtils.isEmpty(config.getSavePath()) ? context.getCacheDir().getAbsolutePath() : config.getSavePath();
        String md5 = config.getUpgradeApkMd5(); // each version its own file: another version's is not resumed
        // The configured name wins; else the MD5 names the file, e.g. MD5 ab12 gives
        // upgrade-ab12.apk; with neither, every version shares upgrade.apk.
        String name = !TextUtils.isEmpty(config.getUpgradeApkName()) ? config.getUpgradeApkName()
                : TextUtils.isEmpty(md5) ? "upgrade.apk" : "upgrade-" + md5 + ".apk";
        return new File(dir, name);
    }

    public long getDownloadedSize(Context context, UpgradeConfig config) {
        File file = getApkFile(context, config);
        // The length of whatever is on disk, partial or complete; 0 when nothing has been written
        // yet.
        return file.exists() ? file.length() : 0;
    }

    public void startUpgrade(Context context, UpgradeConfig config, boolean install) {
        startDownload(context, config, install);
    }

    /** With install set, the installer opens once the file is complete. */
    public void startDownload(Context context, UpgradeConfig config, boolean install) {
        // A call while a download runs returns at once: no listener hears a second onStarted and
        // the later call's install flag is not used.
        if (downloading) {
            return;
        }
        downloading = true;
        // Only the application context is kept by the background task and by install.
        Context app = context.getApplicationContext();
        // Posted before the task is queued, so onStarted reaches listeners before the first
        // onProgress.
        mainHandler.post(() -> {
            for (TransferListener l : listeners) l.onStarted();
        });
        executor.execute(() -> {
            File file = getApkFile(app, config);
            Exception failure = null;
            // Main url first, spare second, empty ones skipped; any exception from download or
            // checkMd5 moves on to the next url, which resumes from the bytes left on disk unless
            // the MD5 check deleted them.
            for (String url : new String[]{config.getUpgradeUrl(), config.getUpgradeSpareUrl()}) {
                if (TextUtils.isEmpty(url)) {
                    continue;
                }
                try {
                    download(url, file);
                    checkMd5(file, config.getUpgradeApkMd5());
                    // Cleared so an earlier url's error cannot mark a later success as failed.
                    failure = null;
                    break;
                } catch (Exception e) {
                    failure = e;
                }
            }
            // Cleared before the result is posted, so a listener reacting to onFailure can call
            // startDownload again.
            downloading = false;
            // failure stays null when a url succeeded or when every url was empty; a missing file
            // then turns it into an error, which covers no usable url and no earlier download.
            final Exception error = failure == null && !file.exists() ? new IllegalStateException("no upgrade url") : failure;
            mainHandler.post(() -> {
                for (TransferListener l : listeners) {
                    if (error == null) l.onSuccess(); else l.onFailure(error);
                }
                // install runs after every listener has heard onSuccess, and only when the caller
                // asked for it.
                if (error == null && install) {
                    install(app, file);
                }
            });
        });
    }

    private void download(String url, File file) throws Exception {
        // Creates the save folder on first use; if it cannot be made, opening the output stream
        // throws and this url counts as failed.
        File parent = file.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        long have = file.exists() ? file.length() : 0;
        // Asks for the bytes after those already on disk: 3000 bytes saved gives bytes=3000-, an
        // absent file gives bytes=0-, the whole file.
        Request request = new Request.Builder().url(url).header("Range", "bytes=" + have + "-").build();
        try (Response response = client.newCall(request).execute()) {
            // 416 means the range starts at or past the server's end, taken as a complete file;
            // nothing is written and checkMd5 then judges it.
            if (response.code() == 416) {
                return;
            }
            // Any other non-2xx answer, or one without a body, fails this url.
            if (!response.isSuccessful() || response.body() == null) {
                throw new IllegalStateException("HTTP " + response.code());
            }
            // 206 means the range was honoured, so bytes are appended; a 200 carries the whole
            // file, so the stream opens without append, truncating the old bytes, and counting
            // restarts at 0.
            boolean append = response.code() == 206;
            long done = append ? have : 0;
            // contentLength is this body's size, -1 when unknown: 3000 kept plus 7000 sent gives
            // total 10000; an unknown length leaves total below done, hence max(total, current) in
            // each progress call.
            long total = done + response.body().contentLength();
            try (InputStream in = response.body().byteStream(); OutputStream out = new FileOutputStream(file, append)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                    done += n;
                    // A final copy for the lambda; one progress post per read, each read at most
                    // 8192 bytes.
                    final long current = done;
                    mainHandler.post(() -> {
                        for (TransferListener l : listeners) l.onProgress(current, Math.max(total, current));
                    });
                }
            }
        }
    }

    /** A file whose MD5 is not the offer's is deleted, so that the next try starts afresh. */
    private static void checkMd5(File file, String md5) {
        // Skipped when the config gives no MD5; the hex comparison ignores letter case.
        if (!TextUtils.isEmpty(md5) && !Md5Utils.md5File(file).equalsIgnoreCase(md5)) {
            file.delete();
            throw new IllegalStateException("MD5 mismatch");
        }
    }

    public void install(Context context, File file) {
        // getUriForFile throws IllegalArgumentException unless a provider under the authority
        // packageName.fileprovider covers the save folder.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // NEW_TASK lets a non-activity context start the installer; the read grant lets it open
        // the content uri.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
