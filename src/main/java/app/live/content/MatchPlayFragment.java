/*
 * Plays one match channel inside a fragment. Factory puts the channel code in the arguments,
 * initView reads it, lazily builds a VideoView and adds it at index 0 of flContainer, and
 * onViewCreated then hands that code to the presenter's showSelectError. Remote keys on the
 * container count only while userVisible is true: Back leaves full screen through
 * MatchDetailActivity, and Menu brings up a LiveBottomBar at index 1 above the player, which
 * FragmentHandler hides ten seconds after the latest scheduleHide call. A network-check listener
 * reacts to a failed check while the visible player is idle, and selectProgram posts status errors
 * to the error layout.
 */
package app.live.content;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.live.channel.ChannelPresenter;

import com.live.R;
import com.live.ui.activity.MatchDetailActivity;
import com.live.view.OnStateChangeListener;
import com.live.view.player.LivePlayerController;
import com.rentarex.result.Channel;
import com.titan.ranger.Status;
import com.titan.ranger.bean.Program;

import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;

import app.data.PlayRecordStore;

import app.live.epg.LiveBottomBar;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import app.live.ui.ChannelSelectView;
import app.live.ui.ProgramDetailView;

import app.mvp.BaseMvpFragment;

import app.play.ui.PlayerView;

import player.track.TrackMenu;

import app.ui.NetCheckManager;
import app.ui.PreferenceStore;
import app.ui.ResolutionMapper;
import app.ui.ResourceHelper;
import app.ui.ToastHelper;

import app.user.UserSession;

import app.util.DeviceInfo;

import video.VideoView;

/**
 * Фрагмент воспроизведения матча: встраивает плеер в {@code flContainer},
 * показывает нижнее меню по клавише меню и экран ошибки воспроизведения.
 */
