/*
 * Builds, without creating it, the file versionName + ".apk" in the folder its UpdateDirProvider
 * makes on demand; "2.1" gives 2.1.apk.
 */
package user;

import android.content.Context;

import java.io.File;

/**
 * The upgrade package file of one version, in the upgrade folder.
 */
public class UpdateFileProvider {
    private final UpdateDirProvider dir;

    public UpdateFileProvider(String dirName) {
        this.dir = new UpdateDirProvider(dirName);
    }

    public File getFile(Context context, String versionName) {
        return new File(dir.getDir(context), versionName + ".apk");
    }
}
