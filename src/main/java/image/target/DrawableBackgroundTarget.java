/*
 * DrawableViewTarget that sets the loaded Drawable as the view's background through setResource,
 * while the base class handles animation and placeholders.
 */
package image.target;

import android.graphics.drawable.Drawable;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableBackgroundTarget extends DrawableViewTarget {
    public DrawableBackgroundTarget(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    protected void applyDrawable(Drawable drawable) {
        view.setBackground(drawable);
    }

    @Override
    public void setResource(Object obj) {
        applyDrawable((Drawable) obj);
    }
}
