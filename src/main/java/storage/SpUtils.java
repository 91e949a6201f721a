/*
 * Reads values through SharedPrefsHelper and writes to the same private preferences file through a
 * chained Editor. Puts are staged on the platform editor and reach the file only when apply is
 * called.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import prefs.SharedPrefsHelper;

/** The app's shared key/value file (the one SharedPrefsHelper uses), with a chained editor. */
public final class SpUtils {
    private SpUtils() {
    }

    public static Object get(Context context, String key, Object defaultValue) {
        return SharedPrefsHelper.INSTANCE.get(context, key, defaultValue);
    }

    public static Editor edit(Context context) {
        return new Editor(context.getSharedPreferences(SharedPrefsHelper.FILE_NAME, Context.MODE_PRIVATE).edit());
    }

    /** Puts and removals, written together by apply. */
    public static final class Editor {
        private final SharedPreferences.Editor editor;

        Editor(SharedPreferences.Editor editor) {
            this.editor = editor;
        }

        /**
         * Picks the typed putter from the value's runtime class. Null removes the key. Any other
         * type, a String or a Double included, is stored as its toString text, so 2.5d is saved as
         * the string "2.5".
         */
        public Editor put(String key, Object value) {
            if (value == null) {
                editor.remove(key);
            } else if (value instanceof Integer) {
                editor.putInt(key, (Integer) value);
            } else if (value instanceof Long) {
                editor.putLong(key, (Long) value);
            } else if (value instanceof Boolean) {
                editor.putBoolean(key, (Boolean) value);
            } else if (value instanceof Float) {
                editor.putFloat(key, (Float) value);
            } else {
                editor.putString(key, value.toString());
            }
            return this;
        }

        public Editor remove(String key) {
            editor.remove(key);
            return this;
        }

        public void apply() {
            // Applies the staged changes to memory at once and writes the file in the background;
            // nothing is stored if apply is never called.
            editor.apply();
        }
    }
}
