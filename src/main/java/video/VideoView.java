/*
 * The view's prepared, seek, completion and error callbacks are set once in the constructor and
 * report to the PlayerView from setPlayerListener; each checks that listener for null first, so
 * playback also runs without one. playProgram stores the programme and channel code, shows
 * CONNECTING with buffering, then sets the path, seeks and starts in that order. The status
 * becomes PLAYING on prepare and STOPPED or ERROR at the end.
 */
package video;

import android.content.Context;
import android.util.AttributeSet;

import com.titan.ranger.Status;
import com.titan.ranger.bean.Program;

import app.play.ui.PlayerView;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

/**
 * The live player view (MatchPlayFragment): plays a Ranger programme's chosen source on the video
 * view and tells its PlayerView how playback stands.
 */
public class VideoView extends IjkVideoView {
    private PlayerView playerListener;
    private Program program;
    private String channelCode = "";

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnPreparedListener(mp -> {
            if (playerListener != null) {
                playerListener.hideBuffering();
                playerListener.onPrepared();
                // Read after prepare, when the stream's length is known.
                playerListener.setDuration(getDuration());
                playerListener.showStatus(Status.PLAYING);
            }
        });
        setOnSeekCompleteListener(mp -> {
            // Only a seek that ends while playing reports PLAYING; one that ends while paused
            // leaves the status as it was.
            if (playerListener != null && isPlaying()) {
                playerListener.showStatus(Status.PLAYING);
            }
        });
        setOnCompletionListener(mp -> {
            if (playerListener != null) {
                playerListener.showStatus(Status.STOPPED);
            }
        });
        setOnErrorListener((mp, what, extra) -> {
            if (playerListener != null) {
                playerListener.hideBuffering();
                playerListener.showStatus(Status.ERROR);
                playerListener.showErrorCode(what);
            }
            // Returning true tells the player the error has been dealt with here.
            return true;
        });
    }

    public void setPlayerListener(PlayerView listener) {
        this.playerListener = listener;
    }

    public Program getProgram() {
        return program;
    }

    public String getChannelCode() {
        return channelCode;
    }

    /** Opens the programme's chosen source and starts it from the programme's start position. */
    public void playProgram(Program program, String channelCode, String buss) {
        this.program = program;
        // A null channel code is stored as "", so getChannelCode does not return null after a
        // play.
        this.channelCode = channelCode == null ? "" : channelCode;
        if (playerListener != null) {
            playerListener.showBuffering();
            playerListener.showStatus(Status.CONNECTING);
        }
        setVideoPath(program.getUrl());
        // Seek before start: a positive start in ms, cut to int, resumes mid-programme; 0 or less
        // plays from the beginning.
        if (program.getStart() > 0) {
            seekTo((int) program.getStart());
        }
        start();
    }
}
