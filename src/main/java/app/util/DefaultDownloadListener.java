/*
 * A download listener that logs start, failure, completion and removal under the tag it also
 * passes to its parent. Progress updates are ignored, which keeps the log from filling during a
 * transfer.
 */
package app.util;

import android.util.Log;

import com.lzy.okgo.model.Progress;

import java.io.File;

import app.download.DownloadListener;

/**
 * Logs what happens to a download.
 */
public class DefaultDownloadListener extends DownloadListener<File> {
    private static final String TAG = "DownloadTask";

    public DefaultDownloadListener() {
        super(TAG);
    }

    @Override
    public void onStart(Progress progress) {
        Log.d(TAG, "start " + progress);
    }

    @Override
    public void onUpdate(Progress progress) {
    }

    @Override
    public void onError(Progress progress) {
        // The task's exception is passed as the throwable, so its stack trace is logged with the
        // warning.
        Log.w(TAG, "error " + progress, progress.exception);
    }

    @Override
    public void onSuccess(File result, Progress progress) {
        Log.d(TAG, "done " + result);
    }

    @Override
    public void onFinish(Progress progress) {
        Log.d(TAG, "removed " + progress);
    }
}
