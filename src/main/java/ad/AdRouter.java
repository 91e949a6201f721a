package ad;

import android.content.Context;
import android.text.TextUtils;

import com.jalbevan.bean.AdInfo;
import com.module.ui.activity.WebActivity;

/**
 * Opens what a clicked ad points to: for action type "1", the page at its action.
 */
public final class AdRouter {
    public static final AdRouter INSTANCE = new AdRouter();

    private AdRouter() {
    }

    public final void openAd(Context context, String userName, String placement, AdInfo ad) {
        if (ad == null || !"1".equals(ad.getAction_type()) || TextUtils.isEmpty(ad.getAction())) {
            return;
        }
        AdReporter.reportClick(context, userName, placement, ad);
        WebActivity.Companion.start(context, ad.getAction());
    }
}
