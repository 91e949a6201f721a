/*
 * One-argument function holding a URL; given an Intent, it adds the URL as the extra_url extra and
 * returns that intent, and the help-center click passes it to ActivityNavigator when opening
 * WebActivity.
 */
package app.account2;

import android.content.Intent;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class UrlIntentBuilder extends Lambda implements Function1 {
    final String url;

    UrlIntentBuilder(String str) {
        super(1);
        this.url = str;
    }

    public final Intent putUrlExtra(Intent it) {
        Intrinsics.checkNotNullParameter(it, "it");
        Intent intent = it.putExtra("extra_url", this.url);
        Intrinsics.checkNotNullExpressionValue(intent, "it.putExtra(WebActivity.EXTRA_URL, url)");
        return intent;
    }

    @Override
    public Object invoke(Object obj) {
        return putUrlExtra((Intent) obj);
    }

}
