/*
 * Immutable value: all three fields are set once in the constructor and only read back. The
 * constructor does not tie hasImage to whether the drawable is present.
 */
package app.home;

import android.graphics.drawable.AnimationDrawable;

/** The launch animation: whether there is one, its drawable, and how long it runs (ms). */
public final class AnimationResult {
    private final boolean hasImage;
    private final AnimationDrawable image;
    private final long delay;

    public AnimationResult(boolean hasImage, AnimationDrawable image, long delay) {
        this.hasImage = hasImage;
        this.image = image;
        this.delay = delay;
    }

    public final boolean hasImage() {
        return hasImage;
    }

    public final AnimationDrawable getImage() {
        return image;
    }

    public final long getDelay() {
        return delay;
    }
}
