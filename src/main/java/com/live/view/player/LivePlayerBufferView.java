/*
 * Shows a spinning loading icon and a live network-speed readout while the player buffers.
 * Attaching to a window starts an endless 1.5-second rotation and registers the speed text with
 * the shared NetworkSpeedMonitor. After that, the overridden setVisibility restarts or cancels the
 * animator and adds or removes the listener whenever the view is shown or hidden. Detaching hides
 * the view, which runs the same stop path, and then drops the animator. Child views are looked up
 * once and kept in viewCache.
 */
package com.live.view.player;

import net.speed.NetworkSpeedMonitor;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.live.R;
import com.module.view.net.NetSpeedTextView;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * 播放器加载的loading界面
 */
public final class LivePlayerBufferView extends LinearLayout {

    /**
     * Created on attach and set to null on detach, so it is null before the first attach and after
     * detaching; every use checks for null.
     */
    private ObjectAnimator animator;
    /**
     * Maps a view id to its found child view; only non-null results are stored, so a missing id is
     * searched again on every call.
     */
    public Map viewCache = new LinkedHashMap();

    public LivePlayerBufferView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        super.setOrientation(VERTICAL);
        setBackgroundResource(R.color.transparent);
        // attachToRoot true puts the layout's children directly under this LinearLayout.
        LayoutInflater.from(context).inflate(R.layout.layout_live_buffer, this, true);
    }

    private final void startNetSpeed() {
        NetworkSpeedMonitor networkSpeedMonitor = NetworkSpeedMonitor.INSTANCE;
        NetSpeedTextView mTextSpeed = (NetSpeedTextView)findViewCached(R.id.mTextSpeed);
        networkSpeedMonitor.addSpeedListener(mTextSpeed);
    }

    private final void stopNetSpeed() {
        NetworkSpeedMonitor networkSpeedMonitor = NetworkSpeedMonitor.INSTANCE;
        NetSpeedTextView mTextSpeed = (NetSpeedTextView)findViewCached(R.id.mTextSpeed);
        networkSpeedMonitor.removeSpeedListener(mTextSpeed);
    }

    public View findViewCached(final int viewID) {
        Map viewCache = this.viewCache;
        View cacheView = (View) viewCache.get(viewID);
        if (cacheView == null) {
            View view = this.findViewById(viewID);
            if (view != null) { viewCache.put(viewID, view); } else { view = null; }
            cacheView = view;
        }

        return cacheView;
    }

    public final void hideSpeedText() {
        ((NetSpeedTextView)findViewCached(R.id.mTextSpeed)).setVisibility(View.GONE);
    }

    public final void showSpeedText() {
        ((NetSpeedTextView)findViewCached(R.id.mTextSpeed)).setVisibility(View.VISIBLE);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        ((ImageView)findViewCached(R.id.mImageView)).setImageResource(R.drawable.ic_buffer_loading);
        animator = ObjectAnimator.ofFloat((ImageView)findViewCached(R.id.mImageView), "rotation", new float[]{0.0F, 360.0F});
        if (animator != null) {
            animator.setDuration(1500L);
            // -1 is ValueAnimator.INFINITE; with RESTART and a linear interpolator the icon turns
            // at a steady rate, one full turn per 1500 ms.
            animator.setRepeatCount(-1);
            animator.setRepeatMode(ValueAnimator.RESTART);
            animator.setInterpolator(new LinearInterpolator());
            animator.start();
        }

        this.startNetSpeed();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Going through setVisibility(GONE) cancels a running animator and unregisters the speed
        // listener before the reference is dropped.
        setVisibility(GONE);
        animator = null;
        super.onDetachedFromWindow();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        if (visibility == View.VISIBLE) {
            ObjectAnimator current = animator;
            // The animator is started only when it is not already running, so repeated VISIBLE
            // calls don't restart the rotation from zero; a null animator, as before attach, is
            // skipped.
            boolean stopped = current == null || !current.isRunning();
            if (stopped) {
                current = animator;
                if (current != null) {
                    current.start();
                }
            }

            // Runs on every VISIBLE call, even when the view was already visible.
            startNetSpeed();
        } else {
            // Any value other than VISIBLE, INVISIBLE as well as GONE, takes this stop path.
            ObjectAnimator current = animator;
            boolean stopped = current == null || !current.isRunning();
            if (!stopped) {
                current = animator;
                if (current != null) {
                    current.cancel();
                }
            }

            stopNetSpeed();
        }

    }
}
