/*
 * Holds a fixed preference key name and a recursive file delete.
 */
package files;

import java.io.File;

/** File helpers of the launch, and the key under which the dealer type of the device is kept. */
public final class AppUtils {
    private AppUtils() {
    }

    /** Key of the stored dealer type ("0" dealer device, "2" retail device). */
    public static String getDealerKey() {
        return "key_dealer_type";
    }

    /** Deletes a file, or a folder with everything in it. */
    public static boolean deleteFile(File file) {
        if (file == null || !file.exists()) {
            return false;
        }
        File[] children = file.isDirectory() ? file.listFiles() : null;
        if (children != null) {
            for (File child : children) {
                // Children go first because a directory can only be deleted once empty; their
                // results are ignored, so one child left behind makes the final delete return
                // false.
                deleteFile(child);
            }
        }
        return file.delete();
    }
}
