/*
 * Keeps ChannelList entries in a separate locked-channel database, with the same save,
 * delete-by-code and lookup pattern as the favourites store. The single instance is created at
 * class load and handed out by Companion.getInstance(). Every method checks the handle for null
 * and catches exceptions. Failure shows up as false, a null entry or an empty list, never as a
 * thrown database error.
 */
package com.live.db;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.xutils.DbManager;
import org.xutils.db.Selector;

import app.net.RxUtils;

public final class LiveLockedUpDao {
    private final String TAG = LiveLockedUpDao.class.getSimpleName();
    /**
     * Fetched when the singleton is constructed; the handle may be null, and each method checks
     * for that before using it.
     */
    private final DbManager db = XutilDb.getDbManager(XutilDb.INSTANCE.getDB_NAME_LIVE_Locked());
    public static final Companion Companion = new Companion(null);
    /**
     * Created once at class load; Companion is initialised just above, so getInstance always finds
     * this field set.
     */
    private static final LiveLockedUpDao instance = new LiveLockedUpDao();

    public static final class Companion {
        /**
         * The marker argument is ignored; this constructor only forwards to the private one so
         * that the outer class can build the Companion field.
         */
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final LiveLockedUpDao getInstance() {
            return LiveLockedUpDao.instance;
        }
    }

    public final boolean insert(ChannelList channelListObj) {
        if (db == null) {
            return false;
        }
        boolean success = false;
        // Saves only a non-null object whose code RxUtils.isNotEmptyString accepts. The inline
        // null check keeps a null object from being dereferenced. saveOrUpdate overwrites a row
        // with the same id.
        if (RxUtils.isNotEmptyString(channelListObj != null ? channelListObj.getChannelCode() : null)) {
            try {
                db.saveOrUpdate(channelListObj);
                success = true;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return success;
    }


    public final boolean deleteItemById(String channelCode) {
        // A null code throws from the Intrinsics check before the emptiness test runs. An empty
        // code returns false without a database call.
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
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

    public final ChannelList queryByCode(String channelCode) {
        // A null code throws here. An empty code returns null, as do no match, a missing handle
        // and any caught error.
        Intrinsics.checkNotNullParameter(channelCode, "channelCode");
        ChannelList channelList = null;
        if (TextUtils.isEmpty(channelCode))
            return channelList;

        try {
            if (db != null) {
                Selector<ChannelList> cls = db.selector(ChannelList.class);
                // Each builder step is null-checked, so a null at any stage leaves the result null
                // instead of throwing.
                if (cls != null) {
                    Selector<ChannelList> clw = cls.where("channelCode", "in", new String[]{channelCode});
                    if (clw != null) {
                        channelList = clw.findFirst();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return channelList;
    }

    public final ArrayList<ChannelList> queryAll() {
        // Unlike the favourites store, a missing handle here still yields an empty list, never
        // null.
        ArrayList<ChannelList> nva = new ArrayList();
        if (db == null) {
            return nva;
        }
        try {
            List<ChannelList> nvs = db.selector(ChannelList.class).findAll();
            if (nvs != null && nvs.size() > 0) {
                nva.addAll(nvs);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return nva;
    }
}
