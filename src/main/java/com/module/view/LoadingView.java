/*
 * Shows an image from its own layout that spins without end while the view is visible and
 * attached. getAnimator builds the animator on demand and stopAnimation drops it, so each start
 * after a stop uses a fresh animator. Visibility changes and attaching to or detaching from a
 * window decide when start and stop run. An optional anim attribute replaces the image's
 * background.
 */
package com.module.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.module.R;

public class LoadingView extends LinearLayout {
    private ImageView loadingImage;
    /**
     * Null after any stop; getAnimator recreates it on the next use.
     */
    private ObjectAnimator rotationAnimator = null;

    public LoadingView(Context context) {
        this(context, null);
    }

    private ObjectAnimator getAnimator() {
        if (rotationAnimator == null) {
            // One full turn every 1500 ms at constant speed, restarting from 0 each time, without
            // end.
            rotationAnimator = ObjectAnimator.ofFloat(loadingImage, "rotation", 0, 360);
            rotationAnimator.setDuration(1500);
            rotationAnimator.setRepeatCount(ObjectAnimator.INFINITE);
            rotationAnimator.setRepeatMode(ObjectAnimator.RESTART);
            rotationAnimator.setInterpolator(new LinearInterpolator());
        }
        return rotationAnimator;
    }

    private void startAnimation() {
        ObjectAnimator animator = getAnimator();
        // The running check keeps a repeated VISIBLE from restarting the spin at 0.
        if (!animator.isRunning()) {
            animator.start();
        }
    }

    private void stopAnimation() {
        ObjectAnimator animator = getAnimator();
        if (animator.isRunning()) {
            animator.cancel();
        }
        rotationAnimator = null;
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A view attached while hidden stays still until setVisibility makes it visible.
        if (getVisibility() == VISIBLE) {
            startAnimation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopAnimation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        // Both INVISIBLE and GONE stop the spin and drop the animator.
        if (visibility == VISIBLE) {
            startAnimation();
        } else {
            stopAnimation();
        }
    }

    public LoadingView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        TypedArray typedArray = context.obtainStyledAttributes(
                attrs, R.styleable.LoadingView);

        Drawable animDrawable = typedArray.getDrawable(R.styleable.LoadingView_anim);

        // The drawable is read before recycle, because the TypedArray must not be used after it is
        // recycled.
        typedArray.recycle();

        LayoutInflater inflater = LayoutInflater.from(context);
        loadingImage = (ImageView) inflater.inflate(R.layout.layout_loading, this, true).findViewById(R.id.loading_image);

        if (animDrawable != null) {
            loadingImage.setBackgroundDrawable(animDrawable);
        }
    }
}
