/*
 * Keeps values in one static concurrent map shared by every caller, so INSTANCE and the static
 * methods see the same data. A null key is ignored, and a null value removes the key. persist
 * walks the map and writes each value as Gson JSON through FileStorage.
 */
package app.cache;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.ui.FileStorage;
import app.util4.GsonProvider;

/** Column data kept in memory by key ("live", "Special_root", ...); persist writes it to files too. */
public final class MemoryCache {
    public static final MemoryCache INSTANCE = new MemoryCache();
    private static final Map<String, Object> values = new ConcurrentHashMap<>();

    private MemoryCache() {
    }

    public static void put(String key, Object value) {
        if (key == null) {
            return;
        }
        if (value == null) {
            values.remove(key);
        } else {
            values.put(key, value);
        }
    }

    public static Object get(String key) {
        return key == null ? null : values.get(key);
    }

    /** Writes every entry as JSON to the file "memory_<key>". */
    public static void persist() {
        // The map may change during the walk; entries added or removed meanwhile may or may not be
        // written.
        for (Map.Entry<String, Object> entry : values.entrySet()) {
            FileStorage.writeFile("memory_" + entry.getKey(), GsonProvider.getGson().toJson(entry.getValue()));
        }
    }
}
