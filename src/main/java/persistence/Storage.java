/*
 * Maps a cache key and a file name to a file under the root folder, making the key's folder on
 * demand.
 */
package persistence;

import java.io.File;

/**
 * Where the small string caches keep their files: one folder per cache key under a root folder
 * (app.cache.StringCache, after Crashlytics' file store).
 */
public class Storage {
    private final File root;

    public Storage(File root) {
        this.root = root;
    }

    /** The file of that name in the key's folder; the folder is made when missing. */
    public File getFile(String cacheKey, String name) {
        File dir = new File(root, cacheKey);
        if (!dir.isDirectory()) {
            // mkdirs also creates any missing parent folders. Only the folder is made; the
            // returned file itself is not created.
            dir.mkdirs();
        }
        return new File(dir, name);
    }
}
