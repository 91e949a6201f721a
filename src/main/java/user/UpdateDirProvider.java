/*
 * Holds only the folder name; each getDir call picks the base again and makes the folder, with
 * missing parents, when it is absent.
 */
package user;

import android.content.Context;

import java.io.File;

/**
 * The folder (under the app's external files, else its files) where upgrade packages are kept.
 */
public class UpdateDirProvider {
    private final String dirName;

    public UpdateDirProvider(String dirName) {
        this.dirName = dirName;
    }

    public File getDir(Context context) {
        // getExternalFilesDir returns null when shared storage is unavailable, which selects
        // getFilesDir instead.
        File base = context.getExternalFilesDir(null);
        File dir = new File(base != null ? base : context.getFilesDir(), dirName);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return dir;
    }
}
