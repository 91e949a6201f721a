/*
 * Singleton that loads match logos into image views with Glide. When RxUtils.isEmptyString reports
 * the URL empty, each method shows a built-in default drawable. Otherwise it builds a request
 * through AppUtils.loadImage$default, uses the default match logo as placeholder and error image,
 * and loads into the view. The three methods differ only in the drawable used for an empty URL.
 */
package app.match;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.live.R;
import com.rentarex.result.ShelveMatch;

import app.net.RxUtils;

import app.ui.AppUtils;

import com.bumptech.glide.request.target.DrawableImageViewTarget;

import kotlin.jvm.internal.Intrinsics;

public final class MatchLogoLoader {
    public static final MatchLogoLoader INSTANCE = new MatchLogoLoader();

    private static final ShelveMatch ALL_MATCHES = new ShelveMatch(
            null,
            "all",
            null,
        null,
        null
    );

    public final void loadLogo(Context context, ImageView logoView, String logoUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logoView, "logoView");
        // For an empty URL the default is set directly and no Glide request is made.
        if (RxUtils.isEmptyString(logoUrl)) {
            logoView.setImageResource(R.drawable.ic_match_logo_default);
        } else {
            // The application context ties the request to the application lifecycle rather than to
            // the caller's screen.
            RequestManager requestManager = Glide.with(context.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(context.applicationContext)");

            // Goes through the default-argument bridge of AppUtils.loadImage, with mask 2 and a
            // null marker.
            BaseRequestOptions options = AppUtils.loadImage$default(requestManager, logoUrl, false, 2, null);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) options
                    .error(R.drawable.ic_match_logo_default))
                    .placeholder(R.drawable.ic_match_logo_default);
            // DrawableImageViewTarget puts the loaded drawable straight into the view.
            request.into(new DrawableImageViewTarget(logoView));
        }
    }

    public final void loadPlayOffLogo(Context context, ImageView logoView, String logoUrl) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logoView, "logoView");
        if (RxUtils.isEmptyString(logoUrl)) {
            // Only the empty case uses the play-off default; a pending or failed load still shows
            // the regular match logo default.
            logoView.setImageResource(R.drawable.ic_match_play_off_default);
        } else {
            RequestManager requestManager = Glide.with(context.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(context.applicationContext)");

            BaseRequestOptions options = AppUtils.loadImage$default(requestManager, logoUrl, false, 2, null);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) options
                    .error(R.drawable.ic_match_logo_default))
                    .placeholder(R.drawable.ic_match_logo_default);
            request.into(new DrawableImageViewTarget(logoView));
        }
    }

    public final void loadLogoFallback(Context context, ImageView logoView, String s) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(logoView, "logoView");
        if (RxUtils.isEmptyString(s)) {
            // Same flow as loadLogo, with s as the URL.
            logoView.setImageResource(R.drawable.ic_match_logo_default);
        } else {
            RequestManager requestManager = Glide.with(context.getApplicationContext());
            Intrinsics.checkNotNullExpressionValue(requestManager, "with(context.applicationContext)");

            BaseRequestOptions options = AppUtils.loadImage$default(requestManager, s, false, 2, null);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) options
                    .error(R.drawable.ic_match_logo_default))
                    .placeholder(R.drawable.ic_match_logo_default);
            request.into(new DrawableImageViewTarget(logoView));
        }
    }

    /**
     * Private so that INSTANCE is the only instance.
     */
    private MatchLogoLoader() {}
}
