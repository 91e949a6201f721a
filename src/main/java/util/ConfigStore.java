/*
 * Static wrapper over one private preferences file, config_store. getConfig answers null for a
 * missing key, a null context or a null key alike; setConfig writes with commit, so the value is
 * on disk when it returns.
 */
package util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings that override the bundled ones, such as the service hosts of AppInfoProvider
 * (keys of DomainKey: "portal_main", "portal_backup", ...). A host is "name" or "name:port".
 */
public final class ConfigStore {
    private static final String PREFS_NAME = "config_store";

    private ConfigStore() {
    }

    private static SharedPreferences prefs(Context context) {
        // The application context is preferred so the preferences are not opened through a passed
        // Activity; if it is null the given context is used.
        return context.getApplicationContext() != null
                ? context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE)
                : context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /** The stored value for key, or null when none is stored. */
    public static String getConfig(Context context, String key) {
        if (context == null || key == null) {
            return null;
        }
        return prefs(context).getString(key, null);
    }

    /** Stores value under key; a null value removes it. */
    public static void setConfig(Context context, String key, String value) {
        SharedPreferences.Editor editor = prefs(context).edit();
        if (value == null) {
            editor.remove(key);
        } else {
            editor.putString(key, value);
        }
        editor.commit();
    }
}
