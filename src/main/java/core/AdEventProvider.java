/*
 * Sends one analytics event with the ad id as its only attribute.
 */
package core;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/** Reports the ad module's events (an ad shown) to analytics. */
public final class AdEventProvider {
    public void report(Context context, String event, String adId) {
        // Without a context the event is dropped without any report.
        if (context == null) {
            return;
        }
        Map<String, String> values = new HashMap<>();
        // A null ad id is stored as an empty value, so the map never holds null.
        values.put("ad_id", adId == null ? "" : adId);
        MobclickAgent.onEvent(context, event, values);
    }
}
