/*
 * One shared instance, reachable as instance and INSTANCE, holds a Config whose user fields are
 * set by configure, reportUser and reportLogin and read when events are stamped. The fields are
 * volatile, so a value written on one thread is seen by a reporter on another. Null arguments
 * become empty strings, so those getters never return null. The version and MAC getters look their
 * values up on each call instead of storing them.
 */
package app.report;

import android.content.Context;
import android.os.Build;

import app.domain2.AppContextHolder;
import app.util.MacAddressHelper;

/**
 * Who and what the reported events come from: the app and system versions, the device and the signed-in user.
 */
public final class AppContext {
    public static final AppContext instance = new AppContext();
    public static final AppContext INSTANCE = instance;

    /** The values stamped on each event. */
    public static final class Config {
        private volatile String userId = "";
        private volatile String userName = "";
        private volatile String sessionTag = "";

        public String getAppVer() {
            Context context = AppContextHolder.context;
            // Before the context holder is filled, and when the package lookup fails, the version
            // is empty.
            if (context == null) {
                return "";
            }
            try {
                return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (Exception e) {
                return "";
            }
        }

        public String getSysVer() {
            return Build.VERSION.RELEASE;
        }

        /** The player engine is not reported by version. */
        public String getRangerVer() {
            return "";
        }

        public String getMacAddr() {
            Context context = AppContextHolder.context;
            return context == null ? "" : MacAddressHelper.getMacAddr(context);
        }

        /** The router's MAC where the device reports one; this build has none. */
        public String getReserve1() {
            return "";
        }

        public String getUserId() {
            return userId;
        }

        public String getUserName() {
            return userName;
        }

        public String getSessionTag() {
            return sessionTag;
        }
    }

    private final Config config = new Config();

    private AppContext() {
    }

    public Config getConfig() {
        return config;
    }

    public void configure(String userName, String sessionTag) {
        config.userName = userName == null ? "" : userName;
        // sessionTag is written by all three setters, so the last call of any of them decides it.
        config.sessionTag = sessionTag == null ? "" : sessionTag;
    }

    /**
     * Same effect as reportLogin: both set the user id and the session tag.
     */
    public void reportUser(String userId, String sessionTag) {
        config.userId = userId == null ? "" : userId;
        config.sessionTag = sessionTag == null ? "" : sessionTag;
    }

    public void reportLogin(String userId, String reportTag) {
        config.userId = userId == null ? "" : userId;
        config.sessionTag = reportTag == null ? "" : reportTag;
    }
}
