/*
 * Shows one ad over a player, either as an image loaded by AdManager into mIvAd or as a video
 * played from the wrapper's cache path in an IjkVideoView. Nothing loads until setListener is
 * called. Once the image loads or the video is prepared, onAdStarted reports the impression, shows
 * the flag and skip labels and starts a once-per-second countdown on a Handler. The listener's
 * onFinish is raised when the countdown reaches zero, the skip label is clicked, the video
 * completes or fails, or the image fails to load. Detaching removes and releases the video and
 * cancels any pending tick.
 */
package ad.overlay;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import kotlin.Unit;

import app.user.UserSession;

import app.bridge2.AppEnvironment;

import app.ads2.AdSlots;

import com.jalbevan.bean.AdInfo;
import com.jalbevan.bean.AdInfoWrapper;
import com.module.R;
import com.zhy.autolayout.AutoFrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import ad.AdManager;
import ad.AdReporter;

import tv.danmaku.ijk.media.player.IMediaPlayer;
import tv.danmaku.ijk.media.player.widget.IjkVideoView;

import screen.ScreenUtils;

/**
 * Shows an image or video ad with a skippable countdown.
 */
public final class AdOverlayView extends AutoFrameLayout {

    public static final Companion Companion = new Companion(null);

    /**
     * Video length in whole seconds, capped at 60 by initCountDown; each video tick subtracts the
     * seconds played from it.
     */
    private long duration;
    /**
     * Maps view ids to children already found by findCachedView, so repeated lookups skip
     * findViewById.
     */
    public Map viewCache;
    private AdOverlayCallback listener;
    private final AdInfoWrapper mAdInfoWrapper;

    /**
     * Seconds shown on the skip label; a value of zero or less ends the ad on the next tick.
     */
    private long countDown;
    private Handler handler;
    /**
     * The same Runnable instance is posted and removed, so removeCallbacks in resumePlayback and
     * onDetachedFromWindow can cancel a pending tick.
     */
    private Runnable countDownTask;
    private IjkVideoView videoView;
    /**
     * True only when the media type is exactly "video"; a null AdInfo or any other type takes the
     * image path.
     */
    private boolean isVideo;
    private boolean fullScreen;

    public AdOverlayView(Context context, AdInfoWrapper mAdInfoWrapper, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.viewCache = new LinkedHashMap();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(mAdInfoWrapper, "mAdInfoWrapper");
        this.mAdInfoWrapper = mAdInfoWrapper;
        this.countDown = 5L;
        this.handler = new Handler();
        this.countDownTask = () -> {
            tickCountDown(this);
        };
        // Attaching the inflated layout to this view is what lets findCachedView find
        // mTvCountDown, mTvFlag and mIvAd.
        LayoutInflater.from(context).inflate(R.layout.layout_before_ad, this, true);
        AdInfo adInfo = this.mAdInfoWrapper.getAdInfo();
        this.isVideo = Intrinsics.areEqual(adInfo != null ? adInfo.getMedia_type() : null, "video");
    }

    /**
     * Formats the ads_skip string with the current countDown as its argument.
     */
    private final void updateCountDownText() {
        ((TextView) findCachedView(R.id.mTvCountDown)).setText(
            getResources().getString(R.string.ads_skip, this.countDown)
        );
    }

    /**
     * Static accessor that the local AdResultCallback class in showImageAd uses to read the
     * listener.
     */
    public static final AdOverlayCallback getListener(AdOverlayView this_) {
        return this_.listener;
    }

