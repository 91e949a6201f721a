/*
 * Background form of GifImageViewTarget's loop handling. DrawableViewTarget calls setResource,
 * which applies a non-negative loopCount to the GifDrawable and sets it as the view's background;
 * a null resource clears the background.
 */
package image.target;

import android.view.View;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import kotlin.jvm.internal.Intrinsics;

public final class GifViewTarget extends DrawableViewTarget {
    private final int loopCount;

    public GifViewTarget(View view, int loopCount) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
        this.loopCount = loopCount;
    }

    protected void applyResource(GifDrawable resource) {
        int i = this.loopCount;
        if (i >= 0 && resource != null) {
            resource.setLoopCount(i);
        }
        this.view.setBackground(resource);
    }

    @Override
    public void setResource(Object obj) {
        applyResource((GifDrawable) obj);
    }
}
