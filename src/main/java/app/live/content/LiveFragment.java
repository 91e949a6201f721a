/*
 * Builds a full-screen live TV player in code: a video view, a centred status text and a hidden
 * overlay container. It drives that player from key presses, EventBus events and the
 * LivePlayerPresenter callbacks it implements as PlayerView. Live playback starts in
 * playCurrentChannel, which clears any catch-up programme and asks the presenter to refresh.
 * Catch-up takes the same refresh path with currentProgram taken from EpgManager's playing list,
 * and backIndex walks on through that list as each programme completes. The overlay opens through
 * showContent and closes through hideContent or through a main-looper message ten seconds after
 * the last key.
 */
package app.live.content;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentTransaction;

import app.channel.ChannelManager;
import app.channel.EpgManager;
import app.download.PlayerManager;
import app.live.channel.LivePlayerPresenter;
import app.live.ui.PlayerView;
import app.mvp.BaseMvpFragment;
import app.ui.PreferenceStore;
import app.ui.ResolutionMapper;
import base.BasePresenter;
import prefs.SharedPrefsHelper;
import com.dalmenia.entity.RangerPlayTag;
import com.live.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.event.AwakenVoiceAssistEvent;
import com.module.event.ChangeUserAccountSuccessEvent;
import com.module.event.GetLiveDataSuccessEvent;
import com.module.event.GetLiveFavoriteSucEvent;
import com.module.event.HideContentFragmentEvent;
import com.module.event.LiveGuideShow;
import com.module.event.LockChannelEvent;
import com.module.event.LockMonitorEvent;
import com.module.event.ShowLiveInfoBarEvent;
import com.module.event.StopLiveStreamEvent;
import com.module.event.ToStartPlayBackEvent;
import com.module.event.ToStartPlayEvent;
import com.module.event.ToStartPlayVoiceSearchEvent;
import com.module.event.UpdateLiveNoticeEvent;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;
import com.titan.ranger.bean.Media;
import com.titan.ranger.bean.Program;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import app.password.InputPasswordDialog;
import parental.AdultDialogs;
import com.live.view.LockTimeView;
import live.LivePlayerFragment;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The live player page: plays the current channel of ChannelManager (or a catch-up programme) in
 * the ijkplayer view, zaps with the channel keys and opens the content overlay (channel list, EPG,
 * favourites, search, reservations) over the picture. Hosted by HomeLiveFragment and by the free
 * and voice live activities, each under its own page name.
 */
public final class LiveFragment extends BaseMvpFragment<LivePlayerPresenter> implements PlayerView, PlayerManager.Player {
    /** True until the first channel of this process is played (the presenter reads and clears it). */
    public static boolean initialized = true;
    /**
     * Static, so it is shared by every instance; zap sets it to true, and other code reads and
     * resets it through isChannelChanged and setChannelChanged.
     */
    private static boolean channelChanged;
    /**
     * The only message code LiveFragmentHandler acts on; any other message is ignored.
     */
    private static final int MSG_HIDE_CONTENT = 1;
    /**
     * Ten seconds, in milliseconds, the delay sendEmptyMessageDelayed waits before hiding the
     * overlay.
     */
    private static final long HIDE_CONTENT_DELAY = 10_000L;

    /**
     * Page name that event handlers compare against (toStartPlay, toStartPlayBack, the voice
     * pages) and that is handed to the overlay fragment.
     */
    private String liveType = "HomeLive";
    private String extraText = "";
    /**
     * Empty by default, in which case getReportSource falls back to liveType.
     */
    private String reportPath = "";
    /**
     * Either this or guideVisible makes onViewCreated start the current channel straight away
     * instead of waiting for the host.
     */
    private boolean autoPlay;
    private boolean guideVisible;
    /**
     * When false, onKeyDown and handleChannelKey leave keys unconsumed and restoreAspectRatio uses
     * ratio index 0.
     */
    private boolean playbackAllowed = true;
    /**
     * While true, playCurrentChannel and showPlayerProgram return without starting anything.
     */
    private boolean paused;
    /**
     * Gate for selectProgram: nothing is selected until a host or initLiveChannel marks the
     * channel ready.
     */
    private boolean channelReady;
    /**
     * Start position for catch-up; reset to 0 whenever a catch-up programme starts or the next one
     * follows.
     */
    private int savedPosition;
    /**
     * Position in EpgManager's playing list of the catch-up programme now playing.
     */
    private int backIndex;
    private String playingCode = "";
    /**
     * Non-null only while catch-up plays; it switches showPlayerList on and keeps showPlayerUrl
     * from saving the last live channel.
     */
    private EpgProgram currentProgram;
    private PlayView playView;
    private LockTimeView lockView;
    private TextView statusText;
    private FrameLayout contentContainer;
    private LiveContentFragment contentFragment;
    /**
     * Pending hide messages are cleared in onDestroyView, so a timer cannot fire on a view that is
     * gone.
     */
    private final LiveFragmentHandler handler = new LiveFragmentHandler(this);