    private final void updateLayoutParams() {
        // Both labels wrap their width and have a scaled height of 58; gravity 53 is TOP|RIGHT for
        // the countdown and 83 below is BOTTOM|LEFT for the flag.
        FrameLayout.LayoutParams cd = new AutoFrameLayout.LayoutParams(-2, ScreenUtils.scaleHeight(58));
        cd.gravity = 53;
        FrameLayout.LayoutParams flag = new AutoFrameLayout.LayoutParams(-2, ScreenUtils.scaleHeight(58));

        flag.gravity = 83;
        // Full screen uses wider margins; the skip label is made focusable and given focus only
        // when UserSession reports isIdentityNotSpecial.
        if (this.fullScreen) {
            if (UserSession.INSTANCE.isIdentityNotSpecial()) {
                ((TextView) findCachedView(R.id.mTvCountDown)).setFocusable(true);
                ((TextView) findCachedView(R.id.mTvCountDown)).requestFocus();
            }

            cd.topMargin = ScreenUtils.scaleHeight(60);
            cd.rightMargin = ScreenUtils.scaleWidth(80);

            flag.bottomMargin = ScreenUtils.scaleHeight(80);
            flag.leftMargin = ScreenUtils.scaleWidth(80);
        } else {
            cd.topMargin = ScreenUtils.scaleHeight(10);
            cd.rightMargin = ScreenUtils.scaleWidth(10);

            flag.bottomMargin = ScreenUtils.scaleHeight(10);
            flag.leftMargin = ScreenUtils.scaleWidth(10);

            if (UserSession.INSTANCE.isIdentityNotSpecial()) {
                ((TextView) findCachedView(R.id.mTvCountDown)).setFocusable(false);
            }
        }
        ((TextView) findCachedView(R.id.mTvCountDown)).setLayoutParams(cd);
        ((TextView) findCachedView(R.id.mTvFlag)).setLayoutParams(flag);
    }


    /**
     * Each tick reschedules itself through this until countDown reaches zero.
     */
    private final void scheduleCountDown() {
        this.handler.postDelayed(this.countDownTask, 1000L);
    }

    private final void showContent() {
        if (this.isVideo) {
            showVideoAd();
        } else {
            showImageAd();
        }
    }

    /**
     * For video, the countdown is the capped duration minus whole seconds played: duration 30 and
     * position 12500 ms give 30 - 12 = 18. A missing video view counts as position 0. For an image
     * it drops by one per tick. It then either raises onFinish or schedules the next tick.
     */
    private static final void tickCountDown(AdOverlayView this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        if (this$0.isVideo) {
            long total = this$0.duration;
            IjkVideoView ijkVideoView = this$0.videoView;
            this$0.countDown = total - (ijkVideoView != null ? ijkVideoView.getCurrentPosition() : 0) / 1000;
        } else {
            this$0.countDown += -1;
        }
        this$0.updateCountDownText();
        if (this$0.countDown <= 0) {
            AdOverlayCallback adOverlayCallback = this$0.listener;
            if (adOverlayCallback != null) {
                adOverlayCallback.onFinish();
            }
        } else {
            this$0.scheduleCountDown();
        }
    }

    private final void releaseVideo() {
        IjkVideoView ijkVideoView = this.videoView;
        if (ijkVideoView != null) {
            ijkVideoView.release(true);
        }
    }

