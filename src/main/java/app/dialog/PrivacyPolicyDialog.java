/*
 * Shows the privacy policy in a full-screen dialog. Its WebView loads a page URL built from the
 * app host, language, app id and current time. After the view exists, onViewCreated calls
 * loadPrivacyPolicy. Without network it shows the failure layout at once; otherwise it starts the
 * load with a client that switches between the loading view, the failure layout and the page as
 * the load finishes or fails. HTTP errors on any request are reported through HttpErrorReporter.
 * View lookups go through a per-instance cache that S7 empties, and S7 and onCancel both put back
 * a plain client.
 */
package app.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import base.BaseDialogFragment;

import org.jetbrains.annotations.NotNull;

import app.user.UserSession;
import app.util.LocaleUtils;
import app.util.NetworkUtils;
import report.HttpErrorReporter;
import logging.Logger;

import com.module.R;
import com.module.view.LoadingView;
import com.module.view.MyWebView;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.Arrays;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;

import helper.DESUtils;
import app.domain2.AppInfoProvider;
import app.bridge2.AppEnvironment;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;
import u2.DrawableUtils;

public final class PrivacyPolicyDialog extends BaseDialogFragment {

    @NotNull
    public static final Companion Companion = new Companion(null);

    @NotNull
    private final String tag = PrivacyPolicyDialog.class.getSimpleName();

    /**
     * Plain client swapped in by S7 and onCancel to replace the anonymous client set in
     * loadPrivacyPolicy, so later page callbacks no longer reach this dialog's views.
     */
    @NotNull
    private WebViewClient defaultWebViewClient = new WebViewClient();

    /**
     * Id-to-view cache filled by findCachedView; it holds entries until clearViews empties it.
     */
    @NotNull
    public Map<Integer, View> views = new LinkedHashMap();
    private View dialogView;

    public void clearViews() {
        this.views.clear();
    }

