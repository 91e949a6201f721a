/*
 * Glide target that shows a GifDrawable in an ImageView with an optional fixed loop count. A
 * loaded GIF passes through handleResource, where either the transition sets it or applyResource
 * does, applying loopCount first; startAnimation then records it and starts playback. Load start,
 * failure and clear call showResource with null, which empties the ImageView and forgets the
 * tracked GIF, before the placeholder or error drawable is set. onStart and onStop resume and
 * pause the tracked GIF.
 */
package image.target;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.target.ViewTarget;
import com.bumptech.glide.request.transition.Transition;
import kotlin.jvm.internal.Intrinsics;

public final class GifImageViewTarget extends ViewTarget implements Transition.ViewAdapter {
    /**
     * Loop count for playback. Negative values leave the GifDrawable's own setting alone, and
     * values of 0 or more are passed to setLoopCount.
     */
    private final int loopCount;
    private GifDrawable resource;

    public GifImageViewTarget(ImageView imageView, int loopCount) {
        super(imageView);
        Intrinsics.checkNotNullParameter(imageView, "view");
        this.loopCount = loopCount;
    }

    private final void startAnimation(GifDrawable resource) {
        if (resource instanceof Animatable) {
            this.resource = resource;
            // A GIF that is already running keeps its position through start; one that is not
            // running restarts from its first frame through startFromFirstFrame.
            if (resource != null ? resource.isRunning() : false) {
                GifDrawable gifDrawable = this.resource;
                if (gifDrawable != null) {
                    gifDrawable.start();
                }
            } else {
                GifDrawable gifDrawable = this.resource;
                if (gifDrawable != null) {
                    gifDrawable.startFromFirstFrame();
                }
            }
        } else {
            this.resource = null;
        }
    }

    private final void showResource(GifDrawable gifDrawable) {
        applyResource(gifDrawable);
        startAnimation(gifDrawable);
    }

    public void handleResource(GifDrawable resource, Transition transition) {
        // A null resource fails this Kotlin null check with an exception, unlike the null that the
        // load events pass straight to showResource.
        Intrinsics.checkNotNullParameter(resource, "resource");
        if (transition == null || !transition.transition(resource, this)) {
            showResource(resource);
        } else {
            startAnimation(resource);
        }
    }

    public void setDrawable(Drawable drawable) {
        ((ImageView) this.view).setImageDrawable(drawable);
    }

    public Drawable getCurrentDrawable() {
        return ((ImageView) this.view).getDrawable();
    }

    protected final void applyResource(GifDrawable resource) {
        int i = this.loopCount;
        if (i >= 0 && resource != null) {
            resource.setLoopCount(i);
        }
        ((ImageView) this.view).setImageDrawable(resource);
    }

    @Override
    public void onLoadCleared(Drawable placeholderDrawable) {
        super.onLoadCleared(placeholderDrawable);
        GifDrawable gifDrawable = this.resource;
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
        showResource((GifDrawable) null);
        setDrawable(placeholderDrawable);
    }

    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        super.onLoadFailed(errorDrawable);
        showResource((GifDrawable) null);
        setDrawable(errorDrawable);
    }

    @Override
    public void onLoadStarted(Drawable placeholderDrawable) {
        super.onLoadStarted(placeholderDrawable);
        showResource((GifDrawable) null);
        setDrawable(placeholderDrawable);
    }

    @Override
    public void onResourceReady(Object resource, Transition transition) {
        handleResource((GifDrawable) resource, transition);
    }

    @Override
    public void onStart() {
        GifDrawable current = this.resource;
        // Follows the same rule as startAnimation: a running GIF resumes, any other restarts from
        // the first frame, and nothing happens when no GIF is tracked.
        if (current != null ? current.isRunning() : false) {
            GifDrawable gifDrawable = this.resource;
            if (gifDrawable != null) {
                gifDrawable.start();
                return;
            }
            return;
        }
        GifDrawable gifDrawable = this.resource;
        if (gifDrawable != null) {
            gifDrawable.startFromFirstFrame();
        }
    }

    @Override
    public void onStop() {
        GifDrawable gifDrawable = this.resource;
        if (gifDrawable != null) {
            gifDrawable.stop();
        }
    }
}
