/*
 * Keeps ChannelList entries in a favourites database of their own, opened once by the eagerly
 * built singleton. Each method first checks that the handle exists, then wraps one xUtils call.
 * Any exception is printed, and the method falls back to false, null or an empty list.
 * deleteItemById passes the channel code as the row id, and queryById tests whether a row with
 * that code is present.
 */
package com.live.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import org.xutils.DbManager;

public class LiveFavDataDao {

    private DbManager db;
    /**
     * Built at class load, so the database handle is fetched before getInstance can first return.
     */
    private static LiveFavDataDao INSTANCE = new LiveFavDataDao();
    private String TAG = "LiveFavDataDao";

    private LiveFavDataDao() {
        // A null handle from XutilDb is kept as is; every method then returns false, or null for
        // queryAll, instead of failing.
        db = XutilDb.getDbManager(XutilDb.DB_NAME_LIVE_FAV_Data);
    }

    public static LiveFavDataDao getInstance() {
        return INSTANCE;
    }

    public boolean insert(ChannelList channelListObj) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        // Without an object and a channel code nothing is saved. saveOrUpdate replaces a stored
        // row with the same id rather than adding a second one.
        if (channelListObj != null && channelListObj.getChannelCode() != null)
            try {
                db.saveOrUpdate(channelListObj);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return success;
    }


    public boolean deleteAll() {
        if (db == null) {
            return false;
        }
        boolean success = false;
        try {
            // Deletes every ChannelList row but keeps the table itself.
            db.delete(ChannelList.class);
            success = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return success;
    }

    public boolean deleteItemById(String channelCode) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        if (!TextUtils.isEmpty(channelCode))
            try {
                db.deleteById(ChannelList.class, channelCode);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        return success;
    }

    public boolean queryById(String channelCode) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        List<ChannelList> nvs = null;
        if (!TextUtils.isEmpty(channelCode))
            try {
                // An in clause with a single value works as an equality test on channelCode. Any
                // exception leaves nvs null, so an error reads as not found.
                nvs = db.selector(ChannelList.class).where("channelCode", "in", new String[]{channelCode}).findAll();
            } catch (Exception e) {
                e.printStackTrace();
            }
        if (nvs != null && nvs.size() > 0) {
            success = true;
        }
        return success;
    }

    public ArrayList<ChannelList> queryAll() {
        // Null is returned only when the handle is missing. Otherwise the result is a new list,
        // empty when there are no rows or the query fails.
        if (db == null) {
            return null;
        }
        ArrayList<ChannelList> nvArray = new ArrayList<>();
        try {
            List<ChannelList> nvs = db.selector(ChannelList.class).findAll();
            if (nvs != null && nvs.size() > 0) {
                nvArray.addAll(nvs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nvArray;
    }


}
