/*
 * Holds one open SQLite database and the folder its paths are relative to, both static and guarded
 * by the class lock. open closes any current database, creates the file's folder if needed, opens
 * or creates the file and records the folder above that as the storage root.
 */
package app.data;

import android.database.sqlite.SQLiteDatabase;

import java.io.File;

/**
 * The download database on the mounted storage device; open() switches to another device's file.
 */
public final class DbHelper {
    private static SQLiteDatabase database;
    private static String storageRoot;

    private DbHelper() {
    }

    public static synchronized SQLiteDatabase open(String path) {
        close();
        File parent = new File(path).getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        database = SQLiteDatabase.openOrCreateDatabase(path, null);
        // For /a/db/d.db the root becomes /a; when there is no such grandparent it is null, and
        // DownloadTask then uses the stored paths as they stand.
        storageRoot = parent == null || parent.getParentFile() == null ? null : parent.getParentFile().getAbsolutePath();
        return database;
    }

    public static synchronized SQLiteDatabase getDatabase() {
        return database;
    }

    /** The device folder that holds the database's folder; download paths are relative to it. */
    public static synchronized String getStorageRoot() {
        return storageRoot;
    }

    public static synchronized void close() {
        if (database != null && database.isOpen()) {
            database.close();
        }
        database = null;
    }
}
