/*
 * Full-screen replay fragment for a match. It plays either an entry from the shared playingEpgs
 * list of the shared currentChannel or an out-chain URL from its arguments, in a VideoPlayer under
 * a BackInfoBarView control bar, both inside the flContainer view. initView reads the URL and
 * builds the player; onViewCreated then runs initFragment, which saves progress, builds the bar,
 * binds channel info and asks the presenter for a stored position through StreamSwitchCallback.
 * The presenter answers through the AuthView and PlayerView methods: showAuthList starts playback
 * at savedProgress, and the error methods post to uiHandler to fill the error panel or open
 * dialogs. onInterceptKey turns remote keys into bar, settings, pause-ad and play/pause actions,
 * and onPause and onDestroyView save progress and release the player, pending posts, dialogs and
 * cached views.
 */
package app.live.content;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import app.data.PlayRecordStore;
import app.dialog.FeedbackDialog;
import app.dialog3.DialogHost;
import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;
import app.live.channel.LivePlaybackPresenter;
import app.live.ui.AuthView;
import app.live.ui.ChannelSearchView;
import app.mvp.BaseMvpFragment;
import app.net.RxUtils;
import app.play.ui.PlayerView;
import z9.ErrorDialogView;
import service.ServiceLocator;
import app.ui.DialogHelper;
import app.ui.ErrorMessageHelper;
import app.ui.ImageLoader2;
import app.ui.NetCheckManager;
import app.ui.PreferenceStore;
import app.ui.ResolutionMapper;
import app.ui.ResourceHelper;
import app.ui.ToastHelper;
import app.user.UserSession;
import app.util.DeviceInfo;
import app.util.Md5Utils;
import app.video.VideoPlayer;

