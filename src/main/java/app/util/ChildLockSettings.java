/*
 * Reads each setting as a string from a private SharedPreferences file, under the constant's key,
 * using the context AppContextHolder holds.
 */
package app.util;

import android.content.Context;

import app.domain2.AppContextHolder;

/**
 * Stored child-lock settings, one constant a setting; getValue() is "" when it was never set.
 */
public enum ChildLockSettings {
    Status2("status2");

    private static final String PREFS_NAME = "child_lock_settings";
    private final String key;

    ChildLockSettings(String key) {
        this.key = key;
    }

    public String getValue() {
        Context context = AppContextHolder.context;
        // Before a context is set, every setting reads as "", the same as an unset one.
        if (context == null) {
            return "";
        }
        String value = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
        return value != null ? value : "";
    }
}
