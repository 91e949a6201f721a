/*
 * Keeps one map guarded by the instance lock. Entries go in through tryAdd, which reports whether
 * anything changed, and are read back as a copy through snapshot. Keys are cut the same way as
 * values, so keys that differ only in outer spaces or beyond maxLength share one entry.
 */
package app.cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * A bounded key/value map for StringCache: at most maxEntries keys, keys and values trimmed and cut
 * to maxLength characters. A new key beyond the limit is refused; an existing key may still change.
 */
class CacheSegment {
    private final Map<String, String> entries = new HashMap<>();
    private final int maxEntries;
    private final int maxLength;

    CacheSegment(int maxEntries, int maxLength) {
        this.maxEntries = maxEntries;
        this.maxLength = maxLength;
    }

    /** Trimmed and cut to maxLength characters; null stays null. */
    static String truncate(String value, int maxLength) {
        if (value == null) {
            return null;
        }
        String trimmed = value.trim();
        // Example: maxLength 5 turns "  abcdefg " into "abcde".
        return trimmed.length() > maxLength ? trimmed.substring(0, maxLength) : trimmed;
    }

    synchronized Map<String, String> snapshot() {
        // Returns a copy, so callers can read it while other threads keep adding.
        return Collections.unmodifiableMap(new HashMap<>(entries));
    }

    /** False when the key is null, the segment is full for a new key, or the value is already there. */
    synchronized boolean tryAdd(String key, String value) {
        String k = truncate(key, maxLength);
        if (k == null) {
            return false;
        }
        // Checked on the cut key, so an overlong key that cuts to an existing one counts as an
        // update, not as a new key.
        if (entries.size() >= maxEntries && !entries.containsKey(k)) {
            return false;
        }
        String v = truncate(value, maxLength);
        // A null value counts as already present only when the key already maps to null; otherwise
        // the cut value is compared with equals.
        if (v == null ? entries.containsKey(k) && entries.get(k) == null : v.equals(entries.get(k))) {
            return false;
        }
        entries.put(k, v);
        return true;
    }

    /** Adds the loaded entries in turn, with the same limits as tryAdd. */
    synchronized void loadAll(Map<String, String> loaded) {
        for (Map.Entry<String, String> entry : loaded.entrySet()) {
            // Runs under the same lock, which tryAdd re-enters, so no other add interleaves with
            // the load; the returned flags are dropped.
            tryAdd(entry.getKey(), entry.getValue());
        }
    }
}