import com.live.R;
import com.live.ui.activity.MatchDetailActivity;
import com.live.view.BackInfoBarView;
import com.live.view.InterceptKeyView;
import com.live.view.OnStateChangeListener;
import com.rentarex.bean.EpgProgram;
import com.rentarex.result.Channel;
import com.titan.ranger.Status;
import com.titan.ranger.bean.Media;
import com.titan.ranger.bean.Program;
import com.dalmenia.entity.RangerPlayTag;
import com.zhy.autolayout.AutoFrameLayout;
import com.zhy.autolayout.AutoRelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import player.track.TrackMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class MatchBackPlayFragment extends BaseMvpFragment<ChannelSearchView> implements AuthView, InterceptKeyView.OnInterceptKeyListener, OnStateChangeListener, PlayerView {
    public static final MatchBackPlayFragment.Companion Companion = new MatchBackPlayFragment.Companion((DefaultConstructorMarker) null);
    private static final String outChainUrlKey = "OUT_CHAIN_URL";
    /**
     * Static, so every instance shares it. Companion.setChannel sets it and bindChannelInfo reads
     * it; while it is null, no channel name, icon or time range is shown.
     */
    private static Channel currentChannel;
    /**
     * Static list shared by all instances; Companion.setPlayingEpgs replaces its contents in place
     * rather than the list itself. epgIndex picks the entry that supplies the programme id, the
     * time range and the auth program.
     */
    private static ArrayList playingEpgs = new ArrayList();
    private VideoPlayer playerView;
    private BackInfoBarView controlView;
    private boolean isFragmentVisible;
    /**
     * True when the OUT_CHAIN_URL argument is non-empty. In that mode programme ids come from the
     * MD5 of backUrl instead of playingEpgs, and channel info is not bound.
     */
    private boolean isOutChain;
    private boolean isInteractive;
    /**
     * Starts true so the first onResume does nothing. onPause clears it so that the next onResume
     * pauses the player.
     */
    private boolean isResumed;
    /**
     * Position in playingEpgs; initView and initFragment reset it to 0.
     */
    private int epgIndex;
    /**
     * Start position handed to the player in showAuthList. saveCurrentProgress sets it from the
     * player, the continue-play answer sets it to the offered value, and a declined or empty
     * answer sets it to 0.
     */
    private int savedProgress;
    /**
     * Views found by findViewCached, keyed by resource id. onDestroyView clears it so that views
     * of a destroyed layout are not handed out again.
     */
    public Map viewCache;
    private final String logTag;
    private String backUrl;
    private String contentId;
    /**
     * Created without a looper argument, so it posts to the looper of the thread that constructs
     * the fragment. Both error methods go through it, and onDestroyView drops any runnables still
     * pending.
     */
    private Handler uiHandler;
    private final BackInfoBarView.SeekListener seekListener;
    private final BackInfoBarView.SettingListener settingListener;
    /**
     * Held as a Dialog subclass and shown by keyListener. It is created lazily once and then
     * reused; hideErrorAndDialog only dismisses it, while onDestroyView dismisses it and sets it
     * to null.
     */
    private PlayRecordStore feedbackDialog;
    private NetCheckManager.CheckListener keyListener;

    public MatchBackPlayFragment() {
        this.viewCache = (Map) (new LinkedHashMap());
        this.logTag = "MatchBackPlayFragment";
        this.backUrl = "";
        this.contentId = "0";
        this.uiHandler = new Handler();
        this.isResumed = true;
        // Seek bar callbacks: each left or right step sets a bar status, and a commit moves the
        // player and resumes it if paused. A missing bar or player makes the matching step a
        // no-op.
        this.seekListener = new BackInfoBarView.SeekListener() {
            @Override
            public void onSeekLeft() {
                BackInfoBarView bar = MatchBackPlayFragment.this.controlView;
                if (bar != null) {
                    bar.setStatus(6);
                }
            }

            @Override
            public void onSeekRight() {
                BackInfoBarView bar = MatchBackPlayFragment.this.controlView;
                if (bar != null) {
                    bar.setStatus(7);
                }
            }

            @Override
            public void onSeekCommit(int progress) {
                VideoPlayer player = MatchBackPlayFragment.this.playerView;
                if (player != null) {
                    // Example: with a duration of 60000, a committed progress of 60000 or more
                    // seeks to progress minus 1000, so 60000 goes to 59000; a progress of 30000
                    // seeks to 30000 unchanged.
                    long position = (long) progress;
                    VideoPlayer current = MatchBackPlayFragment.this.playerView;
                    long duration = current != null ? current.getDuration() : 0L;
                    // Keep the seek target just before the end so playback does not finish at once
                    player.seekTo(position >= duration ? position - 1000 : position);
                }

                // After a committed seek, a paused player plays on.
                VideoPlayer current = MatchBackPlayFragment.this.playerView;
                if (current != null && !current.isPlaying()) {
                    VideoPlayer target = MatchBackPlayFragment.this.playerView;
                    if (target != null) {
                        target.start();
                    }
                }
            }
        };
        // Setting callbacks from the bar: ratio choices change the picture, setting type 0 opens
        // the feedback dialog, and selected values are ignored.
        this.settingListener = new BackInfoBarView.SettingListener() {
            @Override
            public void onRatioSelected(int ratioPriority) {
                // The bar's ratio choice is mapped to the player's priority and applied at once.
                // The raw choice is stored under play_ratio, where applyAspectRatio reads it back
                // the next time the fragment becomes visible.
                int resolutionPriority = ResolutionMapper.instance.getResolutionPriority(ratioPriority);
                VideoPlayer player = MatchBackPlayFragment.this.playerView;
                if (player != null) {
                    player.setAspectRatio(resolutionPriority);
                }

                PreferenceStore.Companion.getDefaultPrefs().putPreference("play_ratio", ratioPriority);
            }

            @Override
            public void onSettingSelected(int value) {
            }

            @Override
            public void onSettingChanged(int settingType) {
                // Only setting type 0 opens the feedback dialog; every other type returns without
                // effect.
                if (settingType == 0) {
                    BackInfoBarView bar = MatchBackPlayFragment.this.controlView;
                    String title;
                    if (bar != null) {
                        title = bar.getProgramTitle();
                    } else {
                        title = null;
                    }

                    // A replay needs a non-empty programme title on the bar. An out-chain stream
                    // opens the dialog even without one, passing an empty title.
                    if (RxUtils.isNotEmptyString(title) || MatchBackPlayFragment.this.isOutChain) {
                        ErrorDialogView dialog = FeedbackDialog.Companion.create("back", title == null ? "" : title);
                        FragmentManager fragmentManager = MatchBackPlayFragment.this.getFragmentManager();
                        // Throws if the fragment has no fragment manager at this moment, for
                        // example when it is not attached.
                        Intrinsics.checkNotNull(fragmentManager);
                        dialog.show(fragmentManager, "FeedbackDialog");
                    }
                }
            }
        };
        // Listener for network check results; its key callback only checks its argument.
        this.keyListener = new NetCheckManager.CheckListener() {
            @Override
            public void onKeyEvent(int keyCode, KeyEvent event) {
                Intrinsics.checkNotNullParameter(event, "event");
            }

            @Override
            public void onResult(boolean hasError, boolean shouldSkip, String errCode) {
                Intrinsics.checkNotNullParameter(errCode, "errCode");
                // The dialog or toast appears only when the check is not skipped, the player view
                // is visible (0 is View.VISIBLE) and the player is not paused.
                if (!shouldSkip) {
                    View player = MatchBackPlayFragment.this.playerView;
                    if (player != null && player.getVisibility() == 0) {
                        VideoPlayer current = MatchBackPlayFragment.this.playerView;
                        if (current != null && !current.isPaused()) {
                            if (!hasError) {
                                // Built on the first error-free result only, then reused; its key
                                // listener routes keys to onKeyDown.
                                if (MatchBackPlayFragment.this.feedbackDialog == null) {
                                    Context context = MatchBackPlayFragment.this.getContext();
                                    Intrinsics.checkNotNull(context);
                                    MatchBackPlayFragment.this.feedbackDialog = new PlayRecordStore(context, true);
                                    PlayRecordStore createdDialog = MatchBackPlayFragment.this.feedbackDialog;
                                    if (createdDialog != null) {
                                        createdDialog.setKeyListener(new MatchBackPlayFragment$KeyInterceptListener$KeyForwarder(MatchBackPlayFragment.this));
                                    }
                                }

                                Dialog dialog = MatchBackPlayFragment.this.feedbackDialog;
                                // The isShowing check keeps repeated results from calling show
                                // again on an open dialog.
                                if (dialog != null && !dialog.isShowing()) {
                                    Dialog shownDialog = MatchBackPlayFragment.this.feedbackDialog;
                                    if (shownDialog != null) {
                                        shownDialog.show();
                                    }
                                }
                            } else if (MatchBackPlayFragment.this.getContext() != null) {
                                ToastHelper toastHelper = ToastHelper.INSTANCE;
                                Context context = MatchBackPlayFragment.this.getContext();
                                Intrinsics.checkNotNull(context);
                                Context textContext = MatchBackPlayFragment.this.getContext();
                                Intrinsics.checkNotNull(textContext);
                                String text = textContext.getString(R.string.nd_stable_connect);
                                Intrinsics.checkNotNullExpressionValue(text, "context!!.getString(R.string.nd_stable_connect)");
                                ToastHelper.INSTANCE.showToast(context, text, 1, android.view.Gravity.CENTER);
                            }
                        }
                    }
                }
            }
        };
    }

    public static final Channel getCurrentChannel() {
        return currentChannel;
    }

    public static final void setCurrentChannel(Channel channel) {
        currentChannel = channel;
    }

    public static final ArrayList getPlayingEpgs() {
        return playingEpgs;
    }

    /**
     * Runs on uiHandler, posted by showAuthError. It returns at once when the error panel cannot
     * be found, which includes the case where the fragment has no view, so neither a dialog nor
     * the panel is touched.
     */
    private static void showErrorDialog(MatchBackPlayFragment fragment, String errCode, boolean hasError) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(errCode, "$errCode");
        if ((AutoRelativeLayout) fragment.findViewCached(R.id.mLayoutError) == null) {
            return;
        }
        // aaa100028 and aaa100027 lead to the login tip dialog, aaa100083 to the DialogHost push
        // handler, and every other code to the in-layout error panel.
        boolean loginExpired = Intrinsics.areEqual("aaa100028", errCode) || Intrinsics.areEqual("aaa100027", errCode);
        if (loginExpired) {
            UserSession.INSTANCE.setHasCoupon(true);
            DialogHelper dialogHelper = DialogHelper.instance;
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
            String tips;
            Context context = fragment.getContext();
            // A missing context or string falls back to empty text, so the dialog still opens.
            if (context == null || (tips = context.getString(com.module.R.string.login_invaild_tips)) == null) {
                tips = "";
            }

            Context confirmContext = fragment.getContext();
            String confirmText;
            if (confirmContext == null || (confirmText = confirmContext.getString(com.module.R.string.commmon_confirm_text)) == null) {
                confirmText = "";
            }

            // The dialog's button listener clears the current user and opens the login dialog when
            // the second button is pressed.
            DialogHelper.showCommonTipDialog$default(dialogHelper, fragmentManager, tips, "", confirmText, true, new MatchBackPlayFragment$LoginDialogListener(fragment), false, null, false, 384, (Object) null);
        } else if (Intrinsics.areEqual("aaa100083", errCode)) {
            UserSession.INSTANCE.setHasCoupon(true);
            DialogHost host = (DialogHost) ServiceLocator.resolve(DialogHost.class);
            // Without a registered DialogHost this code only updates the user session.
            if (host != null) {
                FragmentManager fragmentManager = fragment.getChildFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
                host.onPushReceived(fragmentManager, null);
            }
        } else {
            // Visibility 0 is View.VISIBLE, so the panel is made visible only if it is hidden.
            if (((AutoRelativeLayout) fragment.findViewCached(R.id.mLayoutError)).getVisibility() != 0) {
                ((AutoRelativeLayout) fragment.findViewCached(R.id.mLayoutError)).setVisibility(View.VISIBLE);
            }

            UserSession session = UserSession.INSTANCE;
            String account;
            // Account type 6 shows the user name; every other type shows the user id.
            if (Intrinsics.areEqual(session.resolveAccountType(), "6")) {
                account = session.getUserName();
            } else {
                account = session.getUserId();
            }

            TextView accountView = (TextView) fragment.findViewCached(R.id.mTextAccount);
            String accountFormat = fragment.requireContext().getString(R.string.error_dialog_account);
            Intrinsics.checkNotNullExpressionValue(accountFormat, "requireContext().getStri\u2026ing.error_dialog_account)");
            // The account value fills the error_dialog_account format. The version line below is
            // filled the same way from the app version name.
            String accountText = String.format(accountFormat, Arrays.copyOf(new Object[]{account}, 1));
            Intrinsics.checkNotNullExpressionValue(accountText, "format(format, *args)");
            accountView.setText(accountText);
            TextView versionView = (TextView) fragment.findViewCached(R.id.mTextVersion);
            String versionFormat = fragment.requireContext().getString(R.string.error_dialog_version);
            Intrinsics.checkNotNullExpressionValue(versionFormat, "requireContext().getStri\u2026ing.error_dialog_version)");
            String versionText = String.format(versionFormat, Arrays.copyOf(new Object[]{DeviceInfo.getAppVersionName(fragment.getContext())}, 1));
            Intrinsics.checkNotNullExpressionValue(versionText, "format(format, *args)");
            versionView.setText(versionText);
            TextView errorView = (TextView) fragment.findViewCached(R.id.mTextError);
            ErrorMessageHelper messageHelper = ErrorMessageHelper.INSTANCE;
            Context context = fragment.requireContext();
            Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
            // The detail text depends on both the error code and the hasError flag passed to
            // showAuthError.
            errorView.setText(ResourceHelper.getErrorDetail(context, errCode, hasError));
        }
    }

    /**
     * Runs on uiHandler, posted by showErrorCode. requireContext is called before the panel check,
     * so the fragment must still be attached when the runnable runs. The panel is filled only when
     * it exists and the code maps to a non-empty message; otherwise nothing changes.
     */
    private static void showErrorToast(MatchBackPlayFragment fragment, int errCode) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        ErrorMessageHelper messageHelper = ErrorMessageHelper.INSTANCE;
        Context context = fragment.requireContext();
        Intrinsics.checkNotNullExpressionValue(context, "requireContext()");
        String message = messageHelper.getErrorMessage(context, errCode);
        if ((AutoRelativeLayout) fragment.findViewCached(R.id.mLayoutError) != null && !TextUtils.isEmpty(message)) {
            ((AutoRelativeLayout) fragment.findViewCached(R.id.mLayoutError)).setVisibility(View.VISIBLE);
            UserSession session = UserSession.INSTANCE;
            String account;
            if (Intrinsics.areEqual(session.resolveAccountType(), "6")) {
                account = session.getUserName();
            } else {
                account = session.getUserId();
            }

            TextView accountView = (TextView) fragment.findViewCached(R.id.mTextAccount);
            String accountFormat = fragment.requireContext().getString(R.string.error_dialog_account);
            Intrinsics.checkNotNullExpressionValue(accountFormat, "requireContext().getStri\u2026ing.error_dialog_account)");
            String accountText = String.format(accountFormat, Arrays.copyOf(new Object[]{account}, 1));
            Intrinsics.checkNotNullExpressionValue(accountText, "format(format, *args)");
            accountView.setText(accountText);
            TextView versionView = (TextView) fragment.findViewCached(R.id.mTextVersion);
            String versionFormat = fragment.requireContext().getString(R.string.error_dialog_version);
            Intrinsics.checkNotNullExpressionValue(versionFormat, "requireContext().getStri\u2026ing.error_dialog_version)");
            String versionText = String.format(versionFormat, Arrays.copyOf(new Object[]{DeviceInfo.getAppVersionName(fragment.getContext())}, 1));
            Intrinsics.checkNotNullExpressionValue(versionText, "format(format, *args)");
            versionView.setText(versionText);
            ((TextView) fragment.findViewCached(R.id.mTextError)).setText(message);
        }
    }

    /**
     * The order matters. Progress is saved while epgIndex still points at the entry that was
     * playing, and only then is the index reset to 0, before the bar, channel info and stream
     * selection read it.
     */
    public final void initFragment() {
        saveCurrentProgress();
        epgIndex = 0;
        this.hideErrorAndDialog();
        initControlView();
        bindChannelInfo();
        selectStream();
    }

    /**
     * Saves only positions above 1000 that have a programme id. Example: progress 45000 stores
     * 45000 in savedProgress and passes it to the presenter under that id, while 800 or a missing
     * player saves nothing.
     */
    public final void saveCurrentProgress() {
        Integer progress;
        if (playerView != null) {
            progress = (int) playerView.getCurrentProgress();
        } else {
            progress = null;
        }

        String programId;
        if (isOutChain) {
            programId = Md5Utils.md5String(backUrl);
        } else {
            // Outside out-chain mode, playingEpgs must hold an entry at epgIndex, because get is
            // called here without a bounds check.
            programId = ((EpgProgram) playingEpgs.get(epgIndex)).getContentId();
        }

        if (progress != null && progress > 1000 && programId != null) {
            savedProgress = progress;
            ((ChannelSearchView) this.getPresenter()).showSearchResult(programId, (Integer) progress);
        }
    }

    /**
     * Asks the presenter for a stored position of the current programme, keyed by the same id that
     * saveCurrentProgress uses. The answer arrives in StreamSwitchCallback, which may offer a
     * continue-play dialog.
     */
    private final void selectStream() {
        String programId;
        if (isOutChain) {
            programId = Md5Utils.md5String(backUrl);
        } else {
            programId = ((EpgProgram) playingEpgs.get(epgIndex)).getContentId();
        }

        ChannelSearchView presenter = (ChannelSearchView) this.getPresenter();
        presenter.setSearchCallback(programId, new StreamSwitchCallback());
    }

    private final void initControlView() {
        // The bar is built once and inserted at child index 1, above the player that
        // initPlayerView puts at index 0. The four setup calls below run only when the bar is
        // created.
        if (controlView == null) {
            controlView = new BackInfoBarView((Context) this.getContext());
            ((InterceptKeyView) this.findViewCached(R.id.flContainer)).addView((View) controlView, 1);
            if (controlView != null) {
                controlView.moveNetStatusTopRight();
            }

            if (controlView != null) {
                controlView.hideNowNextInfo();
            }

            if (controlView != null) {
                controlView.hideMenuAndLive();
            }

            if (controlView != null) {
                controlView.setPauseAdType("");
            }
        }

        // Every call resets the bar status to 0 and re-attaches the seek, setting and auto-hide
        // listeners, so calling initFragment again leaves a single set of listeners.
        if (controlView != null) {
            controlView.setStatus(0);
        }

        if (controlView != null) {
            controlView.setOnSeekBarSeekListener(seekListener);
        }

        if (controlView != null) {
            controlView.setOnSettingFunctionListener(settingListener);
        }

        if (controlView != null) {
            // When the bar hides itself, focus goes back to the container.
            controlView.setAutoHideListener(new Function0() {
                @Override
                public Object invoke() {
                    MatchBackPlayFragment.this.focusContainer();
                    return Unit.INSTANCE;
                }
            });
        }
    }

    /**
     * Fills the bar with the shared channel's name and icon and the current entry's time range.
     * Out-chain streams, or a null currentChannel, skip all of it.
     */
    private final void bindChannelInfo() {
        if (isOutChain) {
            return;
        }

        Channel channel = currentChannel;
        if (channel == null) {
            return;
        }

        if (controlView != null) {
            controlView.setChannelIndex("");
        }

        if (controlView != null) {
            controlView.setChannelName(channel.getName());
        }

        if (controlView != null) {
            controlView.setChannelIcon(ImageLoader2.instance.findFileUrl(channel.getPosterList(), ImageLoader2.PosterType.Icon));
        }

        if (controlView != null) {
            // The entry's start and stop are joined with a dash; for example, a start of 20:00 and
            // a stop of 21:45 show as 20:00-21:45.
            controlView.setTimeRange(((EpgProgram) playingEpgs.get(epgIndex)).getStart() + "-" + ((EpgProgram) playingEpgs.get(epgIndex)).getStop());
        }

        if (controlView != null) {
            controlView.setPlayInfo("", "");
        }
    }

    /**
     * Builds the player only once, and only while a context exists. It fills the container (-1 is
     * MATCH_PARENT, gravity 17 is CENTER), sits at child index 0 under the control bar, and
     * reports its player callbacks to this fragment.
     */
    private final void initPlayerView() {
        if (playerView == null && this.getContext() != null) {
            playerView = new VideoPlayer((Context) this.requireContext());
            VideoPlayer player = playerView;
            Intrinsics.checkNotNull(player);
            player.setLayoutParams(new AutoFrameLayout.LayoutParams(-1, -1, 17));
            ((InterceptKeyView) this.findViewCached(R.id.flContainer)).addView((View) playerView, 0);
            player = playerView;
            Intrinsics.checkNotNull(player);
            player.setPlayerListener((PlayerView) this);
        }
    }

    private final void pausePlayer() {
        if (playerView != null) {
            playerView.pause();
        }
    }

    private final void releasePlayer() {
        if (playerView != null) {
            playerView.release();
        }
    }

    /**
     * Makes the key-intercepting container focusable and gives it focus, taking focus away from
     * the bar's children.
     */
    private final void focusContainer() {
        ((InterceptKeyView) this.findViewCached(R.id.flContainer)).setFocusable(true);
        ((InterceptKeyView) this.findViewCached(R.id.flContainer)).requestFocus();
    }

    /**
     * When visible, applies the stored play_ratio choice (0 if none was stored) through
     * ResolutionMapper. When hidden, applies the mapping of choice 0 whatever was stored.
     */
    private final void applyAspectRatio() {
        if (this.isFragmentVisible) {
            int ratio = ((Number) PreferenceStore.Companion.getDefaultPrefs().getPreference("play_ratio", 0)).intValue();
            if (playerView != null) {
                playerView.setAspectRatio(ResolutionMapper.instance.getResolutionPriority(ratio));
            }
        } else if (playerView != null) {
            playerView.setAspectRatio(ResolutionMapper.instance.getResolutionPriority(0));
        }
    }

    @Override
    public ChannelSearchView createPresenter() {
        // The presenter receives this fragment as both constructor arguments.
        return new LivePlaybackPresenter(this, this);
    }

    /**
     * Target of KeyForwarder. It returns false, so keys forwarded from the feedback dialog are not
     * consumed here.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        return false;
    }

    @Override
    protected void onInitViews() {
    }

    @Override
    public void dismissDialog() {
    }

    @Override
    public void hideProgress() {
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void showSubtitles() {
    }

    @Override
    public void hideSubtitles() {
    }

    @Override
    public void showControls() {
        // Shows the bar only when it exists, is hidden, and the fragment is visible.
        if (controlView != null && !controlView.isInfoBarVisible() && this.isFragmentVisible) {
            if (controlView != null) {
                controlView.showInfoBar();
            }
        }
    }

    @Override
    public void hideControls() {
    }

    @Override
    public void showPlayButton() {
    }

    @Override
    public void showBuffering() {
    }

    @Override
    public void hideBuffering() {
    }

    @Override
    public void onPrepared() {
    }

    @Override
    public void setThumbnail(Bitmap bitmap) {
        Intrinsics.checkNotNullParameter(bitmap, "bitmap");
    }

    @Override
    public void showAuthList(List mediaList) {
        Intrinsics.checkNotNullParameter(mediaList, "mediaList");
        // Nothing plays without a current auth program, for example when playingEpgs is empty.
        if (this.getAuthProgram() != null) {
            EpgProgram program = this.getAuthProgram();
            String programId;
            if (program == null || (programId = program.getContentId()) == null) {
                programId = "";
            }

            // Missing ids or names become empty strings, so the Program is always built from
            // non-null text.
            String playTag = RangerPlayTag.RECORD.getValue();
            String programName;
            if (program == null || (programName = program.getProgramName()) == null) {
                programName = "";
            }

            // mediaList must not be empty, because its first item names the media.
            String mediaName = ((Media) mediaList.get(0)).getName();
            // Starts at savedProgress, which a save or the continue-play answer has set; 0 plays
            // from the beginning.
            long startPosition = (long) this.savedProgress;
            Program playProgram = new Program(programId, playTag, programName, "-1", "match", "user", mediaList, mediaName, startPosition);
            if (this.playerView != null) {
                this.playerView.playProgram(playProgram, playProgram.getName(), playProgram.getBuss());
            }
        }
    }

    @Override
    public void finishActivity() {
    }

    @Override
    public void showStatus(Status status) {
        Intrinsics.checkNotNullParameter(status, "status");
        // Only PLAYING changes the bar, setting status 3; every other status is ignored.
        if (status == Status.PLAYING && controlView != null) {
            controlView.setStatus(3);
        }
    }

    @Override
    public TrackMenu buildTrackMenu(List audioTrackList) {
        Intrinsics.checkNotNullParameter(audioTrackList, "audioTrackList");
        return null;
    }

    @Override
    public void setProgressPercent(int percent) {
    }

    @Override
    public void showErrorCode(int errCode) {
        // Posted so that the panel is filled later on uiHandler's thread, not inside the
        // presenter's call.
        this.uiHandler.post(() -> showErrorToast(this, errCode));
    }

    @Override
    public void setDuration(long duration) {
        if (controlView != null) {
            // The long duration is narrowed to int, so values above Integer.MAX_VALUE wrap around.
            controlView.setTotalTime((int) duration);
        }
    }

    @Override
    public void setPosition(long position) {
    }

    @Override
    public void seekTo(long position) {
    }

    @Override
    public EpgProgram getAuthProgram() {
        EpgProgram program;
        // Bounds-checked: an empty list or an index at or past its end gives null, which makes
        // showAuthList do nothing.
        if (playingEpgs.size() > 0 && epgIndex < playingEpgs.size()) {
            program = (EpgProgram) playingEpgs.get(epgIndex);
        } else {
            program = null;
        }

        return program;
    }

    @Override
    public void showNextEpisode() {
    }

    @Override
    public void saveProgress(String adName, String path, long position) {
        Intrinsics.checkNotNullParameter(adName, "adName");
        Intrinsics.checkNotNullParameter(path, "path");
    }

    @Override
    public void showTitle() {
    }

    /** The presenter's error item (a resource error code): shown like a player error code. */
    @Override
    public void selectAuthItem(int errCode) {
        showErrorCode(errCode);
    }

    /** The programme's licence check is done: its info bar is shown. */
    @Override
    public void finishAuth() {
        showControls();
    }

    @Override
    public void showAuthError(String errCode, boolean hasError) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // Posted like showErrorCode, so the dialog or panel appears after this call returns and is
        // dropped if the view is destroyed first.
        this.uiHandler.post(() -> showErrorDialog(this, errCode, hasError));
    }

    @Override
    public void onStateChanged(boolean isVisible) {
        // The flag is stored even when there is no view yet, so that applyAspectRatio,
        // showControls and onInterceptKey see it later.
        this.isFragmentVisible = isVisible;
        if (this.getView() == null) {
            return;
        }
        if (this.isFragmentVisible) {
            if (controlView != null) {
                controlView.showInfoBar();
            }

            // Focus moves to the container only if the bar does not already hold a focused child.
            if (!(controlView != null && controlView.hasFocusedChild())) {
                this.focusContainer();
            }
        }

        // Applied in both states, so hiding the fragment switches the player to ratio choice 0.
        this.applyAspectRatio();
    }

    @Override
    public boolean onInterceptKey(KeyEvent event, boolean isPrevious) {
        Intrinsics.checkNotNullParameter(event, "event");
        boolean handled = false;
        // A hidden fragment lets every key pass through unconsumed.
        if (!this.isFragmentVisible) {
            return false;
        }
        int keyCode = event.getKeyCode();
        if (playerView != null && !playerView.isPlaying()) {
            // While the pause ad shows over a paused player, 7 (KEYCODE_0) clicks it, DPAD_DOWN
            // closes it, and centre/enter plays on, each on its key-down: the key-up of the centre
            // that paused finds the ad already shown where its picture was loaded before.
            if (controlView != null && controlView.isAdVisible() && event.getAction() == 0) {
                switch (keyCode) {
                    case 7:
                        if (controlView != null) {
                            controlView.clickAd();
                        }

                        return true;
                    case 20:
                        if (controlView != null) {
                            controlView.setAdVisible(false);
                        }

                        return true;
                    case 23:
                    case 66:
                        if (playerView != null) {
                            playerView.start();
                        }

                        if (controlView != null) {
                            controlView.setStatus(3);
                        }

                        return true;
                }
            }
        }

        // Only key-down events (action 0) are handled; every key-up falls through to return false.
        if (event.getAction() == 0) {
            // BACK (4), on its first down event, closes the info bar if it is open, otherwise the
            // settings, otherwise leaves full screen in MatchDetailActivity. Held repeats return
            // false.
            if (keyCode == 4) {
                if (event.getRepeatCount() != 0) {
                    return false;
                }

                if (controlView != null && controlView.isInfoBarVisible()) {
                    this.focusContainer();
                    if (controlView != null) {
                        controlView.hideInfoBar();
                    }
                } else if (controlView != null && controlView.isSettingVisible()) {
                    this.focusContainer();
                    if (controlView != null) {
                        controlView.setSettingVisibility(false);
                    }
                } else {
                    FragmentActivity activity = this.getActivity();
                    MatchDetailActivity detailActivity;
                    if (activity instanceof MatchDetailActivity) {
                        detailActivity = (MatchDetailActivity) activity;
                    } else {
                        detailActivity = null;
                    }

                    if (detailActivity != null) {
                        detailActivity.exitFullScreen();
                    }
                }

                // BACK is consumed even when the activity is not a MatchDetailActivity and nothing
                // changed.
                return true;
            }

            switch (keyCode) {
                // UP (19) and MENU (82): with the settings open, the hide timer resets, focus goes
                // to the settings and false is returned, leaving the key unconsumed. Otherwise the
                // info bar is toggled and the key is consumed.
                case 19:
                case 82:
                    if (controlView != null && controlView.isSettingVisible()) {
                        if (controlView != null) {
                            controlView.resetHideTimer();
                        }

                        if (controlView != null) {
                            controlView.requestSettingFocus();
                        }
                    } else {
                        if (controlView != null && controlView.isInfoBarVisible()) {
                            handled = true;
                        }

                        if (handled) {
                            this.focusContainer();
                            if (controlView != null) {
                                controlView.hideInfoBar();
                            }
                        } else if (controlView != null) {
                            controlView.showInfoBar();
                        }

                        // Set to true here whichever way the bar was toggled.
                        handled = true;
                    }

                    return handled;
                // DOWN (20): with the settings open it refreshes them and returns false; with them
                // closed it opens them and consumes the key; with no bar it returns false.
                case 20:
                    if (controlView != null && controlView.isSettingVisible()) {
                        if (controlView != null) {
                            controlView.resetHideTimer();
                        }

                        if (controlView != null) {
                            controlView.requestSettingFocus();
                        }
                    } else if (controlView != null && !controlView.isSettingVisible()) {
                        this.focusContainer();
                        if (controlView != null) {
                            controlView.setSettingVisibility(true);
                        }

                        handled = true;
                    }

                    return handled;
                // LEFT (21) and RIGHT (22): with the settings open, the timer resets and the key
                // stays unconsumed; with the bar hidden, the bar is shown and the key is consumed;
                // with the bar already visible, false is returned.
                case 21:
                case 22:
                    if (controlView != null && controlView.isSettingVisible()) {
                        if (controlView != null) {
                            controlView.resetHideTimer();
                        }

                        return false;
                    }

                    if (controlView != null && !controlView.isInfoBarVisible()) {
                        if (controlView != null) {
                            controlView.showInfoBar();
                        }

                        return true;
                    }

                    return false;
                // CENTER (23) and ENTER (66) leave the switch and go on to the play/pause toggle
                // below; all other keys return false.
                case 23:
                case 66:
                    break;
                default:
                    return false;
            }

            // Only the first down event toggles; held repeats go on to return false.
            if (event.getRepeatCount() == 0) {
                if (controlView != null && controlView.isSettingVisible()) {
                    if (controlView != null) {
                        controlView.resetHideTimer();
                    }

                    // With the settings open, the key is left unconsumed after the timer reset.
                    return false;
                }

                // Toggle play/pause unless the control bar is in one of these states
                boolean ignoredState = controlView != null
                        && (controlView.getState() == 7
                        || controlView.getState() == 6
                        || controlView.getState() == 4
                        || controlView.getState() == 0
                        || controlView.getState() == 9
                        || controlView.getState() == -1
                        || controlView.getState() == -3
                        || controlView.getState() == -2);
                if (!ignoredState) {
                    // Pause (status 2, with the pause ad) only a playing player whose bar is not in
                    // state 1; every other case plays and sets status 3.
                    if (!(controlView != null && controlView.getState() == 1)) {
                        if (playerView != null && playerView.isPlaying()) {
                            if (playerView != null) {
                                playerView.pause();
                            }

                            if (controlView != null) {
                                controlView.setStatus(2);
                            }

                            return true;
                        }
                    }

                    if (playerView != null) {
                        playerView.start();
                    }

                    if (controlView != null) {
                        controlView.setStatus(3);
                    }
                }

                // The key is consumed even in an ignored state, where the player is left alone.
                return true;
            }
        }

        return false;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Runs initFragment once the view exists, so findViewCached can reach flContainer and the
        // error panel.
        this.initFragment();
    }

    @Override
    public void initView() {
        // A missing argument bundle or URL leaves backUrl empty, which means replay mode rather
        // than out-chain mode.
        Bundle arguments = this.getArguments();
        String url;
        if (arguments != null) {
            url = arguments.getString(outChainUrlKey);
        } else {
            url = null;
        }

        if (url == null) {
            url = "";
        }

        backUrl = url;
        isOutChain = RxUtils.isNotEmptyString(url);
        epgIndex = 0;
        this.initPlayerView();
        // Reapplies the current visibility flag to the new player and bar, then registers this
        // fragment as the container's key interceptor.
        this.onStateChanged(this.isFragmentVisible);
        ((InterceptKeyView) this.findViewCached(R.id.flContainer)).setOnInterceptKeyEventListener(this);
        LifecycleBinder binder = (LifecycleBinder) AppEnvironment.VipConfig.getLifecycleBinder();
        // Auto download is bound to this fragment's lifecycle only when the config provides a
        // binder.
        if (binder != null) {
            Lifecycle lifecycle = this.getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
            binder.bindAutoDownload(lifecycle);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The first resume is skipped because isResumed starts true. After a pause, the player is
        // paused here unless it already is.
        if (!this.isResumed) {
            if (!(playerView != null && playerView.isPaused())) {
                this.pausePlayer();
            }

            this.isResumed = true;
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Progress is saved before release so that the player can still report its position.
        this.saveCurrentProgress();
        this.isResumed = false;
        this.releasePlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        // Drops pending error runnables so that none of them touch views after the layout is
        // destroyed.
        this.uiHandler.removeCallbacksAndMessages((Object) null);
        if (this.playerView != null) {
            this.playerView.release();
        }

        // Passes true, unlike the default call in hideErrorAndDialog.
        NetCheckManager.INSTANCE.dismiss2(true);
        Dialog dialog = this.feedbackDialog;
        if (dialog != null && dialog.isShowing()) {
            PlayRecordStore store = this.feedbackDialog;
            if (store != null) {
                store.dismiss();
            }
        }

        // Set to null so that a later network result builds a new dialog for the new view.
        this.feedbackDialog = null;
        super.onDestroyView();
        // The cache is cleared after super.onDestroyView, so the next layout's views are looked up
        // again.
        this.clearViewCache();
    }

    @Override
    public boolean isEventBusEnabled() {
        return this.isInteractive;
    }

    /**
     * Called by the continue-play handlers; 0 means start from the beginning.
     */
    public final void setSavedProgress(int savedProgress) {
        this.savedProgress = savedProgress;
    }

    public final boolean isOutChain() {
        return this.isOutChain;
    }

    @Override
    public boolean isPlaying() {
        return false;
    }

    /**
     * Hides the error panel, the network check dialog and the feedback dialog. The feedback dialog
     * instance is kept for reuse.
     */
    public void hideErrorAndDialog() {
        View errorLayout = this.findViewCached(R.id.mLayoutError);
        if (errorLayout != null && errorLayout.getVisibility() == 0) {
            View layout = this.findViewCached(R.id.mLayoutError);
            if (layout != null) {
                layout.setVisibility(View.GONE);
            }
        }

        NetCheckManager.dismiss2$default(NetCheckManager.INSTANCE, false, 1, (Object) null);
        Dialog dialog = this.feedbackDialog;
        if (dialog != null && dialog.isShowing()) {
            PlayRecordStore store = this.feedbackDialog;
            if (store != null) {
                store.dismiss();
            }
        }
    }

    @Override
    public void pauseVideo() {
    }

    @Override
    public void resumeVideo() {
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_matchbackplay;
    }

    @Override
    public void clearViewCache() {
        this.viewCache.clear();
    }

    /**
     * Returns the cached view, or looks it up in the root view and caches it. A miss, or a missing
     * root view, returns null and caches nothing, so a later call looks again.
     */
    public View findViewCached(int resId) {
        Map cache = this.viewCache;
        View view = (View) cache.get(resId);
        if (view == null) {
            View root = this.getView();
            if (root != null) {
                view = root.findViewById(resId);
                if (view != null) {
                    cache.put(resId, view);
                    return view;
                }
            }

            view = null;
        }

        return view;
    }

    /**
     * Static entry points: these set the shared channel and list before a fragment is built, and
     * build fragments with or without an out-chain URL.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final Channel getChannel() {
            return MatchBackPlayFragment.getCurrentChannel();
        }

        public final MatchBackPlayFragment newInstance(String backUrl) {
            MatchBackPlayFragment fragment = new MatchBackPlayFragment();
            // A null URL leaves the arguments unset, and an empty one is stored but still read as
            // replay mode by initView. Only a non-empty URL selects out-chain mode.
            if (backUrl != null) {
                Bundle arguments = new Bundle();
                arguments.putString(MatchBackPlayFragment.outChainUrlKey, backUrl);
                fragment.setArguments(arguments);
            }

            return fragment;
        }

        public final void setChannel(Channel backChannel) {
            Intrinsics.checkNotNullParameter(backChannel, "backChannel");
            MatchBackPlayFragment.setCurrentChannel(backChannel);
        }

        /**
         * Replaces the shared list's contents in place, so every instance sees the new entries. An
         * empty input leaves the list empty.
         */
        public final void setPlayingEpgs(ArrayList playingEpgs) {
            Intrinsics.checkNotNullParameter(playingEpgs, "playingEpgs");
            MatchBackPlayFragment.getPlayingEpgs().clear();
            if (!RxUtils.isNullOrEmptyList(playingEpgs)) {
                MatchBackPlayFragment.getPlayingEpgs().addAll(playingEpgs);
            }
        }
    }

    /**
     * Receives the presenter's answer to selectStream as an int value.
     */
    private final class StreamSwitchCallback extends Lambda implements Function1 {
        StreamSwitchCallback() {
            super(1);
        }

        public final void onStreamResult(int episodeId) {
            // A non-zero value opens a continue-play dialog offering it, and the answer goes to
            // SwitchResultHandler. Zero clears savedProgress at once and, in replay mode, hides
            // the search.
            if (episodeId != 0) {
                DialogHelper dialogHelper = DialogHelper.instance;
                // Throws if the fragment is not attached to a fragment manager when the answer
                // arrives.
                FragmentManager fragmentManager = MatchBackPlayFragment.this.requireFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "requireFragmentManager()");
                dialogHelper.showContinuePlayDialog(fragmentManager, episodeId, new MatchBackPlayFragment$StreamSwitchCallback$SwitchResultHandler(MatchBackPlayFragment.this, episodeId));
            } else {
                MatchBackPlayFragment.this.setSavedProgress(0);
                if (!MatchBackPlayFragment.this.isOutChain) {
                    ((ChannelSearchView) MatchBackPlayFragment.this.getPresenter()).hideSearch();
                }
            }
        }

        @Override
        public Object invoke(Object value) {
            // The argument is unboxed through Number, so any boxed numeric type is accepted.
            this.onStreamResult(((Number) value).intValue());
            return Unit.INSTANCE;
        }
    }
}
