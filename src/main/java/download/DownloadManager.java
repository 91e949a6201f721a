package download;

import android.content.Context;

import app.download.manager.DownloadManagerHolder;

/** Starts the shared download service once the app has launched. */
public final class DownloadManager {
    public static final DownloadManager INSTANCE = new DownloadManager();

    private DownloadManager() {
    }

    public final void init(Context context) {
        DownloadManagerHolder.getManager(context.getApplicationContext());
    }
}
