/*
 * Turns UI and network events into analytics events. Each public method null-checks its required
 * string arguments, copies its inputs into a fresh HashMap under fixed key names, and passes the
 * map to EventReporter.postEventWithDefaults with an event name and a
 * SystemClock.elapsedRealtime() reading. The methods share no state and can be called in any
 * order. Only the voice-search method can decide to send nothing, and only the app-update method
 * adds values it looks up itself: the encrypted host and the free internal storage.
 */
package app.ui;

import android.os.SystemClock;
import android.text.TextUtils;

import helper.DESUtils;
import logging.Logger;
import kotlin.jvm.internal.Intrinsics;
import app.report.EventReporter;

import java.util.HashMap;

public final class AnalyticsReporter {
    /**
     * Single shared instance; the private constructor keeps callers on it.
     */
    public static final AnalyticsReporter INSTANCE = new AnalyticsReporter();

    private AnalyticsReporter() {
    }

    /**
     * Sends an app_net_detect event. The four doubles are stored boxed as Double. Two parameters
     * are renamed on the way: mTransId goes under transId and mECode under eCode, so anyone
     * reading the event must use those keys.
     */
    public final void reportNetDetect(double minTime, double maxTime, double aveTime, double sucRate, String detectType, String pingType, String mECode, String mCode,
            String title, String pingHost, String pingMsg, String host, String bussType, String cdnType, String mTransId) {

        Intrinsics.checkNotNullParameter(detectType, "detectType");
        Intrinsics.checkNotNullParameter(pingType, "pingType");
        Intrinsics.checkNotNullParameter(mECode, "mECode");
        Intrinsics.checkNotNullParameter(mCode, "mCode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(pingHost, "pingHost");
        Intrinsics.checkNotNullParameter(pingMsg, "pingMsg");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(bussType, "bussType");
        Intrinsics.checkNotNullParameter(cdnType, "cdnType");
        Intrinsics.checkNotNullParameter(mTransId, "mTransId");

        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("mCode", mCode);
        eventParams.put("title", title);
        eventParams.put("host", host);
        eventParams.put("cdnType", cdnType);
        eventParams.put("bussType", bussType);
        eventParams.put("pingHost", pingHost);
        eventParams.put("pingMsg", pingMsg);
        eventParams.put("minTime", minTime);
        eventParams.put("maxTime", maxTime);
        eventParams.put("aveTime", aveTime);
        eventParams.put("sucRate", sucRate);
        eventParams.put("detectType", detectType);
        eventParams.put("pingType", pingType);
        eventParams.put("transId", mTransId);
        eventParams.put("eCode", mECode);

        // The timestamp is time since boot from elapsedRealtime, not wall-clock time.
        EventReporter.postEventWithDefaults(EventReporter.instance, "app_net_detect", eventParams, SystemClock.elapsedRealtime(), 0L, false, false, 56, null);
    }

    /**
     * Sends app_search_result_click, with the position stored as a boxed Integer.
     */
    public final void reportSearchResultClick(String searchWords, String title, String actorName, int position) {
        Intrinsics.checkNotNullParameter(searchWords, "searchWords");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(actorName, "actorName");

        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("title", title);
        eventParams.put("searchWords", searchWords);
        eventParams.put("actorName", actorName);
        eventParams.put("position", position);

        EventReporter.postEventWithDefaults(EventReporter.instance, "app_search_result_click", eventParams, SystemClock.elapsedRealtime(), 0L, false, false, 56, null);
    }

    /**
     * Sends app_update. filePath, fileSize and apkMd5 are optional: when one of them is null, its
     * key is left out of the map entirely rather than sent as null.
     */
    public final void reportAppUpdate(String eCode, String uri, String host, long duration, int resumeCount, String filePath, Long fileSize, String apkMd5) {
        Intrinsics.checkNotNullParameter(eCode, "eCode");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(host, "host");

        Logger.debug("BBReportOther", "URI: " + uri + "host : " + host);

        // The host is only reported in encrypted form
        String desHost = DESUtils.encryption(host, DESUtils.MAC_DES_KEY);

        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("eCode", eCode);
        eventParams.put("uri", uri);
        Intrinsics.checkNotNullExpressionValue(desHost, "desHost");
        eventParams.put("host|DES", desHost);
        eventParams.put("duration", duration);
        eventParams.put("resumeCount", resumeCount);
        if (filePath != null) {
            eventParams.put("filePath", filePath);
        }
        if (fileSize != null) {
            eventParams.put("fileSize", fileSize.longValue());
        }
        if (apkMd5 != null) {
            eventParams.put("apkMd5", apkMd5);
        }
        // Free internal storage is read when this method runs; the caller does not pass it in.
        Long availableSize = MemoryUtils.getAvailableInternalMemorySize();
        Intrinsics.checkNotNullExpressionValue(availableSize, "getAvailableInternalMemorySize()");
        eventParams.put("availableSize", availableSize);

        EventReporter.postEventWithDefaults(EventReporter.instance, "app_update", eventParams, SystemClock.elapsedRealtime(), 0L, false, false, 56, null);
    }

    /**
     * Sends app_voice_search_result_click only when every guard below passes; otherwise it returns
     * without posting anything.
     */
    public final void reportVoiceSearchClick(String searchWords, String title, int position, String searchType, long startTime) {
        Intrinsics.checkNotNullParameter(searchWords, "searchWords");
        Intrinsics.checkNotNullParameter(title, "title");

        int jumpType = 0;
        // Returns early on empty searchWords, null or empty searchType (TextUtils.isEmpty treats
        // null as empty), a negative position or a negative startTime.
        if (TextUtils.isEmpty(searchWords) || TextUtils.isEmpty((CharSequence) searchType) || position < 0 || startTime < 0) {
            return;
        }
        if (searchType != null) {
            // Only these four exact strings give a jumpType of 1 to 4. Any other searchType falls
            // to 0, and the check below drops the event.
            switch (searchType) {
                case "voice/search/app/live":
                    jumpType = 1;
                    break;
                case "voice/search/app/vod":
                    jumpType = 2;
                    break;
                case "voice/search/live":
                    jumpType = 3;
                    break;
                case "voice/search/vod":
                    jumpType = 4;
                    break;
                default:
                    jumpType = 0;
                    break;
            }
        }
        if (jumpType <= 0) {
            return;
        }

        HashMap<String, Object> eventParams = new HashMap<>();
        eventParams.put("title", title);
        eventParams.put("searchWords", searchWords);
        eventParams.put("position", position);
        eventParams.put("jumpType", jumpType);
        // processTime is a difference of elapsedRealtime readings, so startTime must come from the
        // same clock. For example, a startTime of 10000 read now as 12500 yields 2500 ms.
        eventParams.put("processTime", SystemClock.elapsedRealtime() - startTime);

        EventReporter.postEventWithDefaults(EventReporter.instance, "app_voice_search_result_click", eventParams, SystemClock.elapsedRealtime(), 0L, false, false, 56, null);
    }
}
