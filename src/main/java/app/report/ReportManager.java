/*
 * Merges caller-supplied common parameters into one shared map. On each reportError it copies that
 * map, adds the error fields and sends a "play_error" event through MobclickAgent. Both the update
 * and the copy lock on the instance, so a report sees either all or none of a concurrent update.
 */
package app.report;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

import app.base.BaseApplication;

/** Reports errors shown to the user to analytics, with the common parameters a module supplies. */
public final class ReportManager {
    public static final ReportManager INSTANCE = new ReportManager();
    private final Map<String, String> params = new HashMap<>();

    private ReportManager() {
    }

    /**
     * Keys and values are stored as their String.valueOf text. A repeated key replaces the earlier
     * value, and entries are never removed.
     */
    public final synchronized void updateParams(HashMap parameters) {
        for (Object entry : parameters.entrySet()) {
            Map.Entry e = (Map.Entry) entry;
            params.put(String.valueOf(e.getKey()), String.valueOf(e.getValue()));
        }
    }

    public final void reportError(String mCode, String title, String host, String bussType, String cdnType,
                                  String detail, String errorCode, String uri) {
        Map<String, String> values;
        // The copy is taken under the lock and then filled outside it. An error field whose key
        // matches a common parameter overwrites that parameter.
        synchronized (this) {
            values = new HashMap<>(params);
        }
        values.put("mCode", String.valueOf(mCode));
        values.put("title", String.valueOf(title));
        values.put("host", String.valueOf(host));
        values.put("bussType", String.valueOf(bussType));
        values.put("cdnType", String.valueOf(cdnType));
        values.put("detail", String.valueOf(detail));
        values.put("errorCode", String.valueOf(errorCode));
        values.put("uri", String.valueOf(uri));
        Context context = BaseApplication.appContext;
        if (context != null) {
            MobclickAgent.onEvent(context, "play_error", values);
        }
    }
}
