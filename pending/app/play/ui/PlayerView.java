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

    void showControls();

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
