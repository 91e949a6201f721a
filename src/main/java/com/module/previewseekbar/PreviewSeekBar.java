/*
 * Turns SeekBar's single change listener into a fan-out: one internal listener, installed in the
 * constructor, forwards each move to the preview loader and to every registered ChangeListener.
 * hasPreview is the switch set from outside, and showingPreview is the live state that a touch
 * raises and its release clears. The loader hears only moves the user makes while the preview is
 * showing, but listeners hear every move.
 */
package com.module.previewseekbar;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

import app.listener.TimeListener;

/**
 * The seek bar of ThumbnailSeekBar (layout_thumbnail_seekbar). While the user drags it with the
 * preview shown, every move goes to the preview loader (onSeek with the new position) and to the
 * change listeners. The preview is shown only when setHasPreview(true) was called.
 */
public class PreviewSeekBar extends SeekBar implements PreviewControl {
    /**
     * Kept in registration order without duplicates. Each dispatch walks a copy, so a listener
     * that registers another during a callback does not disturb the loop.
     */
    private final List<ChangeListener> listeners = new ArrayList<>();
    private TimeListener previewLoader;
    private boolean hasPreview;
    private boolean showingPreview;
    private int previewColor;

    public PreviewSeekBar(Context context) {
        this(context, null);
    }

    public PreviewSeekBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedValue value = new TypedValue();
        // Falls back to opaque white when the theme has no accent attribute. The value is only
        // stored here, and it reaches the tints only through setPreviewColorTint.
        previewColor = context.getTheme().resolveAttribute(android.R.attr.colorAccent, value, true) ? value.data : 0xFFFFFFFF;
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Progress changes made in code still reach the listeners, with fromUser false,
                // but they never reach the loader.
                if (fromUser && showingPreview && previewLoader != null) {
                    previewLoader.onSeek(progress);
                }
                for (ChangeListener l : new ArrayList<>(listeners)) {
                    l.onPreview(PreviewSeekBar.this, progress, fromUser);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Listeners hear the start before showPreview runs, so isShowingPreview is still
                // false inside onStartPreview.
                for (ChangeListener l : new ArrayList<>(listeners)) {
                    l.onStartPreview(PreviewSeekBar.this, getProgress());
                }
                showPreview();
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Listeners hear the stop while the preview still counts as showing, and it is
                // cleared only afterwards.
                for (ChangeListener l : new ArrayList<>(listeners)) {
                    l.onStopPreview(PreviewSeekBar.this, getProgress());
                }
                hidePreview();
            }
        });
    }

    @Override
    public void addOnPreviewChangeListener(ChangeListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setPreviewLoader(TimeListener previewLoader) {
        this.previewLoader = previewLoader;
    }

    /**
     * Turning it off hides the preview at once. Turning it on shows nothing until the next touch
     * calls showPreview.
     */
    public void setHasPreview(boolean hasPreview) {
        this.hasPreview = hasPreview;
        if (!hasPreview) {
            hidePreview();
        }
    }

    public boolean isShowingPreview() {
        return showingPreview;
    }

    public void showPreview() {
        if (hasPreview) {
            showingPreview = true;
        }
    }

    public void hidePreview() {
        showingPreview = false;
    }

    /** The tint of the thumb and progress: the theme's accent colour until one is set. */
    public int getDefaultColor() {
        return previewColor;
    }

    public void setPreviewColorTint(int color) {
        previewColor = color;
        setThumbTintList(ColorStateList.valueOf(color));
        setProgressTintList(ColorStateList.valueOf(color));
    }
}
