/*
 * Builds the full upgrade save path from UpdateDirProvider's folder and the file name, and always
 * uses the application context, whatever context the caller passes.
 */
package net;

import android.content.Context;

import java.io.File;

import user.UpdateDirProvider;

/**
 * The path an upgrade package of the given file name is saved at, in the ".update" folder.
 */
public final class NetUtils {
    private NetUtils() {
    }

    public static String getSavePath(Context context, String fileName) {
        return new File(new UpdateDirProvider(".update").getDir(context.getApplicationContext()), fileName).getAbsolutePath();
    }
}
