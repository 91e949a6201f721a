/*
 * Shows a LiveFragment for a channel picked by voice search, reading the channel code, name,
 * number, poster and an origin flag from the launching Intent. Each extra is read lazily on its
 * first access through a Lazy wrapper. A missing string becomes empty, a missing number becomes -1
 * and a missing flag becomes false, and the values are exposed through the LiveNewVoiceView
 * getters. initPresenter sets the fragment's report path from the origin flag, reports the search
 * click when a search word was passed, attaches the fragment and registers a login listener. A
 * FinishVoiceLiveEvent closes the screen, and Back on the only stacked activity opens the home
 * screen.
 */
package com.live.ui.activity;

import android.view.KeyEvent;

import androidx.fragment.app.FragmentTransaction;

import app.login.AccountManager;

import kotlin.collections.CollectionsKt;

import com.live.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.event.AwakenVoiceAssistEvent;
import com.module.event.FinishVoiceLiveEvent;
import com.rentarex.result.ActiveResult;
import com.rentarex.result.LoginResult;
import com.rentarex.result.PosterList;

import contract.LiveNewVoicePresenter;
import contract.LiveNewVoiceView;

import app.live.content.LiveFragment;

import java.lang.ref.WeakReference;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.livematch.LiveStartPresenter;

import service.ServiceLocator;

import router.Router;

import app.user.ActivityStackManager;

import app.ui.AnalyticsReporter;
import app.ui.ImageLoader2.PosterType;

import org.greenrobot.eventbus.Subscribe;

public final class LiveNewVoiceSearchActivity extends BaseMVPActivity<LiveNewVoicePresenter> implements LiveNewVoiceView {
    private static final String CHANNEL_CODE_KEY = "channelCode";
    private static final String CHANNEL_NAME_KEY = "channelName";
    private static final String CHANNEL_NUMBER_KEY = "channelNumber";
    private static final String CHANNEL_POSTER_KEY = "channelPoster";
    /**
     * Exposes the extra key names so that code building the launching Intent uses the same strings
     * the providers read.
     */
    public static final ExtraKeys EXTRAS = new ExtraKeys(null);
    private static final String FROM_OUTSIDE_KEY = "isFromOutSide";
    public Map cache = new LinkedHashMap();
    /**
     * The Lazy wrappers are created in the constructor, but each reads the Intent only when its
     * getter is first called, after the activity has an Intent.
     */
    private final Lazy channelCodeProvider;
    private final Lazy channelNameProvider;
    private final Lazy channelNumberProvider;
    private final LiveFragment liveFragment;
    private final Lazy fromOutsideProvider;
    private final Lazy posterListProvider;
    private final String tag;

    public LiveNewVoiceSearchActivity() {
        this.tag = LiveNewVoiceSearchActivity.class.getSimpleName();
        this.liveFragment = new LiveFragment();
        this.channelCodeProvider = LazyKt.lazy(new LiveNewVoiceSearchActivity.ChannelCodeProvider());
        this.channelNameProvider = LazyKt.lazy(new LiveNewVoiceSearchActivity.ChannelNameProvider());
        this.channelNumberProvider = LazyKt.lazy(new LiveNewVoiceSearchActivity.ChannelNumberProvider());
        this.posterListProvider = LazyKt.lazy(new LiveNewVoiceSearchActivity.PosterListProvider());
        this.fromOutsideProvider = LazyKt.lazy(new LiveNewVoiceSearchActivity.FromOutsideProvider());
    }

    public static final String getKeyChannelCode() {
        return CHANNEL_CODE_KEY;
    }

    public static final String getKeyChannelName() {
        return CHANNEL_NAME_KEY;
    }

    public static final String getKeyChannelNumber() {
        return CHANNEL_NUMBER_KEY;
    }

    public static final String getKeyChannelPoster() {
        return CHANNEL_POSTER_KEY;
    }

    public static final String getKeyFromOutside() {
        return FROM_OUTSIDE_KEY;
    }

    @Override
    public String getChannelCode() {
        // The value is cached after the first call, so a later setIntent does not change what this
        // returns.
        return (String)this.channelCodeProvider.getValue();
    }

    @Override
    public String getChannelName() {
        return (String)this.channelNameProvider.getValue();
    }

    @Override
    public int getChannelNumber() {
        // Unboxes the cached Integer, which is -1 when the Intent carried no channel number.
        return ((Number)this.channelNumberProvider.getValue()).intValue();
    }

    @Override
    public List getPosterList() {
        // Always a one-element list built by PosterListProvider.
        return (List)this.posterListProvider.getValue();
    }

