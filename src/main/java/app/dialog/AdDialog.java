/*
 * Shows an ad in a full-screen dialog. When the dialog is first created it reports an impression
 * for the configured placement, shows a loading view and asks AdManager to load the ad image into
 * mIvAd. The load callback hides the loading view and, on success, hands the ad to AdRouter with
 * the current user name. setAdInfo must be called before the first show(), because loading runs
 * from onCreate and does nothing without an ad. The OK button, the Home key, a back press and a
 * touch outside all close the dialog.
 */
package app.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import app.user.UserSession;

import com.jalbevan.bean.AdInfo;
import com.module.R;
import com.module.view.LoadingView;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import ad.AdManager;
import ad.AdRouter;
import common.AdConfig;

/**
 * 广告弹窗
 * 注意: 这个类实现了 View.OnClickListener 接口
 */
public final class AdDialog extends Dialog implements View.OnClickListener {
    private View contentView;
    
    private AdInfo adInfo;
    
    /**
     * The content view is attached here, before onCreate, so the findViewById calls in initViews
     * and loadAd can find mBtnOk, mLoadingView and mIvAd.
     */
    public AdDialog(Context context, View contentView) {
        super(context, R.style.InputPasswordDialog);
        this.contentView = contentView;
        setContentView(contentView);
    }
    
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initViews();
        loadAd();
    }
    
    /**
     * Runs once from onCreate. With no AdInfo set it returns before reporting or loading anything.
     */
    private void loadAd() {
        final AdInfo ad = adInfo;
        if (ad == null) return;
        
        AdManager adManager = AdManager.INSTANCE;
        // 上报曝光
        adManager.reportImpression(
                getContext(),
                AdConfig.INSTANCE.getPlacementId(),
                ad.getAd_id()
        );
        
        // 显示加载视图
        LoadingView loadingView = findViewById(R.id.mLoadingView);
        // Stays visible until the callback below hides it, whether the load succeeds or fails.
        loadingView.setVisibility(View.VISIBLE);
        
        // 加载广告图片
        Context context = getContext();
        ImageView mIvAd = findViewById(R.id.mIvAd);

        // Adapts the one-argument Kotlin function AdManager expects: invoke unboxes the Boolean
        // result and forwards it to onAdLoaded.
        final class AdLoadCallback extends Lambda implements Function1 {
            AdLoadCallback() {
                super(1);
            }

            public final void onAdLoaded(boolean success) {
                AdDialog.this.findViewById(R.id.mLoadingView).setVisibility(View.GONE);
                // Only a successful load opens the ad; on failure the dialog stays open with the
                // loading view hidden.
                if (success) {
                    // 跳转广告
                    AdRouter.INSTANCE.openAd(
                            AdDialog.this.getContext(),
                            UserSession.INSTANCE.getUserName(),
                            AdConfig.INSTANCE.getPlacementId(),
                            ad
                    );
                }
            }

            @Override
            public Object invoke(Object o) {
                onAdLoaded((Boolean) o);
                return Unit.INSTANCE;
            }
        }

        AdManager.loadImage$default(
                adManager,
                context,
                mIvAd,
                AdConfig.INSTANCE.getPlacementId(),
                adInfo,
                null,
                new AdLoadCallback(),
                null,
                false,
                1,
                208,
                null
        );
    }
    
    private void initViews() {
        setCanceledOnTouchOutside(true);
        setCancelable(true);
        findViewById(R.id.mBtnOk).setOnClickListener(this);
    }
    
    public final void setAdInfo(AdInfo info) {
        this.adInfo = info;
    }
    
    /**
     * A Home key-down is consumed and closes the dialog; every other key event goes to the default
     * handling.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN && event.getKeyCode() == KeyEvent.KEYCODE_HOME) {
            dismiss();
            return true;
        }
        return super.dispatchKeyEvent(event);
    }
    
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.mBtnOk) {
            dismiss();
        }
    }
    
    /**
     * Stretches the window to fill the screen on each start; this is skipped when there is no
     * window.
     */
    @Override
    protected void onStart() {
        super.onStart();
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            params.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setLayout(params.width, params.height);
        }
    }
    
    @Override
    public void show() {
        super.show();
    }
}