    /** Hides the content overlay a while after the last key, as the info bar asks. */
    public static final class LiveFragmentHandler extends Handler {
        /**
         * The queued delayed message does not keep the fragment alive; if the fragment has been
         * collected, the message is dropped.
         */
        private final WeakReference<LiveFragment> fragment;

        public LiveFragmentHandler(LiveFragment fragment) {
            // Bound to the main looper, so hideContent always runs on the UI thread whichever
            // thread built the handler.
            super(Looper.getMainLooper());
            this.fragment = new WeakReference<>(fragment);
        }

        @Override
        public void handleMessage(Message msg) {
            LiveFragment live = fragment.get();
            if (live != null && msg.what == MSG_HIDE_CONTENT) {
                live.hideContent();
            }
        }
    }

    /** The ijkplayer view, playing a Titan programme from its start position. */
    public static final class PlayView {
        private final IjkVideoView videoView;
        private Program program;

        PlayView(IjkVideoView videoView) {
            this.videoView = videoView;
        }

        public final IjkVideoView getVideoView() {
            return videoView;
        }

        public final Program getProgram() {
            return program;
        }

        /**
         * Stops what is playing before loading the new URL. Only a positive start seeks: a start
         * of 0 plays from the beginning. The long start is cast to int for seekTo.
         */
        public final void startProgram(Program program, String contentId, String buss) {
            this.program = program;
            videoView.stopPlayback();
            videoView.setVideoPath(program.getUrl());
            if (program.getStart() > 0) {
                videoView.seekTo((int) program.getStart());
            }
            videoView.start();
        }
    }

    public static final void setChannelChanged(boolean changed) {
        channelChanged = changed;
    }

    public static final boolean isChannelChanged() {
        return channelChanged;
    }

    /**
     * Static setter that lets other code set the catch-up start position of a given fragment.
     */
    public static final void setSavedPosition(LiveFragment fragment, int position) {
        fragment.savedPosition = position;
    }

    /**
     * When bit 1 of mask is set, ready is replaced by false; otherwise it passes through. For
     * example, mask 1 with ready true calls toggleChannelReady(false), while mask 0 with ready
     * true calls toggleChannelReady(true).
     */
    public static void toggleChannelReady$default(LiveFragment fragment, boolean ready, int mask, Object unused) {
        if ((mask & 1) != 0) {
            ready = false;
        }
        fragment.toggleChannelReady(ready);
    }

    @Override
    public int getLayoutId() {
        // No layout id, because onCreateView builds the view tree in code.
        return 0;
    }

    @Override
    public boolean isEventBusEnabled() {
        return true;
    }

    @Override
    public BasePresenter createPresenter() {
        return new LivePlayerPresenter(this, this);
    }

