/*
 * Drives the player's info overlay from three sources. setStatus codes from the player pick the
 * status text or icon and whether seeking is enabled. updateProgress moves the bar and the time
 * labels. D-pad arrows on the seek bar build a pending seek. The pending position lives in
 * seekPosition; while it is set, player progress is ignored, and it goes to
 * SeekBarListener.onSeekTo on key release or when onHideTimeout runs. Showing the bar or the
 * settings panel restarts one delayed message on the main-looper handler, and hiding or detaching
 * removes it.
 */
package com.module.view;

import android.content.Context;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.module.R;
import com.module.playsetting.view.PlaySettingView;

import java.util.HashMap;
import java.util.Map;

import app.util.DateUtils;

/**
 * Info bar of the VOD and local players: title, play status, progress with seeking, and the
 * settings panel. It hides itself 10 s after the last use.
 */
public final class MFInfoBar extends FrameLayout {
    /**
     * The handler's only message code, so removing messages by this code cancels the whole timer.
     */
    private static final int HIDE_MESSAGE = 1;
    private static final long HIDE_DELAY_MILLIS = 10000L;
    /**
     * Each arrow press moves the pending position by ten seconds, on the same millisecond scale
     * used for progress and duration.
     */
    private static final int SEEK_STEP_MILLIS = 10000;

    /** Seeking on the progress bar: a step back, a step forward, then the position to play from. */
    public interface SeekBarListener {
        void onRewind();

        void onForward();

        void onSeekTo(int position);
    }

    /**
     * Holds each view found by id. Ids that are not found are not stored, so they are looked up
     * again on every call.
     */
    private final Map<Integer, View> viewCache = new HashMap<>();
    private final MFInfoBarHandler hideHandler = new MFInfoBarHandler(Looper.getMainLooper(), this);
    private SeekBarListener seekBarListener;
    private boolean localMode;
    private boolean adVisible;
    private long duration;
    /**
     * Minus one means no seek is pending. Zero or more is the millisecond position the arrows
     * chose and that commitSeek has not yet handed over.
     */
    private long seekPosition = -1;
    /**
     * Codes: -2 no source, -1 error, 0 loading, 1 buffering, 2 paused, 3 playing, 4 complete,
     * 6/7 rewind/forward, 8 loading text, 9 clear text, 10 switching player.
     */
    private int state = 0;

    public MFInfoBar(Context context) {
        this(context, null);
    }

