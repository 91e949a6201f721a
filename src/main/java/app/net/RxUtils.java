/*
 * Static helpers for Rx streams, null-safe emptiness checks on strings, lists and maps, quiet
 * disposal, lenient number parsing and an OkHttp builder setting. Several of the string checks are
 * aliases for TextUtils.isEmpty, which treats null and "" alike.
 */
package app.net;

import android.text.TextUtils;

import app.lifecycle.LifecycleTransformer;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;

import java.net.Proxy;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import okhttp3.OkHttpClient;

public abstract class RxUtils {
    public static final Observable bindLifecycle(Observable observable, LifecycleTransformer lifecycleTransformer) {
        Intrinsics.checkNotNullParameter(observable, "<this>");
        // A null transformer leaves the stream unbound and returns the same observable.
        return lifecycleTransformer != null ? observable.compose(lifecycleTransformer) : observable;
    }

    /**
     * True only for a non-null list that has at least one element.
     */
    public static final boolean hasItems(List list) {
        return list != null && !list.isEmpty();
    }

    public static final boolean isEmptyString(String str) {
        return TextUtils.isEmpty(str);
    }

    public static final boolean isNotEmptyString(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static final boolean isNullOrEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    public static final boolean isNullOrEmptyMap(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static final boolean isEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static final boolean isNullOrEmpty(String str) {
        return TextUtils.isEmpty(str);
    }

    public static final boolean isNullOrEmptyString(String str) {
        return TextUtils.isEmpty(str);
    }

    public static final boolean isNotEmpty(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static final boolean hasText(String str) {
        return !TextUtils.isEmpty(str);
    }

    public static final boolean isEmptyList(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Delegates to disposeQuietly, so both names behave the same way.
     */
    public static final void disposeSafely(Disposable disposable) {
        disposeQuietly(disposable);
    }

    public static final void disposeQuietly(Disposable disposable) {
        // Skips a null or already-disposed disposable, so repeated calls do no harm.
        if (disposable != null && !disposable.isDisposed()) {
            disposable.dispose();
        }
    }

    /**
     * Null or unparseable input yields 0. For example, "12" gives 12, while "1.5" or "" print a
     * stack trace and give 0. An out-of-range "3000000000" also fails and gives 0.
     */
    public static final int parseIntOrZero(String str) {
        int i = 0;
        if (str != null) {
            try {
                i = Integer.parseInt(str);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
            }
        }
        return i;
    }

    /**
     * Follows the same rules with the long range, so "3000000000" parses to its value here.
     */
    public static final long parseLongOrZero(String str) {
        long j = 0;
        if (str != null) {
            try {
                j = Long.parseLong(str);
            } catch (NumberFormatException numberFormatException) {
                numberFormatException.printStackTrace();
            }
        }
        return j;
    }

    public static final OkHttpClient.Builder noProxy(OkHttpClient.Builder builder, int flags) {
        Intrinsics.checkNotNullParameter(builder, "<this>");
        // Makes the client connect directly and ignore any proxy selector or system proxy setting.
        OkHttpClient.Builder proxy = builder.proxy(Proxy.NO_PROXY);
        Intrinsics.checkNotNullExpressionValue(proxy, "this.proxy(Proxy.NO_PROXY)");
        return proxy;
    }
}
