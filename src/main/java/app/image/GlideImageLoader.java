/*
 * Loads banner images with Glide into the given ImageView, using the same placeholder drawable
 * while loading and on failure.
 */
package app.image;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import u2.DrawableUtils;
import app.util.NetworkUtils;
import app.ui.AppUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.prinolix.R;
import com.youth.banner.loader.ImageLoader;

public final class GlideImageLoader extends ImageLoader {
    private final String tag = "GlideImageLoader";

    @Override
    public void displayImage(Context context, Object path, ImageView imageView) {
        // With no network, no request is made and the view keeps whatever it showed before.
        if (NetworkUtils.isUnavailable(context)) {
            return;
        }

        Drawable placeholderColor = DrawableUtils.getDrawable(context, R.drawable.bg_placehoder_vertical);
        // Using the application context ties the request to the app's lifecycle rather than to the
        // calling screen's.
        RequestManager reqManager = Glide.with(context.getApplicationContext());
        // String.valueOf turns a null path into the string "null".
        RequestBuilder<Drawable> req = AppUtils.loadUrl(reqManager, String.valueOf(path), false);
        req
            .placeholder(placeholderColor)
            .error(placeholderColor)
            .into(imageView);
    }
}