    /**
     * Creates the presenter on first use, so callbacks and events that arrive before the base
     * class has set it up still find one.
     */
    private LivePlayerPresenter player() {
        if (!hasPresenter()) {
            initPresenter();
        }
        return (LivePlayerPresenter) getPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view tree is built only once and then reused when the view is created again; the ids
        // matter because the overlay transaction targets R.id.flContainer.
        if (getContentView() == null) {
            Context context = requireContext();
            FrameLayout root = new FrameLayout(context);
            root.setBackgroundColor(Color.BLACK);
            // The root must be focusable because hideContent and the lock panel's back handler
            // move the focus to it.
            root.setFocusable(true);
            IjkVideoView videoView = new IjkVideoView(context);
            videoView.setId(R.id.mIvvPlayer);
            root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            statusText = new TextView(context);
            statusText.setId(R.id.mTvPlayStatus);
            statusText.setTextColor(Color.WHITE);
            statusText.setGravity(Gravity.CENTER);
            statusText.setVisibility(View.GONE);
            root.addView(statusText, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            contentContainer = new FrameLayout(context);
            contentContainer.setId(R.id.flContainer);
            // The container starts GONE, and isContentShowing reads exactly this visibility.
            contentContainer.setVisibility(View.GONE);
            root.addView(contentContainer, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            playView = new PlayView(videoView);
            videoView.setOnPreparedListener(mp -> onPlayerPrepared());
            videoView.setOnCompletionListener(mp -> onPlayerCompleted());
            // Returning true marks the error as handled; the error code goes through
            // showPlayError, which parses it back into an int for the dialog.
            videoView.setOnErrorListener((mp, what, extra) -> {
                showPlayError(String.valueOf(what));
                return true;
            });
            setContentView(root);
        }
        return getContentView();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes sure the presenter exists before any playback or event callback can reach it.
        player();
        if (contentFragment == null) {
            // The overlay fragment is created once and kept, so a recreated view reattaches the
            // same instance.
            contentFragment = LiveContentFragment.Companion.newInstance(liveType);
        }
        // The overlay is shown and hidden with its container, so that its pages (LiveChannelFragment takes the focus for
        // its list only while the overlay is visible) leave the focus alone while it is hidden.
        FragmentTransaction content = getChildFragmentManager().beginTransaction().replace(R.id.flContainer, contentFragment);
        // The overlay is added hidden unless the container is already visible, keeping fragment
        // and container in step.
        if (!isContentShowing()) {
            content.hide(contentFragment);
        }
        // Allows state loss, because the view can be created after the host has saved its state.
        content.commitAllowingStateLoss();
        // Registered so that PlayerManager's stop, pause and resume reach this page; onDestroyView
        // unregisters it.
        PlayerManager.Companion.getInstance().register(this);
        restoreAspectRatio();
        if (autoPlay || guideVisible) {
            playCurrentChannel();
        } else if (getParentFragment() instanceof BaseMvpFragment && getParentFragment().isResumed()) {
            // The host page resumed before it made this page (HomeLiveFragment makes it once visible), so its resume
            // (the channel to start with) runs again now that it reaches this page; before the channels have come,
            // getLiveDataSuccess starts the channel once they are there.
            channelReady = true;
            // Only asks the host to resume again when the playing column already has channels;
            // otherwise getLiveDataSuccess does the work later.
            if (!ChannelManager.INSTANCE.getChannelsCopy(ChannelManager.INSTANCE.getPlayingIndex()).isEmpty()) {
                ((BaseMvpFragment<?>) getParentFragment()).onResumeFragment();
            }
        }
    }

    @Override
    public void onDestroyView() {
        // Drops any pending hide message before the views go away.
        handler.removeCallbacksAndMessages(null);
        PlayerManager.Companion.getInstance().unregister(this);
        if (playView != null) {
            // Releases the player of this view; a new view builds a new IjkVideoView.
            playView.getVideoView().release(true);
        }
        LivePlayerFragment.setPlaying(false);
        super.onDestroyView();
        // Unregisters from EventBus only if still registered, because unregistering an object that
        // is not registered is not allowed.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    // Host settings

    public final void setPageName(String pageName) {
        // The overlay is told the new name as well, so both sides report under the same page.
        this.liveType = pageName;
        if (contentFragment != null) {
            contentFragment.setParentType(pageName);
        }
    }

    public final String getLiveType() {
        return liveType;
    }

    public final String getExtraText() {
        return extraText;
    }

    public final void setExtraText(String extraText) {
        // Null is stored as an empty string, so getExtraText never returns null.
        this.extraText = extraText == null ? "" : extraText;
    }

    public final void setReportPath(String reportPath) {
        this.reportPath = reportPath;
    }

    public final String getReportSource() {
        // For example, reportPath "" with liveType "HomeLive" gives "HomeLive", while reportPath
        // "search" gives "search".
        return reportPath.length() != 0 ? reportPath : liveType;
    }

    public final void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
    }

    public final void setGuideVisible(boolean visible) {
        this.guideVisible = visible;
    }

    public final void setPlaybackAllowed(boolean allowed) {
        this.playbackAllowed = allowed;
        // Forwards the flag to the overlay, and closes the overlay when playback becomes
        // disallowed.
        if (contentFragment != null) {
            contentFragment.setPlaybackAllowed(allowed);
        }
        if (!allowed) {
            hideContent();
        }
    }

    public final void setPaused(boolean paused) {
        this.paused = paused;
    }

    public final int getSavedPosition() {
        return savedPosition;
    }

    public final PlayView getPlayView() {
        return playView;
    }

    public final EpgProgram getCurrentProgram() {
        return currentProgram;
    }

    public final boolean isSurfacePlaying() {
        return playView != null && playView.getVideoView().isPlaying();
    }

    // Playback control used by the hosts

    public final void toggleChannelReady() {
        toggleChannelReady(false);
    }

    /** Marks the channel ready; without a playing surface the current channel starts. */
    public final void toggleChannelReady(boolean force) {
        // Marks the channel ready even when nothing starts; with force true, a playing channel is
        // refreshed anyway.
        channelReady = true;
        if (force || !isSurfacePlaying()) {
            playCurrentChannel();
        }
    }

    public final void onChannelReady(boolean ready) {
        // Setting false only stops later selectProgram calls; a channel that is already playing
        // keeps going.
        channelReady = ready;
        if (ready) {
            playCurrentChannel();
        }
    }

    /** Re-reads the channel list of the signed-in user; selectProgram then plays its channel. */
    public final void initLiveChannel() {
        // Triggers the reload and marks the channel ready so that selectProgram may act once the
        // data event arrives.
        ChannelManager.INSTANCE.loadInitialColumns();
        channelReady = true;
    }

    /**
     * Plays the column's last channel watched, or its first (the presenter's selectPageItem), once the column's
     * channels are loaded (getLiveDataSuccess asks again when they come); -1 is the live column of all channels. The
     * presenter's refresh plays only while the channels are not enabled (a channel clicked in the home list enables
     * them and plays by itself).
     */
    public final void selectProgram(int columnId) {
        // For example, columnId -1 while the playing index is 3 selects column 3.
        int column = columnId != -1 ? columnId : ChannelManager.INSTANCE.getPlayingIndex();
        // All four conditions must hold: ready, view built, nothing already playing, and channels
        // loaded for the column.
        if (channelReady && getView() != null && !isSurfacePlaying() && !ChannelManager.INSTANCE.getChannelsCopy(column).isEmpty()) {
            // Clears the enabled flag first, because the javadoc above says the presenter's
            // refresh only plays while the channels are not enabled.
            ChannelManager.INSTANCE.setEnabled(false);
            player().selectPageItem(column);
        }
    }

    /** Leaves the page: the picture stops, and the next visit starts it again. */
    public final void resumeLivePlay() {
        // Only pauses the player and closes the overlay; the player is not released.
        pausePlayer();
        hideContent();
    }

    public final void restoreAspectRatio() {
        if (playView == null) {
            return;
        }
        Object ratio = PreferenceStore.Companion.getDefaultPrefs().getPreference("play_ratio", 0);
        // The stored preference may not be an Integer, in which case index 0 is used.
        int index = ratio instanceof Integer ? (Integer) ratio : 0;
        // When playback is not allowed, priority index 0 is used whatever the user saved.
        playView.getVideoView().setAspectRatio(playbackAllowed ? ResolutionMapper.instance.getResolutionPriority(index) : ResolutionMapper.instance.getResolutionPriority(0));
    }

    /** Four-channel mosaic channels are only shown as a mosaic in full screen. */
    public final void updateMosaic() {
        // Only reapplies the saved ratio when mosaic channels exist and the picture is actually
        // playing.
        if (ChannelManager.INSTANCE.hasFourMosaicChannels() && isSurfacePlaying()) {
            restoreAspectRatio();
        }
    }

    public final void resetContentLater() {
        // Opens the overlay on the all-channels tab.
        showContent(LiveContentFragment.TAB_ALL);
    }

    public final void stopContentLater() {
        // Opens the overlay on the favourites tab.
        showContent(LiveContentFragment.TAB_FAVORITE);
    }

    public final void refreshContentDelayed() {
        // Opens the overlay on the search tab.
        showContent(LiveContentFragment.TAB_SEARCH);
    }

    private void showContent(int tab) {
        // Does nothing before onCreateView and onViewCreated have built the container and the
        // fragment.
        if (contentContainer == null || contentFragment == null) {
            return;
        }
        contentContainer.setVisibility(View.VISIBLE);
        // Commits now rather than later, so the fragment is shown before its tab is selected and
        // focused.
        getChildFragmentManager().beginTransaction().show(contentFragment).commitNowAllowingStateLoss();
        // If the fragment's view is not created yet, tab selection and focus are skipped, but the
        // hide timer still starts.
        if (contentFragment.getView() != null) {
            contentFragment.selectTab(tab, ChannelManager.INSTANCE.getPlayingIndex(), "");
            contentFragment.focusCategoryOrTab();
        }
        scheduleHideContent();
    }

    public final boolean isContentShowing() {
        return contentContainer != null && contentContainer.getVisibility() == View.VISIBLE;
    }

    /** Hides the overlay; the focus that was in it goes to the picture, focus elsewhere (the tab list, a panel) stays. */
    public final void hideContent() {
        handler.removeMessages(MSG_HIDE_CONTENT);
        if (contentContainer != null) {
            // Focus is read before the container is hidden, because hiding it pulls the focus out
            // of it.
            boolean hadFocus = contentContainer.hasFocus();
            contentContainer.setVisibility(View.GONE);
            // The fragment is only hidden if it is attached to this fragment manager.
            if (contentFragment != null && contentFragment.isAdded()) {
                getChildFragmentManager().beginTransaction().hide(contentFragment).commitAllowingStateLoss();
            }
            View root = getView();
            if (root != null && hadFocus) {
                root.requestFocus();
            }
        }
    }

    private void scheduleHideContent() {
        // Removing before sending restarts the full ten seconds on every key, so the timer never
        // stacks.
        handler.removeMessages(MSG_HIDE_CONTENT);
        handler.sendEmptyMessageDelayed(MSG_HIDE_CONTENT, HIDE_CONTENT_DELAY);
    }

    public final void playCurrentChannel() {
        if (getView() == null || paused) {
            return;
        }
        // Clearing the catch-up programme makes the refresh play live instead of continuing
        // catch-up.
        currentProgram = null;
        // The argument true marks a live refresh; catch-up paths call handleRefresh(false) with
        // currentProgram set.
        player().handleRefresh(true);
    }

    /** Plays the next (1) or previous (-1) channel of the list. */
    public final void zap(int step) {
        List<Channel> channels = ChannelManager.INSTANCE.getChannels();
        if (channels.isEmpty()) {
            return;
        }
        // Wraps around both ends. For example, with 5 channels at index 0 and step -1: (0 - 1 + 5)
        // % 5 = 4; at index 4 with step 1: 5 % 5 = 0. Adding the size keeps the dividend
        // non-negative for step -1.
        int index = (ChannelManager.INSTANCE.getPlayIndex() + step + channels.size()) % channels.size();
        ChannelManager.INSTANCE.setPlayIndex(index);
        setChannelChanged(true);
        playCurrentChannel();
    }

    // Keys: the hosts send key-down here first and key-up to handleChannelKey; the lock panel, while it shows, moves its
    // focus with the arrows itself

    public final boolean onKeyDown(int keyCode, KeyEvent event) {
        // Keys are left to the lock panel while it is on screen.
        if (isLockShowing()) {
            return false;
        }
        if (isContentShowing()) {
            // Any key while the overlay is visible restarts its ten-second timer.
            scheduleHideContent();
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                // BACK is first offered to the overlay's own pages; if they do not consume it, the
                // overlay closes and BACK is consumed anyway.
                if (contentFragment != null && contentFragment.onKeyDown(keyCode, event)) {
                    return true;
                }
                hideContent();
                return true;
            }
            // Other keys are consumed only when the overlay handles them.
            return contentFragment != null && contentFragment.onKeyDown(keyCode, event);
        }
        if (!playbackAllowed) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_CENTER:
            case KeyEvent.KEYCODE_ENTER:
                showContent(LiveContentFragment.TAB_ALL);
                return true;
            case KeyEvent.KEYCODE_MENU:
                showContent(LiveContentFragment.TAB_FAVORITE);
                return true;
            // Up and down are consumed on key-down but zap only on key-up in handleChannelKey, so
            // a held key, whose key-downs repeat, does not zap over and over.
            case KeyEvent.KEYCODE_DPAD_UP:
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_UP:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                return true;
            default:
                return false;
        }
    }

