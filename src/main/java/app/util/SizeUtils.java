/*
 * Hands the byte count to DensityUtil.formatSize and returns its text unchanged.
 */
package app.util;

import app.download.DensityUtil;

/**
 * Byte counts as text for the download rows.
 */
public final class SizeUtils {
    private SizeUtils() {
    }

    public static String formatSize(long bytes) {
        return DensityUtil.formatSize(bytes);
    }
}
