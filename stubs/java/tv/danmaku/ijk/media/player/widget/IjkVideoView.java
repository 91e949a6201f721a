// Stand-in for ijkplayer (tv.danmaku.ijk), a decoder and renderer that no registry serves: the members this app calls.
package tv.danmaku.ijk.media.player.widget;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.io.File;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.misc.ITrackInfo;

/**
 * A video view that decodes and draws nothing (a black box) but goes through a player's states on
 * the main thread: a path is opened (a local file must exist), prepared is reported with the
 * source's duration as its metadata gives it (0 when unknown, as for a live stream), the position
 * runs on the clock while playing, and completed is reported at the end of a known duration.
 * setPlayMode(true) starts playback by itself once prepared.
 */
public class IjkVideoView extends FrameLayout {
    public static final int MEDIA_INFO_VIDEO_RENDERING_START = 3;

    private static final int IDLE = 0, PREPARING = 1, PREPARED = 2, PLAYING = 3, PAUSED = 4,
            COMPLETED = 5, ERROR = -1;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final IMediaPlayer player = new Player();
    private IMediaPlayer.OnPreparedListener onPrepared;
    private IMediaPlayer.OnCompletionListener onCompletion;
    private IMediaPlayer.OnErrorListener onError;
    private IMediaPlayer.OnInfoListener onInfo;
    private IMediaPlayer.OnSeekCompleteListener onSeekComplete;

    private String path;
    private int state = IDLE;
    private boolean startWhenPrepared;
    private boolean autoStart;
    private boolean renderingStarted;
    private int aspectRatio;
    private long duration;
    /** Position at the last start, pause or seek; while playing the clock adds to it. */
    private long basePosition;
    private long playingSince;

    private final Runnable prepare = this::prepare;
    private final Runnable complete = this::complete;

    public IjkVideoView(Context context) {
        this(context, null);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IjkVideoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setBackgroundColor(Color.BLACK);
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener l) {
        onPrepared = l;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener l) {
        onCompletion = l;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener l) {
        onError = l;
    }

    public void setOnInfoListener(IMediaPlayer.OnInfoListener l) {
        onInfo = l;
    }

    public void setOnSeekCompleteListener(IMediaPlayer.OnSeekCompleteListener l) {
        onSeekComplete = l;
    }

    /** true: play as soon as prepared, without a call to start(). */
    public void setPlayMode(boolean autoStart) {
        this.autoStart = autoStart;
    }

    public void setAspectRatio(int aspectRatio) {
        this.aspectRatio = aspectRatio;
    }

    public int getAspectRatio() {
        return aspectRatio;
    }

    public void setVideoPath(String path) {
        release(false);
        this.path = path;
        state = PREPARING;
        handler.post(prepare);
    }

    private void prepare() {
        if (state != PREPARING) return;
        String local = localPath(path);
        // Only an empty path or an unreadable local file fails here, and any other URL prepares,
        // where the real player reports an error when it cannot open the source.
        if (path == null || path.isEmpty() || (local != null && !new File(local).canRead())) {
            fail(IMediaPlayer.MEDIA_ERROR_IO);
            return;
        }
        // A path that is not a local file goes to MediaMetadataRetriever, which does not read
        // streaming sources, so a remote video mostly gets duration 0 and never completes, while
        // the real player learns the length from the stream.
        duration = readDuration(local != null ? local : path);
        state = PREPARED;
        if (onPrepared != null) onPrepared.onPrepared(player);
        if (state == PREPARED && (startWhenPrepared || autoStart)) start();
    }

    private static String localPath(String path) {
        if (path == null) return null;
        if (path.startsWith("/")) return path;
        if (path.startsWith("file:")) return Uri.parse(path).getPath();
        return null;
    }

    private static long readDuration(String file) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(file);
            String ms = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return ms == null ? 0 : Long.parseLong(ms.trim());
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing held
            }
        }
    }

    private void fail(int extra) {
        handler.removeCallbacks(complete);
        state = ERROR;
        startWhenPrepared = false;
        if (onError != null) onError.onError(player, IMediaPlayer.MEDIA_ERROR_UNKNOWN, extra);
    }

    public void start() {
        if (state == PREPARING || state == IDLE) {
            startWhenPrepared = true;
            return;
        }
        if (state != PREPARED && state != PAUSED && state != COMPLETED) return;
        if (state == COMPLETED) basePosition = 0;
        state = PLAYING;
        startWhenPrepared = false;
        playingSince = SystemClock.uptimeMillis();
        scheduleCompletion();
        if (!renderingStarted) {
            renderingStarted = true;
            // Only rendering start is ever reported through onInfo, while the real player also
            // reports buffering start and end (701 and 702) as it waits for data.
            if (onInfo != null) onInfo.onInfo(player, MEDIA_INFO_VIDEO_RENDERING_START, 0);
        }
    }

    public void pause() {
        if (state == PLAYING) {
            basePosition = position();
            state = PAUSED;
            handler.removeCallbacks(complete);
        }
        startWhenPrepared = false;
    }

    public boolean isPlaying() {
        return state == PLAYING;
    }

    public void seekTo(int msec) {
        if (state != PREPARED && state != PLAYING && state != PAUSED && state != COMPLETED) return;
        long target = Math.max(0, msec);
        if (duration > 0) target = Math.min(target, duration);
        basePosition = target;
        playingSince = SystemClock.uptimeMillis();
        if (state == COMPLETED) state = PAUSED;
        if (state == PLAYING) scheduleCompletion();
        handler.post(() -> {
            if (onSeekComplete != null) onSeekComplete.onSeekComplete(player);
        });
    }

    /** In ms; -1 before prepared, 0 when the length is unknown. */
    public int getDuration() {
        return state == IDLE || state == PREPARING || state == ERROR ? -1 : (int) duration;
    }

    public int getCurrentPosition() {
        return state == IDLE || state == PREPARING || state == ERROR ? 0 : (int) position();
    }

    private long position() {
        long p = basePosition;
        if (state == PLAYING) p += SystemClock.uptimeMillis() - playingSince;
        return duration > 0 ? Math.min(p, duration) : p;
    }

    private void scheduleCompletion() {
        handler.removeCallbacks(complete);
        if (duration > 0) handler.postDelayed(complete, Math.max(0, duration - position()));
    }

    private void complete() {
        if (state != PLAYING) return;
        basePosition = duration;
        state = COMPLETED;
        if (onCompletion != null) onCompletion.onCompletion(player);
    }

    /** Nothing is decoded, so no streams are known. */
    public ITrackInfo[] getTrackInfo() {
        return state == IDLE || state == PREPARING || state == ERROR ? null : new ITrackInfo[0];
    }

    public int getSelectedTrack(int trackType) {
        // Always -1 in this stub, where the real view reports the index of the stream of that type
        // that is in use.
        return -1;
    }

    public void selectTrack(int stream) {
        // no streams to choose among
    }

    public void stopPlayback() {
        release(true);
    }

    public void release(boolean clearTargetState) {
        handler.removeCallbacks(prepare);
        handler.removeCallbacks(complete);
        state = IDLE;
        basePosition = 0;
        duration = 0;
        renderingStarted = false;
        if (clearTargetState) startWhenPrepared = false;
    }

    private final class Player implements IMediaPlayer {
        @Override
        public boolean isPlaying() {
            return IjkVideoView.this.isPlaying();
        }

        @Override
        public long getCurrentPosition() {
            return IjkVideoView.this.getCurrentPosition();
        }

        @Override
        public long getDuration() {
            return Math.max(0, IjkVideoView.this.getDuration());
        }
    }
}
