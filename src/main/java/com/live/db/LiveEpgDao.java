/*
 * Saves and reads ChannelEpg rows in the live database through the shared LiveDao handle. Each
 * method catches DbException and prints it. It then reports the failure as false, null or an empty
 * list instead of throwing, so callers cannot tell an error from an empty result.
 */
package com.live.db;

import android.text.TextUtils;

import com.rentarex.bean.ChannelEpg;

import java.util.ArrayList;
import java.util.List;

import org.xutils.ex.DbException;

public class LiveEpgDao {
    private final static String TAG = "LiveEpgDao";

    public void deleteTable() {
        try {
            // Drops the whole ChannelEpg table rather than deleting its rows, and a failure is
            // only printed.
            LiveDao.getInstance().getDb().dropTable(ChannelEpg.class);
        } catch (DbException e) {
            e.printStackTrace();
        }
    }

    /**
     * 批量添加epg
     */
    public boolean insertChannelEpg(List<ChannelEpg> epgList) {
        // A null or empty list returns false without touching the database, so false means either
        // nothing to save or a failed save.
        if (epgList == null || epgList.isEmpty()) {
            return false;
        }
        try {
            LiveDao.getInstance().getDb().save(epgList);
            return true;
        } catch (DbException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * 根据频道id和日期查询
     */
    public ChannelEpg queryByCodeAndDate(String channelCode, String date) {
        // A blank channel code or date returns null, just as no match or a database error does.
        if (TextUtils.isEmpty(channelCode) || TextUtils.isEmpty(date)) {
            return null;
        }
        try {
            // When several rows share channel_code and epg_date, findFirst yields only one of
            // them.
            return LiveDao.getInstance().getDb().selector(ChannelEpg.class)
                    .where("channel_code", "=", channelCode)
                    .and("epg_date", "=", date)
                    .findFirst();
        } catch (DbException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据日期查询
     */
    public ArrayList<ChannelEpg> queryByDate(String date) {
        // A blank date, no rows and an error all give a new empty list, so this path never returns
        // null.
        if (TextUtils.isEmpty(date)) {
            return new ArrayList<>();
        }
        try {
            List<ChannelEpg> list = LiveDao.getInstance().getDb().selector(ChannelEpg.class)
                    .where("epg_date", "=", date).findAll();
            if (list != null && !list.isEmpty()) {
                return (ArrayList<ChannelEpg>) list;
            }
        } catch (DbException e) {
            e.printStackTrace();
        }
        return new ArrayList<>();
    }

}
