/*
 * Multiplies the available block count by the block size of the data directory's file system; any
 * failure gives 0, so 0 can mean either no free space or unreadable.
 */
package app.ui;

import android.os.Environment;
import android.os.StatFs;

/**
 * Free space of the internal storage.
 */
public final class MemoryUtils {
    private MemoryUtils() {
    }

    /** In bytes; 0 when it can't be read. */
    public static Long getAvailableInternalMemorySize() {
        try {
            StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
            return stat.getAvailableBlocksLong() * stat.getBlockSizeLong();
        } catch (Exception e) {
            return 0L;
        }
    }
}
