/*
 * Static holder that asks DownloadManager.getInstance for the download service on the first call
 * and returns the stored reference after that.
 */
package app.download.manager;

import android.content.Context;

import app.download2.DownloadConfig;

import service.DownloadService;

/**
 * Creates the shared download service on first use and keeps it.
 */

public abstract class DownloadManagerHolder {

    public static DownloadService manager;

    public static DownloadService getManager(Context context){
        return getOrCreateManager(context, null);
    }

    public static DownloadService getOrCreateManager(Context context, DownloadConfig config){
        // The config matters only on the first creation; once manager is set, later configs are
        // ignored.
        if(manager == null){
            manager = DownloadManager.getInstance(context, config);
        }
        return manager;
    }

}
