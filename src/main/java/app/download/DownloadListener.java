/*
 * Callbacks for one download, keyed by the tag given at construction; DownloadTask posts every
 * call through a main-looper Handler, and registering a repeated tag replaces the earlier
 * listener.
 */
package app.download;

import com.lzy.okgo.model.Progress;

/**
 * Told about one download on the main thread; a task keeps one listener per tag.
 */
public abstract class DownloadListener<T> {
    public final Object tag;

    public DownloadListener(Object tag) {
        this.tag = tag;
    }

    public abstract void onStart(Progress progress);

    public abstract void onUpdate(Progress progress);

    public abstract void onError(Progress progress);

    public abstract void onSuccess(T result, Progress progress);

    /** The task was removed. */
    public abstract void onFinish(Progress progress);
}
