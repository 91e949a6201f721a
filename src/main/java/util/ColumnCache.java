/*
 * get reads the named file through FileStorage.readFile and turns both null and empty text into
 * null, so callers test for null only.
 */
package util;

import app.ui.FileStorage;

/** Column lists cached as files ("column_data_<type>") by the column request; null when absent. */
public final class ColumnCache {
    private ColumnCache() {
    }

    public static String get(String key) {
        String text = FileStorage.readFile(key);
        return text == null || text.isEmpty() ? null : text;
    }
}
