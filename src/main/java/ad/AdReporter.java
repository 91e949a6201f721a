package ad;

import android.content.Context;

import com.jalbevan.bean.AdInfo;
import com.umeng.analytics.MobclickAgent;

import java.util.HashMap;
import java.util.Map;

/**
 * Reports ads shown and clicked to analytics, with the user, the slot and the ad.
 */
public final class AdReporter {
    public static final AdReporter INSTANCE = new AdReporter();

    private AdReporter() {
    }

    private static void send(Context context, String event, String userName, String placement, AdInfo ad) {
        Map<String, String> params = new HashMap<>();
        params.put("user", userName == null ? "" : userName);
        params.put("placement", placement == null ? "" : placement);
        params.put("ad_id", ad == null || ad.getAd_id() == null ? "" : ad.getAd_id());
        params.put("ad_name", ad == null || ad.getAd_name() == null ? "" : ad.getAd_name());
        try {
            MobclickAgent.onEvent(context, event, params);
        } catch (Throwable ignored) {
            // analytics never stops the screen
        }
    }

    public static void reportShow(Context context, String userName, String placement, AdInfo ad) {
        send(context, "ad_show", userName, placement, ad);
    }

    public static void reportClick(Context context, String userName, String placement, AdInfo ad) {
        send(context, "ad_click", userName, placement, ad);
    }

    /** An ad shown as a poster in a column; the slot is the column's ad type. */
    public static void report(Context context, String userName, String placement, AdInfo ad) {
        reportShow(context, userName, placement, ad);
    }
}
