/*
 * Stores download progress records in one SQLite table of the database DbHelper currently opens,
 * one row per tag. A single shared instance is made on the first getInstance, re-pointed by reload
 * when another database is opened and dropped by release. replace writes a whole record, and the
 * query methods read rows back into new Progress objects ordered by last write. The two extra
 * fields are kept as Java-serialized bytes.
 */
package downloadstore;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.lzy.okgo.model.Progress;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.data.DbHelper;

/**
 * The download records (one Progress per tag) kept in the database of the mounted device.
 */
public final class DownloadCenter {
    private static final String TABLE = "download";
    private static DownloadCenter instance;
    private SQLiteDatabase database;

    private DownloadCenter(SQLiteDatabase database) {
        this.database = database;
        // The constructor and reload are the only places database is set, and both create the
        // table first, so every database the centre holds has it before use.
        createTable();
    }

    /** The centre of the open device database; fails while no device is mounted. */
    public static synchronized DownloadCenter getInstance() {
        if (instance == null) {
            SQLiteDatabase db = DbHelper.getDatabase();
            if (db == null) {
                throw new IllegalStateException("no download storage mounted");
            }
            instance = new DownloadCenter(db);
        }
        return instance;
    }

    /**
     * Never creates the centre, so callers can check for a mounted device without the exception
     * getInstance throws.
     */
    public static synchronized DownloadCenter getInstanceOrNull() {
        return instance;
    }

    private void createTable() {
        // IF NOT EXISTS lets reload run this on each database it switches to; tag is the primary
        // key that replace conflicts on.
        database.execSQL("CREATE TABLE IF NOT EXISTS " + TABLE + " (tag TEXT PRIMARY KEY, url TEXT, filePath TEXT, fileName TEXT,"
                + " fraction REAL, totalSize INTEGER, currentSize INTEGER, status INTEGER, extra1 BLOB, extra2 BLOB, date INTEGER)");
    }

    public SQLiteDatabase getDatabase() {
        return database;
    }

    /** Follows DbHelper to the database of the device now mounted. */
    public synchronized void reload() {
        SQLiteDatabase db = DbHelper.getDatabase();
        // With no database open the centre keeps pointing at the one it had.
        if (db != null) {
            database = db;
            createTable();
        }
    }

    /** Forgets the device's database when the device goes away. */
    public void release() {
        synchronized (DownloadCenter.class) {
            // A later getInstance builds a fresh centre on whatever DbHelper then returns.
            instance = null;
        }
        DbHelper.close();
    }

    public synchronized void replace(Progress progress) {
        ContentValues values = new ContentValues();
        values.put("tag", progress.tag);
        values.put("url", progress.url);
        values.put("filePath", progress.filePath);
        values.put("fileName", progress.fileName);
        values.put("fraction", progress.fraction);
        values.put("totalSize", progress.totalSize);
        values.put("currentSize", progress.currentSize);
        values.put("status", progress.status);
        values.put("extra1", toBytes(progress.extra1));
        values.put("extra2", toBytes(progress.extra2));
        // The date is the write time, and query sorts on it: with A written at 100 and B at 200,
        // rewriting A at 300 lists B before A.
        values.put("date", System.currentTimeMillis());
        database.insertWithOnConflict(TABLE, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    public synchronized void delete(String tag) {
        database.delete(TABLE, "tag = ?", new String[]{tag});
    }

    public synchronized Progress get(String tag) {
        List<Progress> list = query("tag = ?", new String[]{tag});
        // The tag is the primary key, so there is at most one match; none gives null.
        return list.isEmpty() ? null : list.get(0);
    }

    public List<Progress> getAll() {
        return query(null, null);
    }

    public List<Progress> getFinished() {
        return query("status = ?", new String[]{String.valueOf(Progress.FINISH)});
    }

    /** The records not finished yet. */
    public List<Progress> getTasks() {
        return query("status != ?", new String[]{String.valueOf(Progress.FINISH)});
    }

    private synchronized List<Progress> query(String where, String[] args) {
        List<Progress> list = new ArrayList<>();
        // Columns are looked up by name, and the cursor is closed by try-with-resources even when
        // a read throws.
        try (Cursor c = database.query(TABLE, null, where, args, null, null, "date ASC")) {
            while (c.moveToNext()) {
                Progress p = new Progress();
                p.tag = c.getString(c.getColumnIndexOrThrow("tag"));
                p.url = c.getString(c.getColumnIndexOrThrow("url"));
                p.filePath = c.getString(c.getColumnIndexOrThrow("filePath"));
                p.fileName = c.getString(c.getColumnIndexOrThrow("fileName"));
                p.fraction = c.getFloat(c.getColumnIndexOrThrow("fraction"));
                p.totalSize = c.getLong(c.getColumnIndexOrThrow("totalSize"));
                p.currentSize = c.getLong(c.getColumnIndexOrThrow("currentSize"));
                p.status = c.getInt(c.getColumnIndexOrThrow("status"));
                // Unreadable bytes give null rather than failing the whole list.
                p.extra1 = fromBytes(c.getBlob(c.getColumnIndexOrThrow("extra1")));
                p.extra2 = fromBytes(c.getBlob(c.getColumnIndexOrThrow("extra2")));
                list.add(p);
            }
        }
        return list;
    }

    /**
     * Null, or a value that fails to serialize, is stored as SQL NULL, so its data is lost without
     * an error.
     */
    private static byte[] toBytes(Serializable value) {
        if (value == null) {
            return null;
        }
        try (ByteArrayOutputStream bytes = new ByteArrayOutputStream(); ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
            out.flush();
            return bytes.toByteArray();
        } catch (Exception e) {
            return null;
        }
    }

    private static Serializable fromBytes(byte[] data) {
        if (data == null) {
            return null;
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(data))) {
            return (Serializable) in.readObject();
        } catch (Exception e) {
            return null;
        }
    }
}