public final class MatchPlayFragment extends BaseMvpFragment<ChannelSelectView>
        implements ProgramDetailView, OnStateChangeListener, PlayerView {

    /** Ключ аргумента с кодом канала. */
    private static final String ARG_CHANNEL_CODE = "match_channel_code";

    /** Сообщение обработчика, скрывающее нижнее меню. */
    private static final int MSG_HIDE = 1;

    /** Задержка автоскрытия нижнего меню. */
    private static final long HIDE_DELAY_MS = 10_000L;

    /**
     * Shared instance; call newInstance on it to get a fragment whose arguments already hold the
     * channel code.
     */
    public static final Factory FACTORY = new Factory();

    /**
     * Built at most once by createBottomMenu; hiding sets it GONE without removing it, so showing
     * it again reuses the same view.
     */
    private LiveBottomBar bottomMenu;

    /**
     * Last "play_ratio" preference read by applyAspectRatio; it is refreshed only while
     * userVisible is true.
     */
    private int aspectRatio;

    /**
     * Set by onStateChanged; it gates container key handling, the bottom menu, and whether the
     * stored ratio or ratio 0 is applied.
     */
    private boolean userVisible;

    /**
     * Returned as is by isEventBusEnabled.
     */
    private boolean landscape;

    /**
     * Built on the first failed non-start network check and reused afterwards; Q7 dismisses it and
     * drops the reference, so the next failure builds a fresh one.
     */
    private PlayRecordStore errorDialog;

    /**
     * Views keyed by id and filled by findView; they belong to one view tree, so clearViewCache
     * must empty it once that tree is gone, or findView would keep returning the old views.
     */
    public Map<Integer, View> viewCache;

    private final String tag;

    /**
     * Empty until initView copies the argument in; it is never null.
     */
    private String channelCode;

    /**
     * Always read through getPlayer, which creates it on first use.
     */
    private VideoView player;

    /**
     * Holds the fragment only weakly, so pending delayed hides do not keep it alive.
     */
    private FragmentHandler handler;

    /**
     * Starts true; j8 sets it false and g8 sets it back, and showProgramDescription plays only
     * while it is true.
     */
    private boolean active;

    private NetCheckManager.CheckListener networkListener;

    public MatchPlayFragment() {
        super();
        viewCache = new LinkedHashMap<>();
        tag = "MatchPlayFragment";
        channelCode = "";
        handler = new FragmentHandler(this);
        active = true;
        // Both callbacks capture this fragment; key events passed to this listener are ignored.
        networkListener = new NetCheckManager.CheckListener() {
            @Override
            public void onKeyEvent(int keyCode, KeyEvent event) {
            }

            @Override
            public void onResult(boolean fromStart, boolean success, String errCode) {
                // Only a failed check while the player is shown but not playing matters; a failure
                // during playback or with the player hidden does nothing.
                if (!success && getPlayer().getVisibility() == View.VISIBLE && !getPlayer().isPlaying()) {
                    // A failure outside the start check gets the dialog; a failure flagged
                    // fromStart only gets a toast.
                    if (!fromStart) {
                        // The dialog is created once; its KeyEventRelay forwards the dialog's keys
                        // to onKeyDown.
                        if (errorDialog == null) {
                            // requireNonNull throws if getContext() returns null, so a failed check arriving
                            // with no context ends in a NullPointerException rather than a silent
                            // skip.
                            Context context = Objects.requireNonNull(getContext());
                            errorDialog = new PlayRecordStore(context, true);
                            PlayRecordStore createdDialog = errorDialog;
                            if (createdDialog != null) {
                                createdDialog.setKeyListener(new KeyEventRelay(MatchPlayFragment.this));
                            }
                        }
                        PlayRecordStore dialog = errorDialog;
                        // The isShowing check stops repeated failures from calling show on a
                        // dialog that is already up.
                        if (dialog != null && !dialog.isShowing()) {
                            dialog.show();
                        }
                    } else {
                        Context context = Objects.requireNonNull(getContext());
                        Context resContext = Objects.requireNonNull(getContext());
                        // The toast shows the nd_stable_connect text, centered, with duration
                        // value 1.
                        String message = resContext.getString(R.string.nd_stable_connect);
                        // маска 8: последний аргумент берётся по умолчанию
                        ToastHelper.INSTANCE.showToast(context, message, 1, android.view.Gravity.CENTER);
                    }
                }
            }
        };
    }

    // Плеер создаётся при первом обращении и слушается этим фрагментом.
    private VideoView getPlayer() {
        // requireContext makes the first call throw if the fragment is not attached; registering
        // this fragment as listener routes the player's PlayerView callbacks here.
        if (player == null) {
            VideoView videoView = new VideoView(requireContext());
            videoView.setPlayerListener(this);
            player = videoView;
        }
        return player;
    }

    // Клавиши пульта в полноэкранном режиме.
    private boolean onContainerKey(View view, int keyCode, KeyEvent event) {
        // Returning false while not userVisible leaves every key to the default handling.
        if (!userVisible) {
            return false;
        }
        // Back consumes only ACTION_DOWN; Back on ACTION_UP and Menu in either action return
        // false. For example Menu down shows the menu yet is still passed on.
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            if (keyCode != KeyEvent.KEYCODE_MENU) {
                // D-pad keys are consumed in both actions, so default focus navigation never moves
                // focus off the container.
                switch (keyCode) {
                    case KeyEvent.KEYCODE_DPAD_UP:
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                    case KeyEvent.KEYCODE_DPAD_LEFT:
                    case KeyEvent.KEYCODE_DPAD_RIGHT:
                        return true;
                    default:
                        break;
                }
            } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // When the user is visible and a channel is selected, this call creates and shows
                // the bottom menu.
                hideProgramDetail();
            }
        } else if (event.getAction() == KeyEvent.ACTION_DOWN) {
            // If the host is another activity, nothing happens but Back is still consumed.
            Object host = getActivity();
            MatchDetailActivity activity;
            if (host instanceof MatchDetailActivity) {
                activity = (MatchDetailActivity) host;
            } else {
                activity = null;
            }
            if (activity != null) {
                activity.exitFullScreen();
            }
            return true;
        }
        return false;
    }

    /**
     * Focus goes back to the container so remote keys reach onContainerKey again after the menu
     * closes.
     */
    private void hideMenuView() {
        View menuView = bottomMenu;
        if (menuView != null) {
            menuView.setVisibility(View.GONE);
        }
        focusContainer();
    }

    /**
     * Hides the buffer indicator first, then pauses the player.
     */
    private void pausePlayback() {
        setControllerVisible(false);
        getPlayer().pause();
    }

    /**
     * Sends the selected channel's code back to the presenter; it is skipped when there is no
     * presenter or no selection.
     */
    private void reportChannel() {
        if (hasPresenter()) {
            Channel channel = getPresenter().getSelectedChannel();
            if (channel != null) {
                getPresenter().showSelectError(channel.getChannelCode());
            }
        }
    }

    /**
     * Removing first keeps one pending hide, so each call restarts the countdown: calls at 0 s and
     * 4 s give a hide at 14 s.
     */
    private void scheduleHide(int what, long delayMs) {
        handler.removeMessages(what);
        handler.sendEmptyMessageDelayed(what, delayMs);
    }

    private void applyAspectRatio() {
        if (userVisible) {
            // The preference defaults to 0 and goes through getResolutionPriority; when not
            // userVisible, priority 0 is applied and the stored field is left as it was.
            aspectRatio = ((Number) PreferenceStore.Companion.getInstance().getPreference("play_ratio", 0)).intValue();
            getPlayer().setAspectRatio(ResolutionMapper.instance.getResolutionPriority(aspectRatio));
        } else {
            getPlayer().setAspectRatio(ResolutionMapper.instance.getResolutionPriority(0));
        }
    }

    /**
     * Fills and shows the error layout only when that layout exists and the status maps to a
     * non-empty message.
     */
    private void showError(int status) {
        String message = ResourceHelper.INSTANCE.getErrorMessage(requireContext(), status);
        if ((RelativeLayout) findView(R.id.mLayoutError) != null && !TextUtils.isEmpty(message)) {
            ((RelativeLayout) findView(R.id.mLayoutError)).setVisibility(View.VISIBLE);
            UserSession session = UserSession.INSTANCE;
            // The account line shows the user name when resolveAccountType returns "6", otherwise
            // the user id.
            String account = "6".equals(session.resolveAccountType()) ? session.getUserName() : session.getUserId();
            TextView accountView = (TextView) findView(R.id.mTextAccount);
            String accountFormat = requireContext().getString(R.string.error_dialog_account);
            accountView.setText(String.format(accountFormat, account));
            TextView versionView = (TextView) findView(R.id.mTextVersion);
            String versionFormat = requireContext().getString(R.string.error_dialog_version);
            versionView.setText(String.format(versionFormat, DeviceInfo.getAppVersionName(getContext())));
            ((TextView) findView(R.id.mTextError)).setText(message);
        }
    }

    /**
     * Makes the menu the presenter's selection listener, then starts the auto-hide countdown.
     */
    private void attachBottomMenu() {
        getPresenter().setSelectListener(bottomMenu);
        scheduleHide(MSG_HIDE, HIDE_DELAY_MS);
    }

    /**
     * The view must be focusable, since requestFocus does nothing for a view that cannot take
     * focus.
     */
    private void focusContainer() {
        ((FrameLayout) findView(R.id.flContainer)).setFocusable(true);
        ((FrameLayout) findView(R.id.flContainer)).requestFocus();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_matchplay;
    }

    @Override
    public void onPrepared() {
    }

    /**
     * Returns null when there is no root view or no such id; misses are not cached, so a later
     * call looks again.
     */
    public View findView(int viewId) {
        View view = viewCache.get(viewId);
        if (view == null) {
            View root = getView();
            if (root != null) {
                view = root.findViewById(viewId);
                if (view != null) {
                    viewCache.put(viewId, view);
                }
            }
        }
        return view;
    }

    @Override
    public void showProgramDescription(Program program, String channelCode) {
        // Program requests that arrive between j8 and g8 are dropped rather than queued.
        if (active) {
            VideoView videoView = getPlayer();
            if (videoView != null) {
                videoView.playProgram(program, channelCode, program.getBuss());
            }
        }
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void pauseVideo() {
    }

    public final void createBottomMenu() {
        // The menu is created once, and only while getContext() is non-null. It goes in at index 1 so it
        // sits above the player, which is at index 0.
        if (bottomMenu == null && getContext() != null) {
            bottomMenu = new LiveBottomBar(requireContext());
            // Gaining focus and picking a ratio both restart the hide countdown; the picked ratio
            // goes straight to the player and is not saved, so the next applyAspectRatio puts the
            // preference back.
            bottomMenu.setOnBottomMenuListener(new LiveBottomBar.BottomMenuListener() {
                @Override
                public void onFocusGained() {
                    scheduleHide(MSG_HIDE, HIDE_DELAY_MS);
                }

                @Override
                public void onBack() {
                    hideMenuView();
                }

                @Override
                public void onRatioSelected(int ratio) {
                    getPlayer().setAspectRatio(ratio);
                    scheduleHide(MSG_HIDE, HIDE_DELAY_MS);
                }
            });
            FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
            ((FrameLayout) findView(R.id.flContainer)).addView(bottomMenu, 1, params);
        }
    }

    @Override
    public void seekTo(long time) {
    }

    @Override
    public void setPosition(long time) {
    }

    /**
     * Clearing every handler message first means no queued hide runs after teardown; the net
     * check, player and error dialog are then stopped before the super call.
     */
    @Override
    public void Q7() {
        handler.removeCallbacksAndMessages(null);
        getPlayer().pause();
        NetCheckManager.INSTANCE.dismiss2(true);
        PlayRecordStore dialog = errorDialog;
        if (dialog != null && dialog.isShowing()) {
            PlayRecordStore shownDialog = errorDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
        }
        errorDialog = null;
        super.Q7();
    }

    @Override
    public void setProgressPercent(int percent) {
    }

    @Override
    public ChannelSelectView createPresenter() {
        // This fragment is passed as both constructor arguments.
        return new ChannelPresenter(this, this);
    }

    @Override
    public void resumeVideo() {
    }

    /**
     * The cached views are dropped after the super call, so findView looks them up again in the
     * next view tree.
     */
    @Override
    public void S7() {
        super.S7();
        clearViewCache();
    }

    @Override
    public void showNextEpisode() {
    }

    @Override
    public void setDuration(long time) {
    }

    @Override
    public void hideControls() {
    }

    @Override
    public void setThumbnail(Bitmap bitmap) {
    }

    @Override
    public void showStatus(Status status) {
    }

    /**
     * Shows or hides only the controller's buffer indicator.
     */
    public void setControllerVisible(boolean visible) {
        ((LivePlayerController) findView(R.id.mPlayerController)).setBufferVisible(visible);
    }

    @Override
    public TrackMenu buildTrackMenu(List audioTrackList) {
        return null;
    }

    @Override
    public void b8() {
        super.b8();
    }

    @Override
    public void showPlayButton() {
    }

    @Override
    public void g8() {
        // reportChannel runs only when returning from j8 with the player idle. For example after
        // j8 paused playback, active is false and nothing plays, so the selected channel is sent
        // again.
        super.g8();
        if (!active && !getPlayer().isPlaying()) {
            reportChannel();
        }
        active = true;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    @Override
    public void j8() {
        super.j8();
        // Clearing active before pausing makes showProgramDescription ignore new programs at once.
        active = false;
        pausePlayback();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle); // the base's whole view set-up first: the presenter, then initView's channel code
        // onStateChanged returns early while getView is null, so calling it here applies focus,
        // menu and ratio for a visibility flag that was set before the view existed.
        getPresenter().showSelectError(channelCode);
        onStateChanged(userVisible);
    }

    @Override
    public void onStateChanged(boolean visible) {
        // The flag is stored even without a view, so onViewCreated can apply it later.
        userVisible = visible;
        if (getView() == null) {
            return;
        }
        if (userVisible) {
            focusContainer();
            hideProgramDetail();
        }
        applyAspectRatio();
    }

    @Override
    public void showBuffering() {
    }

    @Override
    public void clearViewCache() {
        viewCache.clear();
    }

    @Override
    public void initView() {
        // Missing arguments or a missing key leave channelCode as "".
        Bundle bundle = getArguments();
        String code;
        if (bundle != null) {
            code = bundle.getString(ARG_CHANNEL_CODE);
        } else {
            code = null;
        }
        channelCode = code == null ? "" : code;
        VideoView videoView = getPlayer();
        // Index 0 keeps the player beneath the bottom menu, which createBottomMenu inserts at
        // index 1.
        videoView.setLayoutParams(new FrameLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        ((FrameLayout) findView(R.id.flContainer)).addView(videoView, 0);
        setControllerVisible(true);
        // Auto-download is bound to this lifecycle only when a binder exists.
        LifecycleBinder binder = AppEnvironment.INSTANCE.getBinder();
        if (binder != null) {
            binder.bindAutoDownload(getLifecycle());
        }
        ((FrameLayout) findView(R.id.flContainer)).setOnKeyListener(this::onContainerKey);
    }

    /**
     * KeyEventRelay calls this for dialog keys; it returns false for every key.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return false;
    }

    @Override
    public void showTitle() {
    }

    protected void loadData() {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void hideProgramDetail() {
        // The menu appears only when the user is visible and the presenter has a selected channel;
        // showing it also attaches it and starts the hide timer.
        Channel channel = getPresenter().getSelectedChannel();
        if (userVisible && channel != null) {
            createBottomMenu();
            View menuView = bottomMenu;
            if (menuView != null) {
                menuView.setVisibility(View.VISIBLE);
            }
            attachBottomMenu();
        }
    }

    @Override
    public void saveProgress(String adName, String path, long time) {
    }

    @Override
    public void showSubtitles() {
    }

    @Override
    public void hideSubtitles() {
    }

    @Override
    public void finishActivity() {
    }

    @Override
    public boolean isEventBusEnabled() {
        return landscape;
    }

    @Override
    public void selectProgram(int status) {
        // Posting runs showError on the handler's looper, which belongs to the thread that built
        // the fragment.
        handler.post(() -> showError(status));
    }

    public void onCompletion() {
    }

    public static final class Factory {
        private Factory() {
        }

        /**
         * A null code is stored as null and becomes "" in initView.
         */
        public final MatchPlayFragment newInstance(String channelCode) {
            MatchPlayFragment fragment = new MatchPlayFragment();
            Bundle args = new Bundle();
            args.putString(ARG_CHANNEL_CODE, channelCode);
            fragment.setArguments(args);
            return fragment;
        }
    }

    /**
     * Only MSG_HIDE is handled; once the fragment has been collected, every message is dropped.
     */
    public static final class FragmentHandler extends Handler {
        private final WeakReference<MatchPlayFragment> fragmentRef;

        public FragmentHandler(MatchPlayFragment frag) {
            super();
            fragmentRef = new WeakReference<>(frag);
        }

        @Override
        public void handleMessage(Message msg) {
            MatchPlayFragment fragment = fragmentRef.get();
            if (fragment == null) {
                return;
            }
            if (msg.what == MSG_HIDE) {
                fragment.hideMenuView();
            }
        }
    }
}