    @Override
    public void showError(String error){
        Intrinsics.checkNotNullParameter(error, "errorCode");
        // Only the activity, the message and false are passed, and every other argument is left
        // null.
        BaseMVPActivity.showErrorMsgDefault(this, error, false, null, null, null, null, null, 126, null);
    }

    /**
     * Called through EventBus when a FinishVoiceLiveEvent is posted, and closes this screen
     * whatever the event contains.
     */
    @Subscribe
    public final void finishVioceMsg(FinishVoiceLiveEvent finishVoiceLiveEvent) {
        Intrinsics.checkNotNullParameter(finishVoiceLiveEvent, "finishEvent");
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_live_new_voice_search;
    }

    @Override
    public LiveNewVoicePresenter createPresenter() {
        return new LiveStartPresenter(this, this);
    }

    @Override
    protected void initPresenter() {
        this.liveFragment.setPageName("NewVoiceLive");
        // The report path depends on the origin flag. With isFromOutSide=true the fragment reports
        // under "voice/search/app/live", and when the flag is absent it uses "voice/search/live".
        if (this.isFromOutside()) {
            this.liveFragment.setReportPath("voice/search/app/live");
        } else {
            this.liveFragment.setReportPath("voice/search/live");
        }
        this.liveFragment.setAutoPlay(true);
        // Missing startTime and itemPosition extras default to -1 and are passed to the report
        // unchanged.
        long startTime = this.getIntent().getLongExtra("startTime", -1L);
        int itemPosition = this.getIntent().getIntExtra("itemPosition", -1);
        String searchWord = this.getIntent().getStringExtra("searchWord");
        // The click is reported only when the Intent carries a search word, and getChannelName
        // here triggers the lazy read of the channel name.
        if (searchWord != null) {
            AnalyticsReporter.INSTANCE.reportVoiceSearchClick(searchWord, this.getChannelName(), itemPosition, this.liveFragment.getReportSource(), startTime);
        }

        LiveFragment fragment = this.liveFragment;
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "supportFragmentManager.beginTransaction()");
        transaction.replace(R.id.mFlLive, fragment).commit();
        // The listener is added on every initPresenter and nothing shown here removes it; only a
        // successful login reaches the presenter of a screen not yet destroyed.
        AccountManager.instance.addListener(loginListener(new WeakReference<>(this)));
    }

    /**
     * Static, so the anonymous listener holds no hidden reference to the activity and reaches it
     * only through the WeakReference. Keeping the listener registered in AccountManager therefore
     * does not keep a closed screen in memory, and get() returns null once the activity has been
     * collected.
     */
    private static AccountManager.Listener loginListener(final WeakReference<LiveNewVoiceSearchActivity> activityRef) {
        return new AccountManager.Listener() {
            @Override
            public void onAccountResult(boolean isLogin, String errorMessage, ActiveResult activeResult, LoginResult loginResult, String uri, String accountType) {
                Intrinsics.checkNotNullParameter(errorMessage, "errorCode");
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(accountType, "accountType");
                LiveNewVoiceSearchActivity activity = activityRef.get();
                // The result is acted on only when all three checks pass: login succeeded, the
                // activity is still reachable and it is not destroyed. Failed logins and their
                // errorMessage are ignored.
                if (isLogin && activity != null && !activity.isDestroyed()) {
                    LiveNewVoicePresenter presenter = (LiveNewVoicePresenter) activity.getPresenter();
                    presenter.onLoginSuccess();
                }

            }
        };
    }

    @Override
    public void onBackPressed() {
        // Last activity on the stack: go back to the home screen instead of leaving the app
        if (ActivityStackManager.INSTANCE.getActivities().size() == 1) {
            // Opens the home route with formPageKey 3 and the given flags, then finishes this
            // screen so it is not left behind the home screen.
            Router.navigate$default(ServiceLocator.build("http://module_main/HomeActivity").withInt("formPageKey", 3).withFlags(67108864), this, null, 2, null);
            this.finish();
        } else {
            super.onBackPressed();
        }

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean keyDown = this.liveFragment.onKeyDown(keyCode, keyEvent);
        return keyDown ? keyDown : super.onKeyDown(keyCode, keyEvent);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent keyEvent) {
        Intrinsics.checkNotNullParameter(keyEvent, "event");
        boolean handled = this.liveFragment.handleChannelKey(keyCode, keyEvent);
        return handled ? handled : super.onKeyUp(keyCode, keyEvent);
    }

    @Override
    protected void onPause() {
        super.onPause();
        LiveFragment fragment = this.liveFragment;
        if (fragment != null) {
            // On pause the fragment's resumeLivePlay is invoked.
            fragment.resumeLivePlay();
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        LiveFragment fragment = this.liveFragment;
        if (fragment != null) {
            // Every resume calls onChannelReady(true), unlike LiveFreeActivity, which skips this
            // call while the surface is playing.
            fragment.onChannelReady(true);
        }

    }

    public boolean isFromOutside() {
        // Unboxes the cached flag, which is false when the extra is absent.
        return (Boolean)this.fromOutsideProvider.getValue();
    }

    @Override
    public void handleVoiceAssist(AwakenVoiceAssistEvent awakenVoiceAssistEvent) {
        Intrinsics.checkNotNullParameter(awakenVoiceAssistEvent, "event");
        LiveFragment fragment = this.liveFragment;
        if (fragment != null) {
            fragment.onVoiceAssist(awakenVoiceAssistEvent);
        }

    }

    /**
     * Key-name holder reached through EXTRAS. The no-argument constructor is private, and the
     * marker constructor lets only this file create the single instance.
     */
    public static final class ExtraKeys {
        private ExtraKeys() {
        }

        public final String getChannelCodeKey() {
            return LiveNewVoiceSearchActivity.getKeyChannelCode();
        }

        public final String getChannelNameKey() {
            return LiveNewVoiceSearchActivity.getKeyChannelName();
        }

        public final String getChannelNumberKey() {
            return LiveNewVoiceSearchActivity.getKeyChannelNumber();
        }

        public final String getChannelPosterKey() {
            return LiveNewVoiceSearchActivity.getKeyChannelPoster();
        }

        public final String getFromOutsideKey() {
            return LiveNewVoiceSearchActivity.getKeyFromOutside();
        }

        public ExtraKeys(DefaultConstructorMarker constructorMarker) {
            this();
        }
    }

    /**
     * An inner class, so invoke reads the enclosing activity's Intent. A missing channel code
     * becomes "" so getChannelCode never returns null.
     */
    final class ChannelCodeProvider extends Lambda implements Function0 {
        @Override
        public final String invoke() {
            String channelCode = LiveNewVoiceSearchActivity.this.getIntent().getStringExtra(LiveNewVoiceSearchActivity.EXTRAS.getChannelCodeKey());
            if (channelCode == null) {
                channelCode = "";
            }

            return channelCode;
        }

        ChannelCodeProvider() {
            super(0);
        }
    }

    final class ChannelNameProvider extends Lambda implements Function0 {
        @Override
        public final String invoke() {
            String channelName = LiveNewVoiceSearchActivity.this.getIntent().getStringExtra(LiveNewVoiceSearchActivity.EXTRAS.getChannelNameKey());
            if (channelName == null) {
                channelName = "";
            }

            return channelName;
        }

        ChannelNameProvider() {
            super(0);
        }
    }

    /**
     * Falls back to -1 when the channel number extra is absent.
     */
    final class ChannelNumberProvider extends Lambda implements Function0 {
        @Override
        public final Integer invoke() {
            return LiveNewVoiceSearchActivity.this.getIntent().getIntExtra(LiveNewVoiceSearchActivity.EXTRAS.getChannelNumberKey(), -1);
        }

        ChannelNumberProvider() {
            super(0);
        }
    }

    /**
     * Falls back to false when the origin flag is absent, which selects the "voice/search/live"
     * report path.
     */
    final class FromOutsideProvider extends Lambda implements Function0 {
        @Override
        public final Boolean invoke() {
            return LiveNewVoiceSearchActivity.this.getIntent().getBooleanExtra(LiveNewVoiceSearchActivity.EXTRAS.getFromOutsideKey(), false);
        }

        FromOutsideProvider() {
            super(0);
        }
    }

    /**
     * Builds a single PosterList from empty first and last fields, the channel code, the Icon
     * poster type label and the poster extra, which becomes "" when missing. Calling
     * getChannelCode here also forces the channel code's lazy read.
     */
    final class PosterListProvider extends Lambda implements Function0 {
        @Override
        public final List invoke() {
            String poster = LiveNewVoiceSearchActivity.this.getIntent().getStringExtra(LiveNewVoiceSearchActivity.EXTRAS.getChannelPosterKey());
            return CollectionsKt.listOf(new PosterList("", LiveNewVoiceSearchActivity.this.getChannelCode(), PosterType.Icon.getLabel(), poster == null ? "" : poster, ""));
        }

        PosterListProvider() {
            super(0);
        }
    }
}
