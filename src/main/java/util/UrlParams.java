/*
 * init builds the suffix and stores it in a volatile field that getUrlSuffix returns; before init
 * the suffix is "", and without a context the version code is 0.
 */
package util;

import android.content.Context;

import app.base.BaseApplication;
import app.util.DeviceInfo;

/**
 * The query that the upgrade download URLs carry: the app's version code and channel, made once
 * on home start (init).
 */
public final class UrlParams {
    private static volatile String suffix = "";

    private UrlParams() {
    }

    public static void init() {
        Context context = BaseApplication.Companion.getContext();
        int versionCode = context != null ? DeviceInfo.getAppVersionCode(context) : 0;
        String channel = DeviceInfo.getChannel();
        // Example: version 105 on channel "store" gives ?versionCode=105&channel=store; a null
        // channel leaves channel= empty.
        suffix = "?versionCode=" + versionCode + "&channel=" + (channel == null ? "" : channel);
    }

    public static String getUrlSuffix() {
        return suffix;
    }
}
