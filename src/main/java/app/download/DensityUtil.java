/*
 * Static helpers: dp values use the system display density, sizes pick a 1024-based unit from the
 * base-1024 log, and language codes go through Locale.
 */
package app.download;

import android.content.res.Resources;

import java.util.Locale;

/**
 * Sizes for the download screens: dp to pixels, byte counts as text, language codes as names.
 */
public final class DensityUtil {
    private DensityUtil() {
    }

    public static int dpToPx(float dp) {
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 1.5 dp at
        // density 1.5 is 2.25, plus 0.5, giving 2.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    public static float dp2px(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }

    /** 1536 gives "1.50 KB"; negative sizes give "0 B". */
    public static String formatSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The floored base-1024 log picks the unit, capped at TB: 5000000 bytes gives a log of
        // about 2.2, unit MB, and prints "4.77 MB".
        int unit = (int) Math.min(units.length - 1, Math.floor(Math.log(bytes) / Math.log(1024)));
        return unit == 0 ? bytes + " B" : String.format(Locale.US, "%.2f %s", bytes / Math.pow(1024, unit), units[unit]);
    }

    /** A device size rounded to whole units, such as "16 GB". */
    public static String formatFileSize(long bytes) {
        if (bytes <= 0) {
            return "0 B";
        }
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unit = (int) Math.min(units.length - 1, Math.floor(Math.log(bytes) / Math.log(1024)));
        // Rounds to a whole unit: 1610612736 bytes is 1.5 GB and prints "2 GB".
        return Math.round(bytes / Math.pow(1024, unit)) + " " + units[unit];
    }

    /** A speed in bytes per second, as text. */
    public static String format(long bytesPerSecond) {
        return formatSize(bytesPerSecond) + "/s";
    }

    public static String getLanguageName(String code) {
        if (code == null || code.isEmpty()) {
            return "";
        }
        String name = new Locale(code).getDisplayLanguage();
        return name == null || name.isEmpty() ? code : name;
    }
}