    public MFInfoBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_mf_infobar, this, true);
        // The arrow keys are caught on the seek bar itself, which showInfoBar gives focus to.
        findViewCached(R.id.mSeekBar).setOnKeyListener(this::onSeekKey);
    }

    /**
     * Gives package code the timer's message code; the argument is not read.
     */
    static int getHideMessageWhat(MFInfoBar infoBar) {
        return HIDE_MESSAGE;
    }

    /** The hide timer fired: a seek that is still pending is played from. */
    static void onHideTimeout(MFInfoBar infoBar) {
        // Only commits the seek; the bar's visibility is not changed here.
        infoBar.commitSeek();
    }

    public View findViewCached(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    private ThumbnailSeekBar seekBar() {
        return (ThumbnailSeekBar) findViewCached(R.id.mSeekBar);
    }

    private PlaySettingView settingView() {
        return (PlaySettingView) findViewCached(R.id.mPlaySettingView);
    }

    private TextView statusText() {
        return (TextView) findViewCached(R.id.mTvPlayStatus);
    }

    private ImageView statusIcon() {
        return (ImageView) findViewCached(R.id.mIvPlayStatus);
    }

    private boolean onSeekKey(View view, int keyCode, KeyEvent event) {
        // Other keys return false, so their normal handling, such as focus moves, still happens.
        if (keyCode != KeyEvent.KEYCODE_DPAD_LEFT && keyCode != KeyEvent.KEYCODE_DPAD_RIGHT) {
            return false;
        }
        // Outside playing, paused, rewind, forward and complete, the arrows are swallowed without
        // effect. For example, while loading (0) the thumb does not move and focus stays on the
        // bar.
        if (state != 3 && state != 2 && state != 6 && state != 7 && state != 4) {
            return true;
        }
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            boolean forward = keyCode == KeyEvent.KEYCODE_DPAD_RIGHT;
            // Repeated presses build on the pending position rather than on the bar. From 60000,
            // two right presses give 70000 and then 80000.
            long from = seekPosition >= 0 ? seekPosition : seekBar().getProgress();
            // Clamped to the range 0 to duration. Rewinding from 4000 gives 0, and before any
            // duration is known every step lands on 0.
            long to = Math.max(0, Math.min(duration, from + (forward ? SEEK_STEP_MILLIS : -SEEK_STEP_MILLIS)));
            seekPosition = to;
            seekBar().setProgress(to);
            ((TextView) findViewCached(R.id.mTvCurrentTime)).setText(DateUtils.formatDuration(to / 1000));
            if (seekBarListener != null) {
                if (forward) {
                    seekBarListener.onForward();
                } else {
                    seekBarListener.onRewind();
                }
            }
            // Every press restarts the ten-second timer, so the bar stays up while the user keeps
            // seeking.
            resetHideTimer();
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            // A held key repeats ACTION_DOWN but sends one ACTION_UP, so a long press ends in a
            // single onSeekTo.
            commitSeek();
        }
        return true;
    }

    private void commitSeek() {
        if (seekPosition < 0) {
            return;
        }
        // The pending value is cleared before the listener runs. A second call, from the key
        // release or from the timer, then does nothing, and progress updates resume at once.
        int position = (int) seekPosition;
        seekPosition = -1;
        if (seekBarListener != null) {
            seekBarListener.onSeekTo(position);
        }
    }

    public int getState() {
        return state;
    }

    public void setStatus(int status) {
        state = status;
        View loading = findViewCached(R.id.mIvLoading);
        // The spinner shows only for buffering (1) and switching player (10). Every other code,
        // unknown ones included, hides it.
        loading.setVisibility(status == 1 || status == 10 ? View.VISIBLE : View.GONE);
        switch (status) {
            case -2:
                showStatusText(R.string.loading_bad_error);
                break;
            case -1:
                showStatusText(R.string.loading_error);
                break;
            case 0:
            case 8:
                showStatusText(R.string.loading);
                // Seeking is disabled for loading (0) and enabled for loading text (8) and for
                // playing (3). Other codes leave it as it was.
                seekBar().setEnabled(status == 8);
                break;
            case 1:
            case 10:
                statusText().setVisibility(View.GONE);
                statusIcon().setVisibility(View.GONE);
                break;
            case 2:
                showStatusIcon(R.mipmap.icon_status_pause);
                break;
            case 3:
                statusText().setVisibility(View.GONE);
                statusIcon().setVisibility(View.GONE);
                seekBar().setEnabled(true);
                break;
            case 4:
                showStatusText(R.string.load_complete);
                break;
            case 6:
                showStatusIcon(R.mipmap.icon_status_backward);
                break;
            case 7:
                showStatusIcon(R.mipmap.icon_status_forward);
                break;
            case 9:
                // Only the text is cleared; a status icon already shown stays.
                statusText().setText("");
                statusText().setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    private void showStatusText(int textId) {
        statusIcon().setVisibility(View.GONE);
        statusText().setText(getContext().getString(textId));
        statusText().setVisibility(View.VISIBLE);
    }

    private void showStatusIcon(int iconId) {
        statusText().setVisibility(View.GONE);
        statusIcon().setImageResource(iconId);
        statusIcon().setVisibility(View.VISIBLE);
    }

    public String getProgramTitle() {
        return ((TextView) findViewCached(R.id.mTvName)).getText().toString();
    }

    public void setProgramTitle(String title) {
        ((TextView) findViewCached(R.id.mTvName)).setText(title == null ? "" : title);
    }

    /** Playing a downloaded file: the title is the file's name. */
    public void setLocalMode(String title) {
        // Nothing in this class sets it back to false.
        localMode = true;
        setProgramTitle(title);
    }

    public boolean isLocalMode() {
        return localMode;
    }

    public void setOnSeekBarSeekListener(SeekBarListener listener) {
        seekBarListener = listener;
    }

    public void setSettingFunctionListener(PlaySettingView.SettingFunctionListener listener) {
        settingView().setSettingFunctionListener(listener);
    }

    public void setTotalTime(long durationMillis) {
        // A zero or negative duration keeps the previous maximum and duration, but the label still
        // shows zero. A duration of 125000 ms is shown as formatDuration(125).
        if (durationMillis > 0) {
            duration = durationMillis;
            seekBar().setMax(durationMillis);
        }
        ((TextView) findViewCached(R.id.mTvTotalTime)).setText(DateUtils.formatDuration(Math.max(0, durationMillis) / 1000));
    }

    /** Ignored while a seek is being chosen. */
    public void updateProgress(long positionMillis, long durationMillis) {
        // When progress reports a duration that differs from the stored one, the maximum and the
        // total label are refreshed first.
        if (durationMillis > 0 && durationMillis != duration) {
            setTotalTime(durationMillis);
        }
        // The player's position is not applied during rewind (6), forward (7) or a pending seek,
        // so the thumb does not jump back under the user's choice. Negative positions are dropped.
        if (state == 6 || state == 7 || seekPosition >= 0 || positionMillis < 0) {
            return;
        }
        seekBar().setProgress(positionMillis);
        ((TextView) findViewCached(R.id.mTvCurrentTime)).setText(DateUtils.formatDuration(positionMillis / 1000));
    }

    public boolean isInfoBarVisible() {
        return findViewCached(R.id.mRlInfoBar).getVisibility() == View.VISIBLE;
    }

    public void showInfoBar() {
        findViewCached(R.id.mRlInfoBar).setVisibility(View.VISIBLE);
        // Focus goes to the seek bar so the arrow keys reach onSeekKey.
        seekBar().requestFocus();
        resetHideTimer();
    }

    public void hideInfoBar() {
        findViewCached(R.id.mRlInfoBar).setVisibility(View.GONE);
        seekBar().clearFocus();
        // Cancels the timer but leaves any pending seek uncommitted.
        hideHandler.removeMessages(HIDE_MESSAGE);
    }

    public void resetHideTimer() {
        hideHandler.removeMessages(HIDE_MESSAGE);
        hideHandler.sendEmptyMessageDelayed(HIDE_MESSAGE, HIDE_DELAY_MILLIS);
    }

    public boolean isSettingVisible() {
        return settingView().getVisibility() == View.VISIBLE;
    }

    public void setSettingVisibility(boolean visible) {
        settingView().setVisibility(visible ? View.VISIBLE : View.GONE);
        if (visible) {
            // hideInfoBar removes the timer message, so resetHideTimer has to follow it for the
            // timer to run while the settings are open.
            hideInfoBar();
            requestSettingFocus();
            resetHideTimer();
        }
    }

    public void requestSettingFocus() {
        // Posted, so focus is requested only after the visibility change has been handled.
        settingView().post(() -> settingView().requestFocus());
    }

    /** The pause ad: the bar shows none of its own, so only the flag set by the player is kept. */
    public boolean isAdShowing() {
        return adVisible;
    }

    public void setAdVisible(boolean visible) {
        adVisible = visible;
    }

    public void performAdClick() {
        // The click only clears the flag.
        setAdVisible(false);
    }

    @Override
    protected void onDetachedFromWindow() {
        // No hide message can fire after the bar leaves the window.
        hideHandler.removeMessages(HIDE_MESSAGE);
        super.onDetachedFromWindow();
    }
}