    /**
     * Returns the cached view for the id, or else looks it up under getView() and caches a hit. It
     * returns null when no view exists yet or the id is absent, and a null is not cached, so a
     * later call tries again.
     */
    public View findCachedView(int i) {
        Map<Integer, View> map = this.views;
        View view = map.get(Integer.valueOf(i));
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(i)) != null) {
                map.put(Integer.valueOf(i), view);
                return view;
            }
            return null;
        }
        return view;
    }

    /**
     * Static accessor that lets the anonymous client read the private tag for its log calls.
     */
    public static final String logTag(PrivacyPolicyDialog dialog) {
        return dialog.tag;
    }

    /**
     * Must run after onCreateView has set the root, since every lookup goes through getView(). The
     * WebView starts invisible and becomes visible only when onPageFinished finds no main-frame
     * error.
     */
    public final void loadPrivacyPolicy() {
        ((MyWebView) findCachedView(R.id.mWebView)).setVisibility(View.INVISIBLE);
        boolean isNetworkOk = NetworkUtils.isNetworkAvailable(getContext());
        ((MyWebView) findCachedView(R.id.mWebView)).setFocusable(true);
        ((MyWebView) findCachedView(R.id.mWebView)).setBackgroundColor(0);
        // When offline, no load is started and no client is installed, so the failure layout is
        // shown directly and the loading view is left untouched.
        if (isNetworkOk) {
            StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
            // Fills host, language code, app id and the current epoch milliseconds into the
            // template. The timestamp differs between calls, so repeated loads never request the
            // same URL.
            String format = String.format("http://%1$s/#/tv-privacy-policy?lang=%2$s&appId=%3$s&timeStamp=%4$s", Arrays.copyOf(new Object[]{AppInfoProvider.getHost(), LocaleUtils.getLanguageCode(), AppEnvironment.VipConfig.getQualitySorter().getAppId(getContext()), Long.valueOf(new Date().getTime())}, 4));
            Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
            ((MyWebView) findCachedView(R.id.mWebView)).loadUrl(format);
            Logger.debug(tag, "mWebView.url = " + format);
            ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(View.VISIBLE);
            // Set when the page fails to load, so onPageFinished keeps the failure layout shown
            final BooleanRef booleanRef = new BooleanRef();
            ((MyWebView) findCachedView(R.id.mWebView)).setWebViewClient(new WebViewClient() {

                // Hides the loading view in every case, then uses the error flag to choose between
                // the failure layout and the page.
                @Override
                public void onPageFinished(WebView view, String url) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(url, "url");
                    Logger.debug(PrivacyPolicyDialog.logTag(PrivacyPolicyDialog.this), "onPageFinished()");
                    ((LoadingView) PrivacyPolicyDialog.this.findCachedView(R.id.mLoadingView)).setVisibility(View.GONE);
                    if (booleanRef.element) {
                        ((AutoLinearLayout) PrivacyPolicyDialog.this.findCachedView(R.id.mLayoutFail)).setVisibility(View.VISIBLE);
                        view.setVisibility(View.GONE);
                    } else {
                        view.setVisibility(View.VISIBLE);
                        ((AutoLinearLayout) PrivacyPolicyDialog.this.findCachedView(R.id.mLayoutFail)).setVisibility(View.GONE);
                    }
                }

                @Override
                public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                    Intrinsics.checkNotNullParameter(view, "view");
                    Intrinsics.checkNotNullParameter(request, "request");
                    Intrinsics.checkNotNullParameter(error, "error");
                    Logger.debug(PrivacyPolicyDialog.logTag(PrivacyPolicyDialog.this), "onReceivedError()");
                    // Errors for sub-resources are ignored; only a failed main document sets the
                    // flag and switches to the failure layout.
                    if (!request.isForMainFrame()) return;
                    booleanRef.element = true;
                    ((LoadingView) PrivacyPolicyDialog.this.findCachedView(R.id.mLoadingView)).setVisibility(View.GONE);
                    ((AutoLinearLayout) PrivacyPolicyDialog.this.findCachedView(R.id.mLayoutFail)).setVisibility(View.VISIBLE);
                    view.setVisibility(View.GONE);
                }

                // Reports any HTTP error status, including those of sub-resources, without
                // changing what the dialog shows.
                @Override
                public void onReceivedHttpError(WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
                    String path;
                    Uri url;
                    super.onReceivedHttpError(view, request, errorResponse);
                    // The same elapsed-since-boot reading is passed as both time arguments to the
                    // reporter.
                    long rawTimestamp = SystemClock.elapsedRealtime();

                    String string = "";
                    // Falls back to an empty path when the request, its URL or its path is null;
                    // the host below follows the same rule.
                    if (request == null || (url = request.getUrl()) == null || (path = url.getPath()) == null) {
                        path = "";
                    }

                    if (request != null) {
                        Uri hostUrl = request.getUrl();
                        if (hostUrl != null) {
                            String host = hostUrl.getHost();
                            if (host != null) {
                                string = host;
                            }
                        }
                    }
                    // Only the host is encrypted, with DESUtils and its MAC_DES_KEY, before
                    // reporting; the path is sent as it is.
                    String encryption = DESUtils.encryption(string, DESUtils.MAC_DES_KEY);
                    Intrinsics.checkNotNullExpressionValue(encryption, "encryption(request?.url?\u2026\"\", DESUtils.MAC_DES_KEY)");
                    // The status is -1 when no response object is given. The mask 64 sets bit 6,
                    // so the seventh argument, passed as null, takes the reporter's default value.
                    HttpErrorReporter.reportHttpError$default(HttpErrorReporter.INSTANCE, rawTimestamp, rawTimestamp, path, encryption, errorResponse != null ? errorResponse.getStatusCode() : -1, UserSession.INSTANCE.getTokenRaw(), null, true, 64, null);
                }
            });
            WebSettings settings = ((MyWebView) findCachedView(R.id.mWebView)).getSettings();
            Intrinsics.checkNotNullExpressionValue(settings, "mWebView.settings");
            settings.setJavaScriptEnabled(true);
            // Cache mode -1 is WebSettings.LOAD_DEFAULT.
            settings.setCacheMode(-1);
            return;
        }
        ((AutoLinearLayout) findCachedView(R.id.mLayoutFail)).setVisibility(View.VISIBLE);
        ((MyWebView) findCachedView(R.id.mWebView)).setVisibility(View.VISIBLE);
    }

    @Override
    public void L7(Bundle bundle) {
        super.L7(bundle);
        // Style value 1 is DialogFragment.STYLE_NO_TITLE, used together with the
        // InputPasswordDialog theme.
        setStyle(1, R.style.InputPasswordDialog);
    }

    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflated without attaching to the container; the root is kept in dialogView and given
        // the dark color drawable as its background.
        View inflate = inflater.inflate(R.layout.dialog_privacy_policy, viewGroup, false);
        dialogView = inflate;
        if (inflate != null) {
            inflate.setBackgroundDrawable(DrawableUtils.getDrawable(getContext(), R.color.color_0b0b0b));
        }
        return dialogView;
    }

    /**
     * Restores the plain client first, while the WebView can still be found, and then empties the
     * cache so a new layout's views are looked up afresh.
     */
    @Override
    public void S7() {
        ((MyWebView) findCachedView(R.id.mWebView)).setWebViewClient(defaultWebViewClient);
        super.S7();
        clearViews();
    }

    @Override
    public void g8() {
        Window window;
        super.g8();
        Dialog dialog = getDialog();
        if (dialog == null || (window = dialog.getWindow()) == null) {
            return;
        }
        // -1 is MATCH_PARENT for both width and height, so the dialog window fills the screen;
        // nothing is done when there is no dialog or window.
        window.setLayout(-1, -1);
    }

    @Override
    public void onViewCreated(@NotNull View view, Bundle bundle) {
        Window window;
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts the load before the super call; lookups already work here because getView()
        // returns the view just created.
        loadPrivacyPolicy();
        Dialog dialog = getDialog();
        if (!(dialog == null || (window = dialog.getWindow()) == null)) {
            // Mode 2 is SOFT_INPUT_STATE_HIDDEN, which keeps the keyboard from showing when the
            // dialog opens.
            window.setSoftInputMode(2);
        }
        super.onViewCreated(view, bundle);
    }

    /**
     * Swaps the client after cancellation so that a late finish or error does not update this
     * dialog's views.
     */
    @Override
    public void onCancel(@NotNull DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        super.onCancel(dialog);
        ((MyWebView) findCachedView(R.id.mWebView)).setWebViewClient(defaultWebViewClient);
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
