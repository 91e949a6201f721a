/*
 * Shows an ad image dialog for the AdInfo passed to setAdInfo and handles a click on it. On first
 * creation it wires the image's click listener, reports an ad request, shows a loading view and
 * asks AdManager to load the image; the load callback hides the loader and reports a show only on
 * success. Clicking the image reports a click and opens the ad's action in WebActivity when the
 * action type is "1" and the action is non-empty. setAdInfo must be called before the dialog is
 * first created, since onCreate reads adInfo just once.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import ad.AdManager;
import ad.AdReporter;

import app.ui.AnalyticsReporter2;

import com.jalbevan.bean.AdInfo;
import com.module.R;
import com.module.ui.activity.WebActivity;
import com.module.view.LoadingView;

import common.AdConfig;

import kotlin.jvm.internal.Intrinsics;

import app.user.UserSession;

import screen.ScreenUtils;

public final class AdScreenDialog extends Dialog implements View.OnClickListener {
    /**
     * Null until setAdInfo is called; every use checks for null, so a dialog without ad info loads
     * nothing and ignores clicks.
     */
    private AdInfo adInfo;

    public AdScreenDialog(Context context) {
        super(context, R.style.InputPasswordDialog);
        Intrinsics.checkNotNullParameter(context, "context");
        // The layout is set in the constructor, so findViewById already works when onCreate runs.
        setContentView(R.layout.dialog_ad_screen);
    }

    public final void setAdInfo(AdInfo adInfo) {
        Intrinsics.checkNotNullParameter(adInfo, "adInfo");
        this.adInfo = adInfo;
    }

    @Override // android.app.Dialog, android.view.Window.Callback
    public boolean dispatchKeyEvent(KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        // Home key press closes the dialog
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN && keyEvent.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(keyEvent);
    }

    @Override // android.view.View.OnClickListener
    public void onClick(View view) {
        Intrinsics.checkNotNullParameter(view, "v");
        // A click acts only when action_type equals "1" and the action is non-empty; for example,
        // action_type "2", or "1" with an empty action, leaves the dialog open and reports
        // nothing.
        if (view.getId() == R.id.mIvAd) {
            AdInfo info = adInfo;
            if (Intrinsics.areEqual(info != null ? info.getAction_type() : null, "1")) {
                AdInfo currentInfo = adInfo;
                if (!TextUtils.isEmpty(currentInfo != null ? currentInfo.getAction() : null)) {
                    handleAdAction();
                    // Dismissal follows handleAdAction, so the click is reported and WebActivity
                    // is started before the dialog closes.
                    dismiss();
                }
            }
        }
    }

    /**
     * Reports the click with the current user name and AdConfig placement, then opens the action
     * string in WebActivity. The substring check is case-sensitive because ignoreCase is false, so
     * only an action containing exactly "toInviteFriends" also sends the invite-friend analytics
     * report before the page opens.
     */
    private final void handleAdAction() {
        AdInfo info = adInfo;
        if (info != null) {
            AdReporter reporter = AdReporter.INSTANCE;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            reporter.reportClick(context, UserSession.INSTANCE.getUserName(), AdConfig.INSTANCE.getPlacement(), info);
            String action = info.getAction();
            if (action != null) {
                if (kotlin.text.StringsKt.contains(action, "toInviteFriends", false)) {
                    AnalyticsReporter2.INSTANCE.reportInviteFriendAd("1");
                }
                WebActivity.Companion companion = WebActivity.Companion;
                Context context2 = getContext();
                Intrinsics.checkNotNullExpressionValue(context2, "context");
                companion.start(context2, action);
            }
        }
    }

    @Override // android.app.Dialog
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Dialog.onCreate runs once, on the first show or create, so ad info set after that point
        // is never loaded.
        initViews();
        loadAdImage();
    }

    private final void initViews() {
        // Back-key cancellation and touches outside the window both close the dialog without
        // running the ad action.
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        ((ImageView) findViewById(R.id.mIvAd)).setOnClickListener(this);
        ((ImageView) findViewById(R.id.mIvAd)).requestFocus();
    }

    @Override // android.app.Dialog
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            // The width and height are written into the window attributes and also passed to
            // setLayout; because onStart runs on every show, the scaled 1280 by 720 size is
            // reapplied each time.
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.width = ScreenUtils.scaleWidth(1280);
            int height = ScreenUtils.scaleHeight(720);
            attributes.height = height;
            window.setLayout(attributes.width, height);
        }
    }

    @Override // android.app.Dialog
    public void show() {
        super.show();
    }

    private final void loadAdImage() {
        // The field is copied into a final local so the load callback reports the same AdInfo that
        // was requested.
        final AdInfo info = adInfo;
        if (info != null) {
            AdManager adManager = AdManager.INSTANCE;
            Context context = getContext();
            Intrinsics.checkNotNullExpressionValue(context, "context");
            AdConfig adConfig = AdConfig.INSTANCE;
            // The request is reported with the ad id before the image load starts, whether or not
            // the load later succeeds.
            adManager.reportRequest(context, adConfig.getPlacement(), info.getAd_id());
            ((LoadingView) findViewById(R.id.mLoadingView)).setVisibility(View.VISIBLE);
            Context context2 = getContext();
            Intrinsics.checkNotNullExpressionValue(context2, "context");
            ImageView imageView = (ImageView) findViewById(R.id.mIvAd);
            Intrinsics.checkNotNullExpressionValue(imageView, "mIvAd");

            // Hides the loading view and reports the ad as shown once the image has loaded
            final class AdLoadCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
                AdLoadCallback() {
                    super(1);
                }

                public final void invoke(boolean loaded) {
                    ((LoadingView) AdScreenDialog.this.findViewById(R.id.mLoadingView)).setVisibility(View.GONE);
                    // The loading view is hidden on success and failure alike; reportShow is sent
                    // only when loaded is true.
                    if (loaded) {
                        AdReporter reporter = AdReporter.INSTANCE;
                        Context context3 = AdScreenDialog.this.getContext();
                        Intrinsics.checkNotNullExpressionValue(context3, "context");
                        reporter.reportShow(context3, UserSession.INSTANCE.getUserName(), AdConfig.INSTANCE.getPlacement(), info);
                    }
                }

                @Override
                public Object invoke(Object o) {
                    invoke(((Boolean) o).booleanValue());
                    return kotlin.Unit.INSTANCE;
                }
            }
            // A new callback is created per call and captures this dialog and info; the adInfo
            // field passed here is the same object as info at this point.
            AdManager.loadImage$default(adManager, context2, imageView, adConfig.getPlacement(), adInfo, null, new AdLoadCallback(), null, false, 0, 464, null);
        }
    }
}
