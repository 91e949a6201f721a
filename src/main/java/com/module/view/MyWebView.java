/*
 * Builds a WebView that survives devices without a usable WebView provider. If setOverScrollMode
 * fails with one of three known provider-loading messages, the failure is logged and recorded in a
 * flag shared by all instances; other failures still propagate. Construction passes the context
 * through WebViewHelper, which gives API 21 and 22 a context built from a fresh Configuration. The
 * flag can be read statically or through the helper.
 */
package com.module.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.webkit.WebView;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.DefaultConstructorMarker;
import me.jessyan.autosize.AutoSizeCompat;

/*
 * 自定webview控件
 */
public final class MyWebView extends WebView {
    /**
     * Set once a provider-loading failure is seen; nothing shown clears it, so later instances
     * still report the provider as missing.
     */
    private static boolean webViewMissing;
    private static final String logTag = "MyWebView";

    public static final WebViewHelper helper = new WebViewHelper(null);
    public Map cache = new LinkedHashMap();

    @Override
    public void setOverScrollMode(int mode) {
        try {
            super.setOverScrollMode(mode);
            Log.w(logTag, "setOverScrollMode not found WebView component. Please make human judgment and deal with it");
        } catch (Throwable e) {
            // Devices without a usable WebView provider fail here; remember it instead of crashing
            String stackTraceString = Log.getStackTraceString(e);
            // Matching is done on the printed stack trace text, so a cause nested inside the
            // thrown Throwable also counts.
            if (kotlin.text.StringsKt.contains(stackTraceString, "android.content.pm.PackageManager$NameNotFoundException", false) ||
                    kotlin.text.StringsKt.contains(stackTraceString, "java.lang.RuntimeException: Cannot load WebView", false) ||
                    kotlin.text.StringsKt.contains(stackTraceString, "android.webkit.WebViewFactory$MissingWebViewPackageException: Failed to load WebView provider: No WebView installed", false)) {
                e.printStackTrace();
                webViewMissing = true;
                Log.w(logTag, "not found WebView component. Please make human judgment and deal with it");
            } else {
                throw e;
            }
        }
        // Runs on both the normal and the swallowed path, reapplying AutoSize's global density to
        // this view's resources.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    public MyWebView(Context context, AttributeSet attributeSet) {
        // Mask 4 tells the bridging constructor to use a defStyleAttr of 0 while keeping the given
        // attributeSet.
        this(context, attributeSet, 0, 4, null);
    }

    public MyWebView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(WebViewHelper.wrapContext(helper, context), attributeSet, defStyleAttr);
    }

    public MyWebView(Context context, AttributeSet attributeSet, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // Bit 2 of mask replaces attributeSet with null and bit 4 replaces defStyleAttr with 0;
        // for example, mask 6 clears both.
        this(context, (mask & 2) != 0 ? null : attributeSet, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public static final boolean getWebViewMissing() {
        return webViewMissing;
    }

    /**
     * 适配Web的工具类
     */
    public static final class WebViewHelper {
        public WebViewHelper(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        // On API 21-22 the WebView gets a context created with a fresh Configuration
        private final Context createCompatContext(Context context) {
            return Build.VERSION.SDK_INT >= 21 && Build.VERSION.SDK_INT < 23 ? context.createConfigurationContext(new Configuration()) : context;
        }

        public static final Context wrapContext(WebViewHelper webViewHelper, Context context) {
            return webViewHelper.createCompatContext(context);
        }

        private WebViewHelper() {
        }

        /**
         * Reads the same static flag as getWebViewMissing, so every helper and every view see one
         * shared value.
         */
        public final boolean isWebViewMissing() {
            return MyWebView.getWebViewMissing();
        }
    }
}
