/*
 * Builds string maps from request outcomes and sends them as MobclickAgent events. log sends a
 * "request" event and reportRequest a "play_request" event, and both go through send, which needs
 * BaseApplication.appContext. Nearly every value goes through String.valueOf, so a null argument
 * is sent as the text "null" rather than failing.
 */
package app.report;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseApplication;

/** Reports server requests (host, path, code, time taken) to analytics. */
public final class ReportLogger {
    public static final ReportLogger INSTANCE = new ReportLogger();

    private ReportLogger() {
    }

    /**
     * Cost is endTime minus startTime, in whatever unit callers pass: for 1000 and 1250 it is sent
     * as "250". A null extra is sent as an empty string, not "null".
     */
    public final void log(long startTime, long endTime, String uri, String domain, int responseCode, String token,
                          String extra, boolean isSuccess) {
        Map<String, String> values = new HashMap<>();
        values.put("uri", String.valueOf(uri));
        values.put("domain", String.valueOf(domain));
        values.put("code", String.valueOf(responseCode));
        values.put("cost", String.valueOf(endTime - startTime));
        values.put("success", String.valueOf(isSuccess));
        values.put("extra", extra == null ? "" : extra);
        send("request", values);
    }

    /**
     * Default-argument bridge: mask bit 64 marks extra, the seventh parameter, as omitted, so it
     * becomes "". The marker is not read.
     */
    public static void log$default(ReportLogger logger, long startTime, long endTime, String uri, String domain, int responseCode,
                                   String token, String extra, boolean isSuccess, int mask, Object marker) {
        logger.log(startTime, endTime, uri, domain, responseCode, token, (mask & 64) != 0 ? "" : extra, isSuccess);
    }

    /** A playback request report: where it went, for which tab and resource, and its result code. */
    public final void reportRequest(String mCode, String title, String domain, String tab, String cdnType, String resource,
                                    Object code, String api) {
        Map<String, String> values = new HashMap<>();
        values.put("domain", String.valueOf(domain));
        values.put("tab", String.valueOf(tab));
        values.put("resource", String.valueOf(resource));
        values.put("code", String.valueOf(code));
        values.put("api", String.valueOf(api));
        send("play_request", values);
    }

    /**
     * With no application context yet, the event is dropped silently and nothing is queued for
     * later.
     */
    private static void send(String event, Map<String, String> values) {
        Context context = BaseApplication.appContext;
        if (context != null) {
            MobclickAgent.onEvent(context, event, values);
        }
    }
}