    public final boolean handleChannelKey(int keyCode, KeyEvent event) {
        // No zapping while the overlay is open, playback is not allowed or the lock panel shows;
        // the key is then left unconsumed.
        if (isContentShowing() || !playbackAllowed || isLockShowing()) {
            return false;
        }
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_UP:
            // Up goes to the previous channel (step -1), and down below goes to the next one.
            case KeyEvent.KEYCODE_CHANNEL_UP:
                zap(-1);
                return true;
            case KeyEvent.KEYCODE_DPAD_DOWN:
            case KeyEvent.KEYCODE_CHANNEL_DOWN:
                zap(1);
                return true;
            default:
                return false;
        }
    }

    /** Voice command 1 names a channel: the first channel of the list whose name holds it plays. */
    public final void onVoiceAssist(AwakenVoiceAssistEvent event) {
        String words = event.getVoiceMsg();
        // Only command 1 with non-blank words is handled; any other command or empty text is
        // ignored.
        if (event.getCommad() != 1 || words == null || words.trim().length() == 0) {
            return;
        }
        // The match is a case-insensitive substring. For example, "news" matches "World News HD",
        // and the first matching channel in list order wins.
        String wanted = words.trim().toLowerCase();
        List<Channel> channels = ChannelManager.INSTANCE.getChannels();
        for (int i = 0; i < channels.size(); i++) {
            String name = channels.get(i).getName();
            if (name != null && name.toLowerCase().contains(wanted)) {
                ChannelManager.INSTANCE.setPlayIndex(i);
                hideContent();
                playCurrentChannel();
                return;
            }
        }
    }

    // Errors the presenter raises

    public final void showErrorDialog(int errCode, boolean retry, String message, String uri, String bussType, String channelCode, String title, String cdnType, String extra) {
        // An empty message shows the error code as text instead. The activity dialog is shown only
        // when the host is a BaseMVPActivity that is not finishing.
        showStatus(message != null && message.length() != 0 ? message : String.valueOf(errCode), Color.WHITE);
        Activity activity = getActivity();
        if (activity instanceof BaseMVPActivity && !activity.isFinishing()) {
            ((BaseMVPActivity) activity).showErrorMsg(String.valueOf(errCode), false, uri, bussType, channelCode, title, cdnType);
        }
    }

    public final void showPlayError(String errCode) {
        // The player error code is parsed back to an int, with "live" as the business type and
        // every other text field empty.
        showErrorDialog(parseCode(errCode), true, "", "", "live", "", "", "", "");
    }

    /**
     * For example, "-1004" gives -1004, while a non-numeric string such as "abc" gives 0.
     */
    private static int parseCode(String code) {
        try {
            return Integer.parseInt(code);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private void showStatus(String text, int color) {
        if (statusText != null) {
            statusText.setText(text);
            statusText.setTextColor(color);
            statusText.setVisibility(View.VISIBLE);
        }
    }

    private void hideStatus() {
        if (statusText != null) {
            statusText.setVisibility(View.GONE);
        }
    }

    private void onPlayerPrepared() {
        // The first frame being ready clears any loading or channel-name status.
        hideStatus();
        LivePlayerFragment.setPlaying(true);
    }

    /** A catch-up programme that ends goes on with the next aired one of the list. */
    private void onPlayerCompleted() {
        // A finished live stream only clears the playing flag; catch-up moves on to the next
        // entry.
        LivePlayerFragment.setPlaying(false);
        if (currentProgram != null) {
            ArrayList programs = EpgManager.INSTANCE.getPlayingEpgs();
            backIndex++;
            // For example, with 3 programmes in the list and backIndex at 2, the increment gives
            // 3, which is not below 3, so playback stops after the last one.
            if (backIndex < programs.size()) {
                currentProgram = (EpgProgram) programs.get(backIndex);
                savedPosition = 0;
                // Uses handleRefresh(false) instead of playCurrentChannel, which would clear
                // currentProgram and fall back to live.
                player().handleRefresh(false);
            }
        }
    }

    // PlayerView

    @Override
    public void finishPlayer() {
        // Stops the picture and shows the child-lock text in its place.
        stopPlay(true);
        showStatus(getString(R.string.child_lock), Color.WHITE);
    }

    @Override
    public void hidePlayerControls() {
        hideContent();
    }

    @Override
    public void hidePlayerLoading() {
        hideStatus();
    }

    /** The channel is locked now and a parental password is set: it plays once the password is given. */
    @Override
    public void loadChannel(final Channel channel) {
        finishPlayer();
        AdultDialogs.helper.showInputPassword(getChildFragmentManager(), new InputPasswordDialog.Callback() {
            public void cancel() {
            }

            public void onVerified() {
                hideStatus();
                player().setPageChannel(channel, false); // plays it past the lock check
            }
        });
    }

    @Override
    public void pausePlayer() {
        if (playView != null) {
            // Only pauses playback; the view and its URL stay, so resumePlayer can continue.
            playView.getVideoView().pause();
        }
        LivePlayerFragment.setPlaying(false);
    }

    @Override
    public void playChannel(Channel channel) {
        // Tells EpgManager which channel plays and shows its name as the status.
        EpgManager.INSTANCE.setPlayingChannel(channel);
        showStatus(channel.getName(), Color.WHITE);
    }

    @Override
    public void releasePlayer() {
        stopPlay(true);
    }

    @Override
    public void resumePlayer() {
        // Resumes only after startProgram has run at least once, so a view with no URL is not
        // started.
        if (playView != null && playView.getProgram() != null) {
            playView.getVideoView().start();
        }
    }

    @Override
    public void seekPlayer(int position) {
        if (playView != null) {
            playView.getVideoView().seekTo(position);
        }
    }

    @Override
    public void setPlayerFullscreen(boolean fullScreen) {
        // Leaving full screen closes the overlay; entering it changes nothing here.
        if (!fullScreen) {
            hideContent();
        }
    }

    @Override
    public void setPlayerProgress(int textRes, int colorRes) {
        // While the lock panel shows, the hint goes onto the panel instead of the status text.
        if (isLockShowing()) {
            lockView.showHint(textRes, colorRes);
            return;
        }
        // colorRes is a colour resource id, resolved here to a colour value.
        showStatus(getString(textRes), ContextCompat.getColor(requireContext(), colorRes));
    }

    @Override
    public void setPlayerQueue(ArrayList list) {
        // This list is what toStartPlayBack and onPlayerCompleted index with backIndex.
        EpgManager.INSTANCE.setPlayingEpgs(list);
    }

    @Override
    public void setPlayerVisible(boolean visible) {
        if (visible) {
            hideContent();
        }
    }

    @Override
    public void showPlayerError(String errCode, String message) {
        showStatus(message != null && message.length() != 0 ? message : errCode, Color.WHITE);
    }

    /** Catch-up: the licensed sources of the current programme, played from the saved position. */
    @Override
    public void showPlayerList(List list, String category) {
        // Acts only during catch-up and only when there is at least one source, because
        // medias.get(0) below needs one.
        EpgProgram program = currentProgram;
        if (program == null || list == null || list.isEmpty()) {
            return;
        }
        ArrayList<Media> medias = new ArrayList<>();
        for (Object media : list) {
            // Every element must be a Media, or the cast throws.
            medias.add((Media) media);
        }
        // Builds a catch-up program, tagged RECORD, that carries all sources and is named after
        // the first one.
        Program titan = new Program(program.getContentId(), RangerPlayTag.RECORD.getValue(), program.getProgramName(), "-1", category, "user", medias, medias.get(0).getName(), 0);
        // The Program, this fragment and the EPG programme are handed to ProgramStartUpdater.
        new ProgramStartUpdater(titan, this, program).reportProgram();
    }

    @Override
    public void showPlayerLoading() {
        showStatus(getString(R.string.loading), Color.WHITE);
    }

    @Override
    public void showPlayerMessage(String message) {
        if (message != null) {
            showStatus(message, Color.WHITE);
        }
    }

    @Override
    public void showPlayerNext() {
        hideContent();
    }

    @Override
    public void showPlayerNotice(String startTime, String endTime) {
        // For example, "20:00" and "21:00" show as "20:00 - 21:00".
        showStatus(startTime + " - " + endTime, Color.WHITE);
    }

    @Override
    public void showPlayerProgram(Program program, String channelCode) {
        // A paused page ignores programmes that arrive, so nothing starts behind a page the user
        // left.
        if (playView == null || paused) {
            return;
        }
        // The channel code is passed as the content id along with the program's own business type.
        playView.startProgram(program, channelCode, program.getBuss());
    }

    @Override
    public void showPlayerTitle(String title) {
        showPlayerMessage(title);
    }

    @Override
    public void showPlayerUrl(String channelCode) {
        // The code is always stored, but it is saved as the last channel only when it is non-empty
        // and live is playing, so catch-up does not overwrite it.
        this.playingCode = channelCode;
        if (channelCode != null && channelCode.length() != 0 && currentProgram == null) {
            SharedPrefsHelper.INSTANCE.put(getContext(), "live_last_channel_code", channelCode);
        }
    }

    public final String getPlayingCode() {
        return playingCode;
    }

    /** The lock panel of the channel chosen to lock: confirm locks it for the period, unlock asks for the password. */
    @Override
    public void showPlayerWarning(String startTime, String endTime) {
        if (!isLockShowing()) {
            final View opener = getView().findFocus(); // the channel list the panel is opened from, which BACK goes back to
            lockView = new LockTimeView(requireContext(), null, 0);
            ((ViewGroup) getView()).addView(lockView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            lockView.setLockListener(new LockTimeView.LockTimeListener() {
                public void onConfirm(LockTimeView v, String lockStartTime, String lockEndTime) {
                    // The chosen period goes to the presenter's showPageDialog.
                    player().showPageDialog(lockStartTime, lockEndTime);
                }

                public void onUnlock(LockTimeView v) {
                    AdultDialogs.helper.showInputPassword(getChildFragmentManager(), new InputPasswordDialog.Callback() {
                        public void cancel() {
                        }

                        public void onVerified() {
                            // Once the password is verified, the presenter clears the lock.
                            player().clearPage();
                        }
                    });
                }

                public void onBackPressed() {
                    if (opener == null || !opener.isShown() || !opener.requestFocus()) {
                        getView().requestFocus(); // the list was hidden meanwhile (a lock hides it, as does its timer)
                    }
                }

                public void onKeyInput() {
                }
            });
        }
        // Runs for a newly created panel and for one already showing, so repeated calls only
        // update the times.
        lockView.setTimes(startTime, endTime);
    }

    public final LockTimeView getLockView() {
        return lockView;
    }

    private boolean isLockShowing() {
        // The panel counts as showing from its creation until it is detached; before the first
        // call, lockView is null.
        return lockView != null && !lockView.isDetached();
    }

    @Override
    public void startPlayer() {
        hideContent();
    }

    /** The channel is locked now but no parental password is set, so nothing can be asked: it plays. */
    @Override
    public void switchChannel(Channel channel) {
        player().setPageChannel(channel, false);
    }

    @Override
    public void stopPlay(boolean canPlay) {
        if (playView != null) {
            playView.getVideoView().stopPlayback();
        }
        LivePlayerFragment.setPlaying(false);
    }

    @Override
    public void stopPlayBack(boolean canPlayBack) {
        // Does anything only during catch-up; clearing currentProgram makes the next refresh play
        // live.
        if (currentProgram != null) {
            stopPlay(canPlayBack);
            currentProgram = null;
        }
    }

    // PlayerManager.Player

    @Override
    public void stop() {
        // PlayerManager's stop, pause and resume map directly onto the PlayerView methods above.
        stopPlay(true);
    }

    @Override
    public void pause() {
        pausePlayer();
    }

    @Override
    public void resume() {
        resumePlayer();
    }

    @Override
    public void setControlsVisible(boolean visible) {
        // Hidden controls close the overlay; showing them opens nothing.
        if (!visible) {
            hideContent();
        }
    }

    // Events (LiveEventIndex names them)

    @Subscribe
    public final void getFavListSucMessage(GetLiveFavoriteSucEvent event) {
        // Reloads the favourites only while the overlay is visible; a hidden overlay is not
        // reloaded.
        if (contentFragment != null && isContentShowing()) {
            contentFragment.reload();
        }
    }

    /** The list's block key: the channel's lock panel opens with its stored lock period (showPlayerWarning). */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void lockChannel(LockChannelEvent event) {
        if (event.getChannel() != null && getView() != null) {
            // The presenter checks the channel; according to the javadoc above, the panel opens
            // through showPlayerWarning.
            player().isPageChannel(event.getChannel());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void getLiveDataSuccess(GetLiveDataSuccessEvent event) {
        if (isResumed()) { // not a page that the user has left (another tab, another screen over it)
            // Uses the column ChannelManager currently holds, where -1 stands for the column of
            // all channels.
            selectProgram(ChannelManager.INSTANCE.getColumnId());
        }
    }

    @Subscribe
    public final void toStartPlay(ToStartPlayEvent event) {
        // Only the page whose name matches the event's parent type starts playing.
        if (liveType.equals(event.getParentType())) {
            playCurrentChannel();
        }
    }

    /** Catch-up: EpgManager has put the aired programmes from the chosen one on in playingEpgs. */
    @Subscribe
    public final void toStartPlayBack(ToStartPlayBackEvent event) {
        // The channel code is compared with the page name; a null code applies to every page.
        if (event.getChannelCode() != null && !liveType.equals(event.getChannelCode())) {
            return;
        }
        ArrayList programs = EpgManager.INSTANCE.getPlayingEpgs();
        // With an empty list there is nothing to play, and the overlay stays as it is.
        if (programs.isEmpty()) {
            return;
        }
        hideContent();
        // Catch-up starts at the first entry and at position 0.
        backIndex = 0;
        savedPosition = 0;
        currentProgram = (EpgProgram) programs.get(0);
        // Uses handleRefresh(false) with currentProgram already set, so the refresh plays
        // catch-up.
        player().handleRefresh(false);
    }

    @Subscribe
    public final void hideContent(HideContentFragmentEvent event) {
        hideContent();
    }

    @Subscribe
    public final void showInfoBar(ShowLiveInfoBarEvent event) {
        // Shows the current channel's name; nothing is shown when there is no current channel.
        Channel channel = ChannelManager.INSTANCE.getCurrentChannel();
        if (channel != null) {
            showPlayerMessage(channel.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public final void toStartPlayVoiceSearch(ToStartPlayVoiceSearchEvent event) {
        // Only the voice pages consume and remove the sticky event; any other page leaves it for a
        // voice page that registers later.
        if ("VoiceLive".equals(liveType) || "NewVoiceLive".equals(liveType)) {
            EventBus.getDefault().removeStickyEvent(event);
            playCurrentChannel();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void findLockChannel(LockMonitorEvent event) {
        if (event.getChannelList() != null) {
            // Only a non-null list is passed on to the presenter, together with the event's
            // monitor value.
            player().setPageChannelList(event.getChannelList(), event.getMonitor());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void changeUserAccountSuccess(ChangeUserAccountSuccessEvent event) {
        // Reloads the channels of the new account, then refreshes playback of the current channel.
        initLiveChannel();
        playCurrentChannel();
    }

    @Subscribe
    public final void updateLiveNotice(UpdateLiveNoticeEvent event) {
        Channel channel = ChannelManager.INSTANCE.getCurrentChannel();
        // Shows the name only while the picture is actually playing.
        if (channel != null && isSurfacePlaying()) {
            showPlayerMessage(channel.getName());
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void stopLiveStream(StopLiveStreamEvent event) {
        stopPlay(true);
    }

    @Subscribe
    public final void liveGuideShow(LiveGuideShow event) {
        // While the guide shows, the hide timer is cancelled so the overlay stays; once the guide
        // goes away, the timer restarts if the overlay is still visible.
        if (event.getShow()) {
            handler.removeMessages(MSG_HIDE_CONTENT);
        } else if (isContentShowing()) {
            scheduleHideContent();
        }
    }
}
