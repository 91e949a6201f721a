/*
 * Opens xUtils databases by file name and holds the known names as constants in a singleton.
 * getDbManager first tries FileStorage's external directory at version 3, adding columns for the
 * favourites and reservation databases during upgrade. If that throws, the first failure leads to
 * fallbacks: the internal directory (only when FileStorage is not ready) and then external
 * storage, both at version 1. It returns null when every attempt fails. The shared not_first flag,
 * once set, stops later calls from trying any fallback.
 */
package com.live.db;

import java.io.File;

import app.ui.FileStorage;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public final class XutilDb {

    public static final XutilDb INSTANCE = new XutilDb();
    public static final String DB_NAME_LIVE_FAV_Data = "liveFavData.db";
    public static final String DB_NAME_LIVE_RESERVATION_Data = "liveReservationData.db";
    private static final String DB_NAME_LIVE_Locked = "liveLocked.db";
    public static final String DB_NAME_LIVE = "xxl-live.db";
    /**
     * Static and shared by every database name, so a fallback on one name disables fallbacks for
     * all later names.
     */
    private static boolean not_first = false;

    /**
     * Relies on INSTANCE being set above; moving this line above INSTANCE would throw
     * NullPointerException during class loading.
     */
    private static final String TAG = XutilDb.INSTANCE.getClass().getSimpleName();


    public static final DbManager getDbManager(final String DB_NAME) {

        try {

            DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                    .setDbName(DB_NAME)
                    .setDbDir(new File(INSTANCE.getDbPath()));

            // xUtils runs the listener below when the file on disk has a lower version than 3.
            int DB_VERSION = 3;
            daoConfig.setDbVersion(DB_VERSION);
            daoConfig.setDbUpgradeListener((db, oldVersion, newVersion) -> {
                // 升级时补上后续版本新增的字段

                if (DB_NAME_LIVE_FAV_Data.equals(DB_NAME)) {
                    // The favourites database gains posterUrl only when upgraded from version 1;
                    // an upgrade from 2 to 3 adds nothing here.
                    if (oldVersion ==1 ){
                        try {
                            db.addColumn(ChannelList.class,"posterUrl");
                        }catch (DbException e){
                            e.printStackTrace();
                        }
                    }
                }
                if (DB_NAME_LIVE_RESERVATION_Data.equals(DB_NAME)) {
                    // A step from any version below 3 adds isNotified.
                    if (oldVersion < 3 ){
                        try {
                            db.addColumn(ReservationList.class,"isNotified");
                        }catch (DbException e){
                            e.printStackTrace();
                        }
                    }
                }

            });

            return x.getDb(daoConfig);

        } catch (Exception e) {

            e.printStackTrace();

            // 如果 初次 有问题，在内置读取数据库。

            if (!not_first) {

                // When FileStorage is not ready, the internal directory is tried first; not_first
                // is set only if that also fails, so an internal success leaves fallbacks open.
                if (!FileStorage.INSTANCE.isReady()) {

                    // 内置 ----------------------------
                    try {
                        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                                .setDbName(DB_NAME)
                                .setDbDir(new File(FileStorage.INSTANCE.getInternalDir(FileStorage.INSTANCE.getDirName())));
                        // Fallback configurations use version 1 and set no upgrade listener.
                        daoConfig.setDbVersion(1);

                        return x.getDb(daoConfig);

                    } catch (Exception e2) {
                        e2.printStackTrace();

                        not_first = true;

                        // 外存
                        try {
                            DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                                    .setDbName(DB_NAME)
                                    .setDbDir(new File(FileStorage.INSTANCE.getExternalStorageDir(FileStorage.INSTANCE.getDirName())));
                            daoConfig.setDbVersion(1);
                            return x.getDb(daoConfig);

                        } catch (Exception e3) {
                            e3.printStackTrace();
                            return null;
                        }

                    }

                } else {

                    // When storage is ready, the internal directory is skipped and external
                    // storage is tried directly.
                    not_first = true;

                    // 外存
                    try {
                        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                                .setDbName(DB_NAME)
                                .setDbDir(new File(FileStorage.INSTANCE.getExternalStorageDir(FileStorage.INSTANCE.getDirName())));
                        daoConfig.setDbVersion(1);
                        return x.getDb(daoConfig);

                    } catch (Exception e2) {
                        e2.printStackTrace();
                        return null;
                    }

                }

            }

            // Reached once not_first is already true, so no other directory is tried.
            return null;

        }

    }

    /**
     * The primary location is FileStorage's external directory for its directory name.
     */
    private String getDbPath() {
        return FileStorage.INSTANCE.getExternalDir(FileStorage.INSTANCE.getDirName());
    }

    public final String getDB_NAME_LIVE_Locked() {
        return DB_NAME_LIVE_Locked;
    }

    public final String getTAG() {
        return TAG;
    }

    private XutilDb() {
    }

}
