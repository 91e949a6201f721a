/*
 * Glide view target that shows a loaded Drawable in an ImageView and, when the drawable is
 * Animatable, keeps it running in step with the lifecycle. onResourceReady either lets the Glide
 * transition place the drawable or sets it directly, and in both cases records the Animatable in
 * the animatable field and starts it. onStart and onStop then resume or pause that recorded
 * animation, and onLoadCleared stops it before showing the placeholder.
 */
package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;

public class AnimatableImageTarget extends ViewTarget implements Transition.ViewAdapter {
    /**
     * Last started animation, or null when the current drawable is not Animatable; onStart, onStop
     * and onLoadCleared act on it.
     */
    private Animatable animatable;

    public AnimatableImageTarget(ImageView imageView) {
        super(imageView);
    }

    private void startAnimation(Drawable drawable) {
        if (drawable instanceof Animatable) {
            Animatable animatable = (Animatable) drawable;
            this.animatable = animatable;
            animatable.start();
        } else {
            this.animatable = null;
        }
    }

    private void showDrawable(Drawable drawable) {
        applyDrawable(drawable);
        startAnimation(drawable);
    }

    public void handleResource(Drawable drawable, Transition transition) {
        // transition.transition returns false when it did not set the drawable itself, so the
        // drawable is applied here; when it did set it, only the animation still needs starting.
        if (transition == null || !transition.transition(drawable, this)) {
            showDrawable(drawable);
        } else {
            startAnimation(drawable);
        }
    }

    public void setDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public Drawable getCurrentDrawable() {
        return ((ImageView) this.view).getDrawable();
    }

    protected void applyDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    @Override
    public void onLoadCleared(Drawable placeholderDrawable) {
        super.onLoadCleared(placeholderDrawable);
        Animatable current = this.animatable;
        if (current != null) {
            current.stop();
        }
        setDrawable(placeholderDrawable);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        super.onLoadStarted(placeholderDrawable);
        setDrawable(placeholderDrawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        handleResource((Drawable) resource, transition);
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
