package app.play.ui;

import android.graphics.Bitmap;

import com.titan.ranger.Status;

import java.util.List;

import player.track.TrackMenu;

/**
 * Playback screen contract used by the player logic to drive controls, progress, subtitles, tracks
 * and status display.
 */
public interface PlayerView {

    void onPrepared();

    void setDuration(long duration);

    void setProgressPercent(int percent);

    /**
     * Persists the playback position for resuming later, keyed by the given name and id.
     */
    void saveProgress(String name, String u_id, long playingTime);

    /** Shows the playback controls; a screen without its own controls keeps this no-op. */
    default void showControls() {
    }

    void hideControls();

    void setThumbnail(Bitmap bitmap);

    boolean isPlaying();

    void pauseVideo();

    void resumeVideo();

    void setPosition(long position);

     void showSubtitles();

    void hideSubtitles();

    TrackMenu buildTrackMenu(List trackList );
   
    
    void showBuffering();

    /** Buffering is over (the source is prepared, or failed). */
    default void hideBuffering() {
    }

    /** The player failed with this code (the player's error code). */
    default void showErrorCode(int errCode) {
    }

    void showPlayButton() ;

    void showStatus(Status  status );

    void dismissDialog();

    void showLoading();

    void showNextEpisode();

    void hideProgress();

    void showTitle();

    void finishActivity();
    
    void seekTo( long duration);
}
