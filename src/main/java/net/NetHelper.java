/*
 * Static helpers: post runs a task later on the main thread, and the other two build an upgrade
 * file path in the cache folder and hand an existing file to the system installer.
 */
package net;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.core.content.FileProvider;

import java.io.File;

/** Main-thread posting and the install of a downloaded app upgrade. */
public final class NetHelper {
    /**
     * Bound to the main looper once, when the class loads, so post can be called from any thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private NetHelper() {
    }

    public static void post(Runnable task) {
        MAIN.post(task);
    }

    /** Where an upgrade file is downloaded: the app's cache folder. */
    public static String getApkPath(Context context, String fileName) {
        return new File(context.getCacheDir(), fileName).getAbsolutePath();
    }

    /** Opens the system installer for a downloaded upgrade; nothing when it is missing or the screen stopped. */
    public static void installApk(Context context, String path, boolean stopped) {
        File file = new File(path);
        if (stopped || !file.exists()) {
            return;
        }
        // The authority must match a FileProvider declared in the manifest with a path that covers
        // the file, or getUriForFile throws IllegalArgumentException.
        Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".fileprovider", file);
        // NEW_TASK is needed when context is not an Activity; the read grant lets the installer
        // open the content URI.
        Intent intent = new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, "application/vnd.android.package-archive")
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        context.startActivity(intent);
    }
}
