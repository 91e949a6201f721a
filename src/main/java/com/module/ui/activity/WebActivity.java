/*
 * Shows a web page in a WebView, taking the address from the "extra_url" intent extra and showing
 * the title bar only for help pages. initPresenter first clears the WebView cache once per app
 * version. When the network is up, it then configures the settings, starts the load with the
 * loading view shown, and installs a WebViewClient that swaps between the page and the failure
 * layout and passes HTTP errors to HttpErrorReporter. With no network it shows the failure layout
 * at once and loads nothing. Companion.start is the entry point: invite links go to another
 * screen, and other URLs open this activity.
 */
package com.module.ui.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.net.Uri;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.module.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.view.LoadingView;
import com.module.view.MyWebView;
import com.zhy.autolayout.AutoLinearLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import app.ui.ActivityNavigator;
import app.ui.AppUtils;
import app.ui.PreferenceStore;

import contract.MvpView;

import helper.DESUtils;
import app.util.NetworkUtils;

import java.util.LinkedHashMap;
import java.util.Map;

import router.Router;
import presenter.WebPresenter;
import report.HttpErrorReporter;
import service.ServiceLocator;
import app.user.UserSession;
import app.util.DeviceInfo;

public final class WebActivity extends BaseMVPActivity implements MvpView {

    /**
     * Static holder, so callers open the page through WebActivity.Companion.start rather than
     * building the intent themselves.
     */
    public static final Companion Companion = new Companion();

    private final String TAG = "WebActivity";

    /**
     * Views keyed by resource id, filled lazily by findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public WebPresenter createPresenter() {
        return new WebPresenter(this, this);
    }

    /**
     * Read from the "extra_pg" extra, default false; while true, the client below cancels every
     * navigation started from the loaded page.
     */
    private boolean extraPg;

