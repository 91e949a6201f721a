/*
 * Declares what PreviewSeekBar implements: readers of max, progress and thumb offset, and a
 * ChangeListener whose start, move and stop callbacks PreviewSeekBar fires from its own drag
 * handling, always passing itself as the source.
 */
package com.module.previewseekbar;

/**
 * A seek bar that can show a preview (a thumbnail of the time under the thumb) while the user
 * scrubs. Listeners hear when scrubbing starts, moves and stops.
 */
public interface PreviewControl {

    /** Scrubbing on a preview bar: the progress where it starts, each move, and where it stops. */
    interface ChangeListener {
        void onStartPreview(PreviewControl previewControl, int progress);

        void onPreview(PreviewControl previewControl, int progress, boolean fromUser);

        void onStopPreview(PreviewControl previewControl, int progress);
    }

    void addOnPreviewChangeListener(ChangeListener listener);

    int getMax();

    int getProgress();

    int getThumbOffset();
}
