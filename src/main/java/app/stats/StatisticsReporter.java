/*
 * Static helpers that turn their arguments into string maps and send them as MobclickAgent events
 * named "state", "device" or "network", all through send.
 */
package app.stats;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.core.BaseApplication;

/** Sends app, page and key statistics to Umeng as "state" events. */
public final class StatisticsReporter {
    private StatisticsReporter() {
    }

    /**
     * Shorthand for an app-level state: the name field is fixed to "app".
     */
    public static void report(String state) {
        report("app", state);
    }

    public static void report(String name, String state) {
        Map<String, String> values = new HashMap<>();
        values.put("name", name);
        values.put("state", state);
        send("state", values);
    }

    /**
     * device goes in as given, while type is converted with String.valueOf, so a null type is sent
     * as "null".
     */
    public static void reportDeviceEvent(String device, Object type) {
        Map<String, String> values = new HashMap<>();
        values.put("device", device);
        values.put("type", String.valueOf(type));
        send("device", values);
    }

    public static void reportNetworkEvent(String network, String state) {
        Map<String, String> values = new HashMap<>();
        values.put("network", String.valueOf(network));
        values.put("state", String.valueOf(state));
        send("network", values);
    }

    /**
     * Events sent before the application context exists are dropped, and any Throwable from the
     * library is swallowed.
     */
    private static void send(String event, Map<String, String> values) {
        if (BaseApplication.appContext == null) {
            return;
        }
        try {
            MobclickAgent.onEvent(BaseApplication.appContext, event, values);
        } catch (Throwable ignored) {
            // Statistics never stop the app.
        }
    }
}
