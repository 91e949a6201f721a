/*
 * Stores, reads and deletes per-code playback positions in an xUtils database named "playback", at
 * version 1 with an upgrade listener that does nothing. The constructor opens the handle once and
 * insert, query and delete reuse it; each catches DbException, prints it and carries on.
 */
package com.live.db;

import org.xutils.DbManager;
import org.xutils.ex.DbException;
import org.xutils.x;

public class PlayBackDao {
    private DbManager db;

    public PlayBackDao() {
        DbManager.DaoConfig daoConfig = new DbManager.DaoConfig()
                .setDbName("playback")
                .setDbVersion(1)
        .setDbUpgradeListener(new DbManager.DbUpgradeListener() {
            @Override
            public void onUpgrade(DbManager db, int oldVersion, int newVersion) {
            }
        });

        try {
            db = x.getDb(daoConfig);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }


    public void insert(PlaybackPositionModel model) {
        try {
            // saveOrUpdate keys on the code id column, so saving a second model with the same code
            // replaces the stored position.
            db.saveOrUpdate(model);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    public PlaybackPositionModel query(String code) {
        try {
            // An "in" test against a one-element array matches that code exactly; null is returned
            // when no row matches or the query fails.
            return db.selector(PlaybackPositionModel.class).where("code", "in", new String[]{code}).findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }


    public void delete(PlaybackPositionModel model) {
        try {
            db.delete(model);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

}
