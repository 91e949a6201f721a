/*
 * Persists DownloadTask rows and their SubTask byte ranges in two tables and rebuilds them on
 * load: readTask reads one task row, then queries that task's sub-task rows in index order. Writes
 * are whole-row upserts, so updateTask and updateSubTask both create and overwrite. Calling init
 * before loadTasks makes interrupted tasks load as paused.
 */
package app.entity;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;
import java.util.List;

import app.download2.DownloadConfig;
import dao.DownloadDao;

/**
 * The app's SQLite store of download tasks and their byte ranges, in the database the config names.
 */
public class DefaultDownloadDBController extends SQLiteOpenHelper implements DownloadDao {
    private static final String TASKS = "download_task";
    private static final String SUB_TASKS = "download_sub_task";

    public DefaultDownloadDBController(Context context, DownloadConfig config) {
        super(context, config.getDbName(), null, config.getDbVersion());
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + TASKS + " (id TEXT PRIMARY KEY, url TEXT, file_name TEXT, file_path TEXT,"
                + " status INTEGER, total_bytes INTEGER, downloaded_bytes INTEGER, support_range INTEGER, retry_count INTEGER)");
        // Sub-task rows are keyed by (task_id, idx), so each range of a task has exactly one row
        // and a repeated updateSubTask replaces it.
        db.execSQL("CREATE TABLE " + SUB_TASKS + " (task_id TEXT, idx INTEGER, url TEXT, file_name TEXT,"
                + " start_byte INTEGER, end_byte INTEGER, downloaded_bytes INTEGER, PRIMARY KEY (task_id, idx))");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /** Tasks that were running when the app stopped come back paused. */
    @Override
    public void init() {
        ContentValues values = new ContentValues();
        values.put("status", 3);
        // The status values are bound as strings; the column's INTEGER affinity makes SQLite
        // compare them as numbers, so rows with status 1 (started) and 2 (downloading) both match.
        getWritableDatabase().update(TASKS, values, "status IN (?, ?)", new String[]{"1", "2"});
    }

    @Override
    public List<DownloadTask> loadTasks() {
        List<DownloadTask> tasks = new ArrayList<>();
        // Rows with status 7 (deleted) stay in the table but are left out here.
        try (Cursor c = getReadableDatabase().query(TASKS, null, "status != ?", new String[]{"7"}, null, null, null)) {
            while (c.moveToNext()) {
                tasks.add(readTask(c));
            }
        }
        return tasks;
    }

    @Override
    public DownloadTask queryTask(String taskId) {
        try (Cursor c = getReadableDatabase().query(TASKS, null, "id = ?", new String[]{taskId}, null, null, null)) {
            // queryTask has no status filter, so it also returns deleted tasks by id; an unknown
            // id gives null.
            return c.moveToFirst() ? readTask(c) : null;
        }
    }

    private DownloadTask readTask(Cursor c) {
        DownloadTask task = new DownloadTask(c.getString(c.getColumnIndexOrThrow("id")), c.getString(c.getColumnIndexOrThrow("url")),
                c.getString(c.getColumnIndexOrThrow("file_name")), c.getString(c.getColumnIndexOrThrow("file_path")));
        task.setStatus(c.getInt(c.getColumnIndexOrThrow("status")));
        task.setTotalBytes(c.getLong(c.getColumnIndexOrThrow("total_bytes")));
        task.setDownloadedBytes(c.getLong(c.getColumnIndexOrThrow("downloaded_bytes")));
        // updateTask stores support_range as 1 or 0, and any other value reads back as false.
        task.setSupportRange(c.getInt(c.getColumnIndexOrThrow("support_range")) == 1);
        task.setRetryCount(c.getInt(c.getColumnIndexOrThrow("retry_count")));
        List<SubTask> subTasks = new ArrayList<>();
        // Opens a second cursor per task while the outer one is still open. Ordering by idx
        // returns the ranges in their numbered order, and a task with no rows gets an empty list.
        try (Cursor s = getReadableDatabase().query(SUB_TASKS, null, "task_id = ?", new String[]{task.getId()}, null, null, "idx")) {
            while (s.moveToNext()) {
                SubTask subTask = new SubTask(s.getInt(s.getColumnIndexOrThrow("idx")), s.getString(s.getColumnIndexOrThrow("url")),
                        s.getString(s.getColumnIndexOrThrow("file_name")), task.getId(),
                        s.getLong(s.getColumnIndexOrThrow("start_byte")), s.getLong(s.getColumnIndexOrThrow("end_byte")));
                subTask.setDownloadedBytes(s.getLong(s.getColumnIndexOrThrow("downloaded_bytes")));
                subTasks.add(subTask);
            }
        }
        task.setSubTasks(subTasks);
        return task;
    }

    @Override
    public void updateTask(DownloadTask task) {
        ContentValues values = new ContentValues();
        values.put("id", task.getId());
        values.put("url", task.getUrl());
        values.put("file_name", task.getFileName());
        values.put("file_path", task.getFilePath());
        values.put("status", task.getStatus());
        values.put("total_bytes", task.getTotalBytes());
        values.put("downloaded_bytes", task.getDownloadedBytes());
        values.put("support_range", task.isSupportRange() ? 1 : 0);
        values.put("retry_count", task.getRetryCount());
        // CONFLICT_REPLACE on the id primary key deletes the old row and inserts this one, which
        // is why every column is written here: any column left out would not survive the replace.
        getWritableDatabase().insertWithOnConflict(TASKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void updateSubTask(SubTask subTask) {
        ContentValues values = new ContentValues();
        values.put("task_id", subTask.getTaskId());
        values.put("idx", subTask.getIndex());
        values.put("url", subTask.getUrl());
        values.put("file_name", subTask.getFileName());
        values.put("start_byte", subTask.getStart());
        values.put("end_byte", subTask.getEnd());
        values.put("downloaded_bytes", subTask.getDownloadedBytes());
        // Same upsert on (task_id, idx). downloaded_bytes is the only value that changes during a
        // range's life, because SubTask's other fields are final.
        getWritableDatabase().insertWithOnConflict(SUB_TASKS, null, values, SQLiteDatabase.CONFLICT_REPLACE);
    }

    @Override
    public void deleteSubTask(SubTask subTask) {
        getWritableDatabase().delete(SUB_TASKS, "task_id = ? AND idx = ?",
                new String[]{subTask.getTaskId(), String.valueOf(subTask.getIndex())});
    }
}
