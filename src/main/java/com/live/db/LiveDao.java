/*
 * Holds one lazily created shared instance that opens the live database handle when built.
 * LiveEpgDao reaches that handle through getInstance().getDb().
 */
package com.live.db;

import org.xutils.DbManager;

public class LiveDao {

    private static        LiveDao   sInstance;
    private final static  String      TAG = "LiveDao";
    private               DbManager mDb = XutilDb.getDbManager(XutilDb.DB_NAME_LIVE);

    private LiveDao() {
    }

    public static LiveDao getInstance() {
        if (sInstance == null) {
            synchronized (LiveDao.class) {
                sInstance = new LiveDao();
            }
        }
        return sInstance;
    }

    public DbManager getDb() {
        return mDb;
    }
}
