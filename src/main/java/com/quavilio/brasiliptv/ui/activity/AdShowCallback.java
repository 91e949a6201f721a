/*
 * Handles the true or false result of trying to show a launch ad on the welcome screen, wrapped as
 * a one-argument Kotlin function. When the ad was shown, it reports the show with the user name,
 * ad key and ad info, then starts the launch ad view's countdown. When it was not shown, it asks
 * the presenter to load ad info again. Both branches run inside a "reportAdShowEvent" trace, and
 * the countdown has its own nested trace.
 */
package com.quavilio.brasiliptv.ui.activity;

import ad.AdReporter;
import app.adsetting.AdSettings;
import app.loading.LoadingDialogHelper;
import app.user.UserSession;

import com.selrovex.view.LaunchAdView;
import com.jalbevan.bean.AdInfo;
import com.quavilio.brasiliptv.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class AdShowCallback extends Lambda implements Function1 {
    final WelcomeActivity activity;
    final AdInfo info;

    public final void invoke(boolean isShow) {
        LoadingDialogHelper helper = LoadingDialogHelper.INSTANCE;
        helper.beginTrace("reportAdShowEvent");
        if (isShow) {
            AdReporter.INSTANCE.reportShow(
                    activity.getActivityContext(),
                    UserSession.INSTANCE.getUserName(),
                    AdSettings.INSTANCE.getAdKey(),
                    info
            );
            helper.beginTrace("lavLaunchAd");
            ((LaunchAdView) activity.findCachedViewById(R.id.launchAd)).startCountdown();
            helper.endTrace("lavLaunchAd");
        } else {
            activity.getPresenter().loadAdInfo();
        }
        helper.endTrace("reportAdShowEvent");
    }

    /**
     * This is the generic entry point the Kotlin caller uses. It unboxes the argument, so a null
     * or non-Boolean value fails with an exception, and it returns Unit as the function's result.
     */
    @Override
    public Object invoke(Object p1) {
        invoke(((Boolean) p1).booleanValue());
        return Unit.INSTANCE;
    }

    AdShowCallback(WelcomeActivity activity, AdInfo info) {
        super(1);
        this.activity = activity;
        this.info = info;
    }
}
