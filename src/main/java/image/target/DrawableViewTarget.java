/*
 * Base Glide target that renders into a View's background rather than an ImageView, and leaves to
 * subclasses how the loaded resource is applied, through setResource. Loaded resources go through
 * showResource, which calls setResource and then starts the resource if it is Animatable, keeping
 * it for onStart and onStop. Each load event first calls showResource with null, which drops the
 * previous resource and clears the animation field, and then sets the event's drawable as the
 * background.
 */
package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public abstract class DrawableViewTarget extends ViewTarget implements Transition.ViewAdapter {
    private Animatable animatable;

    public DrawableViewTarget(View view) {
        super(view);
        Intrinsics.checkNotNullParameter(view, "view");
    }

    private final void startAnimation(Object obj) {
        if (obj instanceof Animatable) {
            Animatable current = (Animatable) obj;
            this.animatable = current;
            if (current != null) {
                current.start();
            }
        } else {
            this.animatable = null;
        }
    }

    private final void showResource(Object obj) {
        setResource(obj);
        startAnimation(obj);
    }

    public void setBackgroundDrawable(Drawable drawable) {
        this.view.setBackground(drawable);
    }

    @Override
    public Drawable getCurrentDrawable() {
        return this.view.getBackground();
    }

    @Override
    public void setDrawable(Drawable drawable) {
        setBackgroundDrawable(drawable);
    }

    /**
     * Subclasses apply the resource to the view. It is called with null on load start, failure and
     * clear, so implementations must accept null.
     */
    protected abstract void setResource(Object obj);

    @Override
    public void onLoadCleared(Drawable drawable) {
        super.onLoadCleared(drawable);
        Animatable current = this.animatable;
        if (current != null) {
            Intrinsics.checkNotNull(current);
            current.stop();
        }
        // Showing null also resets animatable to null, and the placeholder set afterwards
        // overwrites whatever setResource left on the background.
        showResource((Object) null);
        setBackgroundDrawable(drawable);
    }

    @Override
    public void onLoadFailed(Drawable drawable) {
        super.onLoadFailed(drawable);
        showResource((Object) null);
        setBackgroundDrawable(drawable);
    }

    @Override
    public void onLoadStarted(Drawable drawable) {
        super.onLoadStarted(drawable);
        showResource((Object) null);
        setBackgroundDrawable(drawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        if (transition == null || !transition.transition(resource, this)) {
            showResource(resource);
        } else {
            startAnimation(resource);
        }
    }

    @Override
    public void onStart() {
        Animatable current = this.animatable;
        if (current != null) {
            current.start();
        }
    }

    @Override
    public void onStop() {
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
    }
}
