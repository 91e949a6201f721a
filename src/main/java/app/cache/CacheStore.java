/*
 * Turns segment maps and the pending key into JSON text and back, using files that Storage
 * resolves from the cache key and a file name. Whole files are read and written as UTF-8. Reads
 * fall back to an empty map or a null key when the file is absent, empty or unreadable. A failed
 * write deletes its file, so it leaves no file behind.
 */
package app.cache;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import persistence.Storage;

/**
 * Reads and writes StringCache's data as small JSON files in the key's folder: "keys" (small
 * entries), "internal-keys" (large entries) and "pending" ({"pending": key}). A missing or broken
 * file reads as empty; a broken file is removed.
 */
class CacheStore {
    private final Storage storage;

    CacheStore(Storage storage) {
        this.storage = storage;
    }

    Map<String, String> loadSegment(String cacheKey, boolean large) {
        JSONObject json = readJson(storage.getFile(cacheKey, large ? "internal-keys" : "keys"));
        if (json == null) {
            return Collections.emptyMap();
        }
        Map<String, String> map = new HashMap<>();
        Iterator<String> keys = json.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            // JSON null becomes a Java null; other values, numbers included, come back in their
            // string form.
            map.put(key, json.isNull(key) ? null : json.optString(key));
        }
        return map;
    }

    String loadPendingKey(String cacheKey) {
        JSONObject json = readJson(storage.getFile(cacheKey, "pending"));
        // A missing file, a missing field and an explicit null all give null.
        return json == null || json.isNull("pending") ? null : json.optString("pending", null);
    }

    void save(String cacheKey, Map<String, String> entries, boolean large) {
        File file = storage.getFile(cacheKey, large ? "internal-keys" : "keys");
        try {
            // If the write fails, the file is deleted, so the next load reads an empty segment
            // rather than a cut-off document.
            write(file, new JSONObject((Map) entries).toString());
        } catch (IOException e) {
            file.delete();
        }
    }

    void savePending(String cacheKey, String pendingKey) {
        File file = storage.getFile(cacheKey, "pending");
        try {
            JSONObject json = new JSONObject();
            // JSONObject.NULL keeps the field with a null value, which loadPendingKey reads back
            // as null.
            json.put("pending", pendingKey == null ? JSONObject.NULL : pendingKey);
            write(file, json.toString());
        } catch (IOException | JSONException e) {
            file.delete();
        }
    }

    /** The file's JSON, or null when it is missing or empty; a broken file is removed. */
    private static JSONObject readJson(File file) {
        // An empty file is treated as missing but left in place; only unreadable or malformed
        // files are deleted.
        if (!file.exists() || file.length() == 0) {
            return null;
        }
        try {
            return new JSONObject(read(file));
        } catch (IOException | JSONException e) {
            file.delete();
            return null;
        }
    }

    private static String read(File file) throws IOException {
        try (InputStream in = new FileInputStream(file)) {
            // The buffer is sized to the file's length. The loop stops when the buffer is full or
            // the stream ends early, and only the bytes read are decoded.
            byte[] bytes = new byte[(int) file.length()];
            int off = 0;
            int n;
            while (off < bytes.length && (n = in.read(bytes, off, bytes.length - off)) > 0) {
                off += n;
            }
            return new String(bytes, 0, off, StandardCharsets.UTF_8);
        }
    }

    private static void write(File file, String text) throws IOException {
        // FileOutputStream truncates the file first, so the old content is fully replaced.
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(text.getBytes(StandardCharsets.UTF_8));
        }
    }
}
