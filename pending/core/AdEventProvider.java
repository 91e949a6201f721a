package core;

import java.util.HashMap;
import java.util.Map;

import com.umeng.analytics.MobclickAgent;

import app.core.BaseApplication;

/** Reports the ad module's events (request, show, click) to analytics. */
public final class AdEventProvider {
    public void report(String event, String adId) {
        if (BaseApplication.appContext == null) {
            return;
        }
        Map<String, String> values = new HashMap<>();
        values.put("ad_id", adId == null ? "" : adId);
        MobclickAgent.onEvent(BaseApplication.appContext, event, values);
    }
}
