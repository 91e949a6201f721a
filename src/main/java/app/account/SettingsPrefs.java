/*
 * Static wrapper over one SharedPreferences file of integer settings. init must run first, because
 * before that writes return false and reads return 0.
 */
package app.account;

import android.content.Context;
import android.content.SharedPreferences;

public abstract class SettingsPrefs {

    private static SharedPreferences mPrefs;

    public static boolean putInt(String key, int value) {
        // commit writes synchronously and returns whether the value reached storage.
        return mPrefs != null ? mPrefs.edit().putInt(key, value).commit() : false;
    }

    public static int getInt(String key) {
        return mPrefs != null ? mPrefs.getInt(key, 0) : 0;
    }


    public static int getIntWithDefault(String key, int defaultVal) {
        return mPrefs != null ? mPrefs.getInt(key, defaultVal) : 0;
    }


    public static void init(Context context) {
        // Only the first call opens the file, and later calls keep it even when they pass another
        // Context.
        if (mPrefs == null) {
            mPrefs = context.getSharedPreferences("FTV_SETTING", 0);
        }
    }
}