    /** 按 id 查找 View 並緩存結果 */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    @SuppressLint({"SetJavaScriptEnabled", "AddJavascriptInterface"})
    @Override
    protected void initPresenter() {
        // Checked once when the screen starts; nothing here retries later if the network comes
        // back.
        boolean isNetworkAvailable = NetworkUtils.isNetworkAvailable(this);
        // Runs before any load is started, so a new app version never renders content cached by an
        // older one.
        clearWebViewCacheIfNeeded();
        ((MyWebView) findCachedViewById(R.id.mWebView)).setFocusable(true);
        if (isNetworkAvailable) {
            String url = getIntent().getStringExtra("extra_url");
            extraPg = getIntent().getBooleanExtra("extra_pg", false);
            // For example, ".../index.html#/tv-help" shows the title bar, while any other URL or a
            // missing extra hides it.
            if (url != null && url.contains("#/tv-help")) {
                ((AutoRelativeLayout) findCachedViewById(R.id.mLayoutTitle)).setVisibility(View.VISIBLE);
            } else {
                ((AutoRelativeLayout) findCachedViewById(R.id.mLayoutTitle)).setVisibility(View.GONE);
            }
            WebSettings ws = ((MyWebView) findCachedViewById(R.id.mWebView)).getSettings();
            // LOAD_DEFAULT uses the cache while it is valid and otherwise the network.
            ws.setCacheMode(WebSettings.LOAD_DEFAULT);
            ws.setJavaScriptEnabled(true);
            ws.setDomStorageEnabled(true);
            ws.setDatabaseEnabled(true);

            // Wide viewport plus overview mode make the page scale to the WebView width;
            // SINGLE_COLUMN additionally fits content into one column.
            ws.setUseWideViewPort(true);
            ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
            ws.setLoadWithOverviewMode(true);

            ((MyWebView) findCachedViewById(R.id.mWebView)).loadUrl(url == null ? "" : url);
            ((LoadingView) findCachedViewById(R.id.mLoadingView)).setVisibility(View.VISIBLE);

            // One-element array so the client below can set the flag. It is never reset, so after
            // a main-frame error every later onPageFinished keeps the failure layout.
            final boolean[] failed = {false};
            ((MyWebView) findCachedViewById(R.id.mWebView)).setWebViewClient(new WebViewClient() {

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    // Returning true tells the WebView not to load the new request, so the page
                    // stays on its first URL.
                    if (extraPg) {
                        return true;
                    }
                    return super.shouldOverrideUrlLoading(view, request);
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    ((LoadingView) findCachedViewById(R.id.mLoadingView)).setVisibility(View.GONE);
                    // Set only by onReceivedError for a main-frame failure, so subresource errors
                    // still end with the page shown.
                    if (failed[0]) {
                        ((AutoLinearLayout) findCachedViewById(R.id.llHelpCenterNetFailed)).setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        ((AutoLinearLayout) findCachedViewById(R.id.llHelpCenterNetFailed)).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    // This callback also covers subresources; only a main-frame failure hides the
                    // whole page.
                    if (request != null && !request.isForMainFrame()) {
                        return;
                    }
                    failed[0] = true;
                    ((LoadingView) findCachedViewById(R.id.mLoadingView)).setVisibility(View.GONE);
                    ((AutoLinearLayout) findCachedViewById(R.id.llHelpCenterNetFailed)).setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }

                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    super.onReceivedHttpError(view, request, errorResponse);
                    // The same timestamp is passed as both the start and end time.
                    long startTime = SystemClock.elapsedRealtime();
                    Uri requestUrl = request != null ? request.getUrl() : null;
                    // A missing request, URL, path or host becomes an empty string, so the report
                    // call never receives null for them.
                    String path = requestUrl != null && requestUrl.getPath() != null ? requestUrl.getPath() : "";
                    String host = requestUrl != null && requestUrl.getHost() != null ? requestUrl.getHost() : "";
                    // The host is DES-encrypted before being passed, and the status code falls
                    // back to -1 when there is no response object.
                    HttpErrorReporter.reportHttpError$default(HttpErrorReporter.INSTANCE,
                            startTime,
                            startTime,
                            path,
                            DESUtils.encryption(host, DESUtils.MAC_DES_KEY),
                            errorResponse != null ? errorResponse.getStatusCode() : -1,
                            UserSession.INSTANCE.getTokenRaw(),
                            null,
                            true,
                            64,
                            null);
                }
            });
        } else {
            ((AutoLinearLayout) findCachedViewById(R.id.llHelpCenterNetFailed)).setVisibility(View.VISIBLE);
            ((MyWebView) findCachedViewById(R.id.mWebView)).setVisibility(View.GONE);
        }
    }

    /** WebView緩存清理，每個版本只需要清理一次 */
    private void clearWebViewCacheIfNeeded() {
        // Compares the app version code with the one stored the last time the cache was cleared,
        // defaulting to 0 when nothing is stored. For example, stored 41 and current 42 clears the
        // cache and stores 42, so later launches of version 42 skip the clear; a fresh install
        // (stored 0) clears once.
        int currentVersion = DeviceInfo.getAppVersionCode(getContext());
        int newVersion = ((Number) PreferenceStore.Companion.getConfigPrefs()
                .getPreference("clear_webview_cache_version", Integer.valueOf(0))).intValue();
        if (newVersion != currentVersion) {
            ((MyWebView) findCachedViewById(R.id.mWebView)).clearCache(true);
            PreferenceStore.Companion.getConfigPrefs().putPreference("clear_webview_cache_version", currentVersion);
        }
    }

    /** API 23 上改用 Resources 的 AssetManager */
    @Override
    public AssetManager getAssets() {
        // On API level 23 only, the AssetManager comes from getResources() instead of the default
        // implementation.
        if (Build.VERSION.SDK_INT == 23) {
            return getResources().getAssets();
        }
        return super.getAssets();
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * A null or empty URL does nothing.
         */
        public final void start(Context context, String url) {
            if (!TextUtils.isEmpty(url)) {
                // Any URL containing "toInviteFriends" is routed to the invite-friends screen
                // instead of being loaded in a WebView.
                if (url.contains("toInviteFriends")) {
                    // 邀請鏈接跳轉至邀請好友界面
                    Router.navigate(ServiceLocator.build("http://module_mine/InviteFriendsActivity")
                            .withFlags(Intent.FLAG_ACTIVITY_NO_USER_ACTION), context, null, 2, null);
                } else {
                    // When the device has no usable WebView, the call returns silently without
                    // opening anything.
                    if (!AppUtils.isWebViewAvailable(context)) {
                        return;
                    }
                    // The lambda stores the URL as "extra_url", the key initPresenter reads back.
                    ActivityNavigator.start(ActivityNavigator.INSTANCE, context, WebActivity.class, null,
                            it -> ((Intent) it).putExtra("extra_url", url), 2, null);
                }
            }
        }
    }
}
