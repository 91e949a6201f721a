/*
 * Shows a login QR code screen. initPresenter paints the dark background, stores the scan-login
 * domain in a field and builds two styled hint lines: one with the download URL underlined and
 * coloured, and one with a scan icon embedded in the text. The DisplayQRCodeView callbacks
 * showLoading, hideLoading, showQrCode and onQrCodeError switch the loading view, the QR image and
 * the error text on or off. getDownloadPageUrl builds its URL from the stored domain, so it
 * depends on initPresenter having run first. Views are reached through findCachedView, which
 * memoizes each lookup by id in viewCache.
 */
package com.brivotra.ui.activity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.brivotra.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.LoadingView;
import com.zhy.autolayout.AutoLinearLayout;

import app.domain2.AppInfoProvider;

import contract.DisplayQRCodePresenter;
import contract.DisplayQRCodeView;

import u2.DrawableUtils;

import app.bridge2.AppEnvironment;

import kotlin.jvm.internal.Intrinsics;

import presenter.DisplayQRCodePresenterImpl;

import screen.ScreenUtils;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DisplayQRCodeActivity extends BaseMVPActivity implements DisplayQRCodeView {
    /**
     * Maps a view id, boxed as Integer, to the View found for it; findCachedView fills it lazily
     * and nothing here clears it.
     */
    public Map viewCache;
    private String domain;

    public DisplayQRCodeActivity() {
        this.viewCache = new LinkedHashMap();
        // Stays empty until initPresenter assigns the scan-login domain.
        this.domain = "";
    }

    @Override
    protected void initPresenter() {
        ((AutoLinearLayout) findCachedView(R.id.mRootView)).setBackgroundDrawable(DrawableUtils.getDrawable(this, R.color.color_0b0b0b));
        String scanDomain = AppInfoProvider.getScanQRLoginDomain();
        Intrinsics.checkNotNullExpressionValue(scanDomain, "getScanQRLoginDomain()");
        this.domain = scanDomain;
        String string = getString(R.string.qr_des_one_pref);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.qr_des_one_pref)");
        String downloadUrl = app.ui.ConfigManager.INSTANCE.getDownloadApkUrl();
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(string + ((Object) downloadUrl) + getString(R.string.qr_des_one_suff));
        // Both spans cover exactly the URL: with a 10-character prefix and a 20-character URL they
        // span [10, 30). Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge is
        // not styled.
        spannableStringBuilder.setSpan(new UnderlineSpan(), string.length(), string.length() + downloadUrl.length(), 33);
        spannableStringBuilder.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.color_download_apk_url)), string.length(), string.length() + downloadUrl.length(), 33);
        ((TextView) findCachedView(R.id.tvDesOne)).setText(spannableStringBuilder);
        Drawable drawable = getResources().getDrawable(R.mipmap.vod_icon_qr_code_scan);
        String string2 = getString(R.string.qr_des_two_perf);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.qr_des_two_perf)");
        SpannableStringBuilder spannableStringBuilder2 = new SpannableStringBuilder(string2 + ((Object) getString(R.string.qr_des_two_suff)));
        // ImageSpan draws the drawable within its bounds, and a Drawable's bounds start as all
        // zeros, so without this call the icon would have no size.
        drawable.setBounds(0, 0, ScreenUtils.scaleSize(40), ScreenUtils.scaleSize(40));
        // The scan icon replaces the first character after the prefix text
        spannableStringBuilder2.setSpan(new ImageSpan(drawable), string2.length(), string2.length() + 1, 33);
        ((TextView) findCachedView(R.id.tvDesTwo)).setText(spannableStringBuilder2);
    }

    @Override
    public void showQrCode(Bitmap bitmap) {
        Bitmap bitmap2 = bitmap;
        // A null bitmap leaves the view untouched. A recycled bitmap still makes the image view
        // visible but keeps its previous content, because drawing a recycled bitmap throws.
        if (bitmap2 != null) {
            ((ImageView) findCachedView(R.id.mImgQrCode)).setVisibility(View.VISIBLE);
            if (!bitmap2.isRecycled()) {
                ((ImageView) findCachedView(R.id.mImgQrCode)).setImageBitmap(bitmap2);
            }
        }
    }

    @Override
    public void showLoading() {
        LoadingView loadingView = (LoadingView) findCachedView(R.id.mLoadingView);
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideLoading() {
        LoadingView loadingView = (LoadingView) findCachedView(R.id.mLoadingView);
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onQrCodeError(String str) {
        Intrinsics.checkNotNullParameter(str, "errorCode");
        // The error text appears only when the code is not "aaa100094" and the QR image is still
        // GONE (8). Once showQrCode has made the image visible, later errors do not show the text.
        if (!Intrinsics.areEqual(str, "aaa100094") && ((ImageView) findCachedView(R.id.mImgQrCode)).getVisibility() == 8) {
            ((TextView) findCachedView(R.id.mTvError)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public String getDownloadPageUrl() {
        return "http://" + this.domain + "/#/download";
    }

    @Override
    public DisplayQRCodePresenter createPresenter() {
        return new DisplayQRCodePresenterImpl(this, this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_displayqrcode;
    }

    /**
     * Returns the cached view for an id, or else looks it up with findViewById and caches it. A
     * missing id is never cached, so every later call repeats the lookup and returns null again.
     */
    public View findCachedView(int i) {
        Map map = this.viewCache;
        View view = (View) map.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                map.put(Integer.valueOf(i), findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }
}