    private static final void onSkipClick(AdOverlayView this$0, View view) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdOverlayCallback adOverlayCallback = this$0.listener;
        if (adOverlayCallback != null) {
            adOverlayCallback.onFinish();
        }
    }

    /**
     * Asks AdManager to show the ad in mIvAd for the player-loading slot; the Boolean result
     * decides whether the ad starts or finishes at once.
     */
    private final void showImageAd() {
        ((ImageView) findCachedView(R.id.mIvAd)).setVisibility(View.VISIBLE);
        AdManager adManager = AdManager.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        ImageView mIvAd = (ImageView) findCachedView(R.id.mIvAd);
        Intrinsics.checkNotNullExpressionValue(mIvAd, "mIvAd");
        // A one-argument function object whose invoke unboxes the Boolean and forwards it to
        // onResult.
        final class AdResultCallback extends Lambda implements Function1 {
            AdResultCallback() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.onResult(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }

            public final void onResult(boolean success) {
                // A successful load starts the ad; a failed one raises onFinish straight away,
                // with no countdown.
                if (success) {
                    AdOverlayView.this.onAdStarted();
                    return;
                }
                AdOverlayCallback callback = AdOverlayView.getListener(AdOverlayView.this);
                if (callback != null) {
                    callback.onFinish();
                }
            }
        }
        AdManager.showAd$default(adManager, context, mIvAd, AdSlots.INSTANCE.getPlayerLoading(), this.mAdInfoWrapper.getAdInfo(),
            null, new AdResultCallback(), null, false, 0, 464, null);
    }

    /**
     * Hides the image, builds a video view, wires its listeners, places it at index 0 so it fills
     * the layout beneath the labels, and only then sets the path.
     */
    private final void showVideoAd() {
        ((ImageView) findCachedView(R.id.mIvAd)).setVisibility(View.GONE);
        this.videoView = new IjkVideoView(getContext());
        IjkVideoView ijkVideoView = this.videoView;
        if (ijkVideoView != null) {
            ijkVideoView.setPlayMode(true);
        }
        IjkVideoView ijkVideoView2 = this.videoView;
        if (ijkVideoView2 != null) {
            ijkVideoView2.setAspectRatio(1);
        }
        IjkVideoView ijkVideoView3 = this.videoView;
        if (ijkVideoView3 != null) {
            ijkVideoView3.setOnPreparedListener(player -> {
                onVideoPrepared(this, player);
            });
        }
        IjkVideoView ijkVideoView4 = this.videoView;
        if (ijkVideoView4 != null) {
            ijkVideoView4.setOnCompletionListener(player -> {
                onVideoCompleted(this, player);
            });
        }
        IjkVideoView ijkVideoView5 = this.videoView;
        if (ijkVideoView5 != null) {
            ijkVideoView5.setOnErrorListener((player, what, extra) -> {
                return onVideoError(this, player, what, extra);
            });
        }
        AutoFrameLayout.LayoutParams lp = new AutoFrameLayout.LayoutParams(-1, -1);
        addView(this.videoView, 0, lp);
        IjkVideoView ijkVideoView6 = this.videoView;
        if (ijkVideoView6 != null) {
            ijkVideoView6.setVideoPath(this.mAdInfoWrapper.getCachePath());
        }
    }

    /**
     * Preparation starts the ad, so the impression report and countdown wait until the video can
     * play.
     */
    private static final void onVideoPrepared(AdOverlayView this$0, IMediaPlayer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.onAdStarted();
    }

    private static final void onVideoCompleted(AdOverlayView this$0, IMediaPlayer it) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdOverlayCallback adOverlayCallback = this$0.listener;
        if (adOverlayCallback != null) {
            adOverlayCallback.onFinish();
        }
    }

    /**
     * Any playback error ends the ad; the method returns false.
     */
    private static final boolean onVideoError(AdOverlayView this$0, IMediaPlayer iMediaPlayer, int i, int i2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AdOverlayCallback adOverlayCallback = this$0.listener;
        if (adOverlayCallback != null) {
            adOverlayCallback.onFinish();
        }
        return false;
    }

    // Video ads count down from their length in seconds (at most 60), image ads from 5.
    private final void initCountDown() {
        if (this.isVideo) {
            AdOverlayView self = this;
            IjkVideoView ijkVideoView = self.videoView;
            // getDuration is in milliseconds, so 45500 ms becomes 45 seconds; a 90-second video is
            // then capped at 60.
            self.duration = (ijkVideoView != null ? ijkVideoView.getDuration() : 0) / 1000L;
            long capped = self.duration;
            if (capped > 60) {
                capped = 60;
            }
            self.duration = capped;
            self.countDown = self.duration;
        } else {
            this.countDown = 5L;
        }
        updateCountDownText();
        scheduleCountDown();
    }

    public final AdInfoWrapper getMAdInfoWrapper() {
        return this.mAdInfoWrapper;
    }

    // Looks up a child view by id, caching the result.
    public View findCachedView(int i) {
        View view = (View) this.viewCache.get(i);
        // A missing id is not cached, so it is looked up again on the next call, and null is
        // returned.
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                this.viewCache.put(i, findViewById);
                view = findViewById;
            } else {
                view = null;
            }
        }
        return view;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        IjkVideoView ijkVideoView = this.videoView;
        if (ijkVideoView != null) {
            // The video view is taken out of the layout before it is released.
            removeView(ijkVideoView);
        }
        releaseVideo();
        // Stops a pending tick from firing after the view has left the window.
        this.handler.removeCallbacks(this.countDownTask);
    }

    /**
     * Storing the listener before showContent means any onFinish raised during loading reaches it;
     * each call loads the ad again.
     */
    public final void setListener(AdOverlayCallback adOverlayCallback) {
        Intrinsics.checkNotNullParameter(adOverlayCallback, "listener");
        this.listener = adOverlayCallback;
        showContent();
    }

    /**
     * Reports the show to both AdManager and AdReporter; both checkNotNull calls throw if the
     * wrapper has no AdInfo. It then shows the labels, lays them out, wires the skip click and
     * starts the countdown.
     */
    public final void onAdStarted() {
        if (UserSession.INSTANCE.isIdentityNotSpecial()) {
            ((TextView) findCachedView(R.id.mTvCountDown)).setVisibility(View.VISIBLE);
        }
        AdManager adManager = AdManager.INSTANCE;
        Context context = getContext();
        Intrinsics.checkNotNull(context);
        AdSlots adSlots = AdSlots.INSTANCE;
        String playerLoading = adSlots.getPlayerLoading();
        AdInfo adInfo = this.mAdInfoWrapper.getAdInfo();
        Intrinsics.checkNotNull(adInfo);
        adManager.reportAdShow(context, playerLoading, adInfo.getAd_id());
        AdReporter adTracker = AdReporter.INSTANCE;
        Context context2 = getContext();
        Intrinsics.checkNotNull(context2);
        String userName = UserSession.INSTANCE.getUserName();
        String playerLoading2 = adSlots.getPlayerLoading();
        AdInfo adInfo2 = this.mAdInfoWrapper.getAdInfo();
        Intrinsics.checkNotNull(adInfo2);
        adTracker.reportShow(context2, userName, playerLoading2, adInfo2);

        ((TextView) findCachedView(R.id.mTvFlag)).setVisibility(View.VISIBLE);

        updateLayoutParams();

        ((TextView) findCachedView(R.id.mTvCountDown)).setOnClickListener(view -> {
            onSkipClick(this, view);
        });
        initCountDown();
    }

    /**
     * Can be called at any time; the label margins and focus are recomputed from the new value.
     */
    public final void setFullScreen(boolean isFullScreen) {
        this.fullScreen = isFullScreen;
        updateLayoutParams();
    }

    public final void resumePlayback() {
        // Restarts video playback if a video view exists; an image ad only reschedules the tick.
        IjkVideoView ijkVideoView = this.videoView;
        if (ijkVideoView != null) {
            ijkVideoView.start();
        }
        // Replaces any pending tick with one posted with no delay, unless the countdown has ended.
        // An image countdown drops by one at once, and a video countdown is recomputed from the
        // current position.
        this.handler.removeCallbacks(this.countDownTask);
        if (this.countDown > 0) {
            this.handler.post(this.countDownTask);
        }
    }

    // Default-arguments constructor: mask bit 4 defaults attrs to null, bit 8 defaults defStyle to 0.
    public AdOverlayView(Context context, AdInfoWrapper adInfoWrapper, AttributeSet attributeSet, int defStyle, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, adInfoWrapper, (mask & 4) != 0 ? null : attributeSet, (mask & 8) != 0 ? 0 : defStyle);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
