/*
 * Keeps animated drawables running only while they are the view's image. Setting a new drawable
 * stops the one it replaces and starts the new one, and detaching stops whatever is shown. Plain
 * drawables pass through untouched.
 */
package com.module.view;

import android.content.Context;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Image view for the category tab icons, whose checked state shows a (possibly animated) GIF
 * drawable: an animated drawable that is set starts playing, and stops when the view leaves the
 * window.
 */
public class FixGifImageView extends AppCompatImageView {

    public FixGifImageView(Context context) {
        super(context);
    }

    public FixGifImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FixGifImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** The form with default arguments: mask bit 2 stands for no attributes, bit 4 for the default style (0). */
    public FixGifImageView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        // With mask 6 both defaults apply, giving this(context, null, 0). With mask 0 the passed
        // attributes and style are kept.
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        Drawable old = getDrawable();
        // Setting the same drawable again does not stop it first; it is only started again below.
        if (old instanceof Animatable && old != drawable) {
            ((Animatable) old).stop();
        }
        super.setImageDrawable(drawable);
        // Started after super, so the view already holds it as its image.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        Drawable drawable = getDrawable();
        // No attach hook restarts it here, so after reattaching the animation resumes only when a
        // drawable is set again.
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        super.onDetachedFromWindow();
    }
}
