package app.match;

import android.content.Context;
import android.widget.ImageView;

import a2.BaseRequestOptions;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.live.R;
import com.rentarex.result.ShelveMatch;

import app.net.RxUtils;

import app.ui.AppUtils;

import imageload.ImageTarget;

import collections.Intrinsics;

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
        Intrinsics.f(context, "context");
        Intrinsics.f(logoView, "logoView");
        if (RxUtils.isEmptyString(logoUrl)) {
            logoView.setImageResource(R.drawable.ic_match_logo_default);
        } else {
            RequestManager requestManager = Glide.u(context.getApplicationContext());
            Intrinsics.e(requestManager, "with(context.applicationContext)");

            BaseRequestOptions options = AppUtils.loadImage$default(requestManager, logoUrl, false, 2, null);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) options
                    .j(R.drawable.ic_match_logo_default))
                    .c0(R.drawable.ic_match_logo_default);
            request.B0(new ImageTarget(logoView));
        }
    }

    public final void loadPlayOffLogo(Context context, ImageView logoView, String logoUrl) {
        Intrinsics.f(context, "context");
        Intrinsics.f(logoView, "logoView");
        if (RxUtils.isEmptyString(logoUrl)) {
            logoView.setImageResource(R.drawable.ic_match_play_off_default);
        } else {
            RequestManager requestManager = Glide.u(context.getApplicationContext());
            Intrinsics.e(requestManager, "with(context.applicationContext)");

            BaseRequestOptions options = AppUtils.loadImage$default(requestManager, logoUrl, false, 2, null);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) options
                    .j(R.drawable.ic_match_logo_default))
                    .c0(R.drawable.ic_match_logo_default);
            request.B0(new ImageTarget(logoView));
        }
    }

    public final void loadLogoFallback(Context context, ImageView logoView, String s) {
        Intrinsics.f(context, "context");
        Intrinsics.f(logoView, "logoView");
        if (RxUtils.isEmptyString(s)) {
            logoView.setImageResource(R.drawable.ic_match_logo_default);
        } else {
            RequestManager requestManager = Glide.u(context.getApplicationContext());
            Intrinsics.e(requestManager, "with(context.applicationContext)");

            BaseRequestOptions options = AppUtils.loadImage$default(requestManager, s, false, 2, null);
            RequestBuilder request = (RequestBuilder) ((RequestBuilder) options
                    .j(R.drawable.ic_match_logo_default))
                    .c0(R.drawable.ic_match_logo_default);
            request.B0(new ImageTarget(logoView));
        }
    }

    private MatchLogoLoader() {}
}
