/*
 * Wraps an inflated PreviewSeekBar with time labels and a thumbnail frame, forwarding progress,
 * range, enablement and preview calls to that inner bar by view id. Each view is looked up once
 * and then kept in viewCache. The component registers itself as the inner bar's TimeListener, so
 * time updates and seeks are written into the labels through PlaybackHelper.formatTime, and the
 * thumbnail is bound while a preview is showing. hasPreview gates togglePreview and chooses the
 * thumbnail frame background.
 */
package com.module.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;
import com.module.previewseekbar.PreviewControl;
import com.module.previewseekbar.PreviewSeekBar;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import app.listener.TimeListener;
import logging.Logger;
import app.player.PlaybackHelper;

public final class ThumbnailSeekBar extends AutoRelativeLayout implements PreviewControl, TimeListener {
    /**
     * Mirrors the flag passed to the inner bar in setHasPreview; togglePreview does nothing while
     * it is false.
     */
    private boolean hasPreview;
    public Map viewCache;

    public ThumbnailSeekBar(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // Must exist before initLayout runs, because initLayout already looks up the inner bar
        // through findCachedView.
        this.viewCache = new LinkedHashMap();
        initLayout();
    }

    private void bindPreviewLoader() {
        setPreviewLoader(this);
    }

    /**
     * Inflates the layout into this view first, so the seek bar that the loader is bound to can be
     * found among the children.
     */
    private void initLayout() {
        LayoutInflater.from(this.getContext()).inflate(R.layout.layout_thumbnail_seekbar, this, true);
        bindPreviewLoader();
    }

    /**
     * Writes the same formatted time into both the preview label and the current-time label.
     */
    @Override
    public void onTimeUpdate(long realTime) {
        ((TextView) findCachedView(R.id.mTvPreviewTime)).setText(PlaybackHelper.INSTANCE.formatTime(realTime));
        ((TextView) findCachedView(R.id.mTvCurrentTime)).setText(PlaybackHelper.INSTANCE.formatTime(realTime));
    }

    @Override
    public void addOnPreviewChangeListener(PreviewControl.ChangeListener previewSeekBarChangeListener) {
        ((PreviewSeekBar) findCachedView(R.id.mPreviewSeekBar)).addOnPreviewChangeListener(previewSeekBarChangeListener);
    }

    @Override
    public void onSeek(long time) {
        // The thumbnail is rebound only while the preview is visible; both labels are updated
        // either way.
        if (((PreviewSeekBar) findCachedView(R.id.mPreviewSeekBar)).isShowingPreview()) {
            PlaybackHelper.INSTANCE.bindThumbnail((ImageView) findCachedView(R.id.mIvSeekPreview), time);
        }

        ((TextView) findCachedView(R.id.mTvPreviewTime)).setText(PlaybackHelper.INSTANCE.formatTime(time));
        ((TextView) findCachedView(R.id.mTvCurrentTime)).setText(PlaybackHelper.INSTANCE.formatTime(time));
    }


    /**
     * Keys the cache by the boxed id. A miss falls back to findViewById and stores only non-null
     * results, so an absent view is searched for again on each call and null is returned.
     */
    public View findCachedView(int id) {
        Map cache = this.viewCache;
        View v = (View) cache.get(id);
        if (v == null) {
            v = this.findViewById(id);
            if (v != null) {
                cache.put(id, v);
            } else {
                v = null;
            }
        }
        return v;
    }


    /**
     * Hides the inner bar's preview; the info bar's hide handler calls this before hiding the bar.
     */
    public void releasePreview() {
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).hidePreview();
    }

    public int getDefaultColor() {
        return ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).getDefaultColor();
    }

    @Override
    public int getMax() {
        return ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).getMax();
    }

    @Override
    public int getProgress() {
        return ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).getProgress();
    }

    @Override
    public int getThumbOffset() {
        return ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).getThumbOffset();
    }

    /**
     * Flips the inner bar's preview; when it is shown, the thumbnail is bound for the current
     * progress so the image matches the bar position.
     */
    public final void togglePreview() {
        if (this.hasPreview) {
            if (((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).isShowingPreview()) {
                ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).hidePreview();
            } else {
                ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).showPreview();
                PlaybackHelper.INSTANCE.bindThumbnail((ImageView) this.findCachedView(R.id.mIvSeekPreview), ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).getProgress());
            }
        }
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).setEnabled(enabled);
    }

    public void setHasPreview(boolean hasPreview) {
        this.hasPreview = hasPreview;
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).setHasPreview(hasPreview);
        // With a preview the thumbnail frame gets the video_frame drawable; without one it gets a
        // transparent background (color 0).
        if (hasPreview) {
            ((AutoFrameLayout) this.findCachedView(R.id.mPreviewThumbnail)).setBackground(this.getResources().getDrawable(R.drawable.video_frame));
        } else {
            ((AutoFrameLayout) this.findCachedView(R.id.mPreviewThumbnail)).setBackgroundColor(0);
        }
    }

    /**
     * The inner bar takes the range narrowed to int, the current-time label resets to the
     * formatted 0, and the max label shows the full long value.
     */
    public final void setMax(long max) {
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).setMax((int) max);
        ((TextView) this.findCachedView(R.id.mTvCurrentTime)).setText(PlaybackHelper.INSTANCE.formatTime(0L));
        ((TextView) this.findCachedView(R.id.mTvMaxTime)).setText(PlaybackHelper.INSTANCE.formatTime(max));
    }

    @SuppressLint("ResourceAsColor")
    public void setPreviewColorResourceTint(int resourceId) {
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).setPreviewColorTint(this.getResources().getColor(resourceId));
    }

    public void setPreviewColorTint(int color) {
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).setPreviewColorTint(color);
    }

    public void setPreviewLoader(TimeListener previewLoader) {
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).setPreviewLoader(previewLoader);
    }

    /**
     * Updates only the current-time label, not the preview label.
     */
    public final void setProgress(long progress) {
        ((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).setProgress((int) progress);
        ((TextView) this.findCachedView(R.id.mTvCurrentTime)).setText(PlaybackHelper.INSTANCE.formatTime(progress));
    }

    /**
     * Logs the secondary value together with the current progress and max, joined by " - ", before
     * passing it to the inner bar.
     */
    public final void setSecondProgress(int progress) {
        StringBuilder localBuilder = new StringBuilder();
        localBuilder.append(progress);
        localBuilder.append(" - ");
        localBuilder.append(((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).getProgress());
        localBuilder.append(" - ");
        localBuilder.append(((PreviewSeekBar) this.findCachedView(R.id.mPreviewSeekBar)).getMax());
        Logger.debug("ThumbnailSeekBar", localBuilder.toString());
        ((PreviewSeekBar) findCachedView(R.id.mPreviewSeekBar)).setSecondaryProgress(progress);
    }
}
