/*
 * Extends the player view with a paused flag that start, pause and release keep in step. It also
 * adds long-based progress and seek methods that narrow to the view's int positions.
 */
package app.video;

import android.content.Context;
import android.util.AttributeSet;

import com.titan.ranger.Status;

import video.VideoView;

/**
 * The catch-up player view (MatchBackPlayFragment): the live player view plus its pause state,
 * progress and seeking within a recorded programme.
 */
public class VideoPlayer extends VideoView {
    private boolean paused;

    public VideoPlayer(Context context) {
        this(context, null);
    }

    public VideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void start() {
        paused = false;
        super.start();
    }

    @Override
    public void pause() {
        paused = true;
        super.pause();
    }

    public boolean isPaused() {
        return paused;
    }

    /** Position in ms. */
    public long getCurrentProgress() {
        return getCurrentPosition();
    }

    public void seekTo(long position) {
        // Narrowing to int keeps positions exact up to Integer.MAX_VALUE milliseconds, about 24.8
        // days.
        seekTo((int) position);
    }

    public void release() {
        paused = false;
        // Clears the flag so a released view does not report itself as paused.
        release(true);
    }
}
