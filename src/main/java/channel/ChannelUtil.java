/*
 * Reads the channel name from the app's own manifest meta-data and turns every failure into null.
 */
package channel;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;

/**
 * The distribution channel the build was made for, from the manifest meta-data "UMENG_CHANNEL"
 * (or "CHANNEL"); null when the build names none.
 */
public final class ChannelUtil {
    private ChannelUtil() {
    }

    public static String getChannel(Context context) {
        if (context == null) {
            return null;
        }
        try {
            ApplicationInfo info = context.getPackageManager()
                    .getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
            Bundle meta = info.metaData;
            if (meta == null) {
                return null;
            }
            Object channel = meta.get("UMENG_CHANNEL");
            if (channel == null) {
                channel = meta.get("CHANNEL");
            }
            // String.valueOf keeps values that are not text: a numeric meta-data value such as
            // 1001 is stored as a number and comes back as the text 1001.
            return channel == null ? null : String.valueOf(channel);
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            // Missing package info or any runtime failure in the lookup yields null, the same as a
            // build that names no channel.
            return null;
        }
    }

    public static String getChannelName(Context context) {
        return getChannel(context);
    }
}
