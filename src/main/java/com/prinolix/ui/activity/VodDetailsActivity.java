/*
 * Drives the VOD details screen: it reads launch extras and wires the player window, left info
 * panel, button panel and bottom scroll view together. It plays the item once the account result
 * in loadAuthAndData succeeds. The presenter fetches details, related items and favourite or
 * subscribe changes, and reports back through the view callbacks, which update the cached
 * assetData and the panels. Before playback, a stored history album is looked up on an IO thread
 * to choose the start episode. Key handling moves focus between panels and passes unhandled keys
 * to the player once assetData is loaded.
 */
package com.prinolix.ui.activity;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.Lifecycle;

import app.account.AppConfig;
import api.AlbumService;
import app.cache.CacheManager;
import app.download.UsbStorageManager;
import app.download.DownloadTask;
import app.container.ContainerPool;
import app.login.AccountManager;
import app.net.RxUtils;
import app.ui.ActivityNavigator;
import app.ui.AnalyticsReporter;
import app.ui.AnalyticsReporter2;
import app.ui.DeviceUtils;
import app.ui.DoubleClickGuard;
import app.user.ActivityStackManager;
import app.user.UserSession;
import app.util.DeviceIdentity;
import app.vod.home.GenreAdapter;

import com.core.sysopt.mark.vod.detail.VodDetailRootView;
import com.download.bean.DownloadModel;
import com.download.util.AutoDownloadObserver;
import com.lzy.okgo.model.Progress;
import com.module.basemvp.BaseMVPActivity;
import com.module.bean.Album;
import com.module.childlock.view.MarqueTextView;
import com.module.event.AutoPlayNextEpisodeEvent;
import com.module.event.AwakenVoiceAssistEvent;
import com.module.event.FinishVodDetailEvent;
import com.module.event.StopWhenPlayVoiceLiveEvent;
import com.module.event.SubtitleSelectEvent;
import com.module.event.UpdateSubscribeEvent;
import com.module.event.UpdateVodFavEvent;
import com.module.view.LoadingView;
import com.rentarex.result.ActiveResult;
import com.rentarex.result.AddSubscribeData;
import com.rentarex.result.AssetData;
import com.rentarex.result.AssetList;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.FavIdDataItem;
import com.rentarex.result.FavoriteList;
import com.rentarex.result.LoginResult;
import com.rentarex.result.SearchByContentResultData;
import com.prinolix.R;
import com.prinolix.view.VodDetailBottomScrollView;
import com.prinolix.view.VodDetailLeftPanel;
import com.prinolix.view.VodDetailMenuPanel;
import com.prinolix.view.VodPlayerWindow;
import com.zhy.autolayout.AutoFrameLayout;

import app.bridge2.AppEnvironment;

import contract.VodDetailPresenter;
import contract.VodDetailView;

import detail.presenter.ContentPresenter;


import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.TypeIntrinsics;

import router.Router;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import overlay.DownloadSelectDialog;

import service.ServiceLocator;

import app.stats.StatisticsReporter;

import u2.DrawableUtils;
import tracking.EventTracker;
import rx.SchedulerTransformers;

public final class VodDetailsActivity extends BaseMVPActivity implements VodDetailView {
    private final String tag = "VodDetailsActivity";

    public static final Companion Companion = new Companion(null);
    /**
     * Static, so one value is shared by every instance of this screen; it is reached through the
     * Companion or the static helpers below.
     */
    private static boolean needRefresh;

    /**
     * Maps view id to view and is filled by findCachedView on the first successful lookup of each
     * id.
     */
    public Map viewCache = new LinkedHashMap();

    /**
     * Built on the first getDownloadDialog call. setupListeners attaches its dismiss listener, so
     * the dialog is created during initPresenter.
     */
    private final Lazy downloadDialog = LazyKt.lazy(new Function0() {
        @Override
        public DownloadSelectDialog invoke() {
            return new DownloadSelectDialog(VodDetailsActivity.this);
        }
    });
    /**
     * Handle of the current download-state scan. refreshDownloadState disposes it before starting
     * a new scan, and the scan's value callback disposes it when a value arrives.
     */
    private Disposable downloadDisposable;
    /**
     * Last detail delivered by the presenter, null until onAssetDataLoaded. Full screen, download,
     * favourite, subscribe, the actor page and the player's key handling all do nothing while it
     * is null.
     */
    private AssetData assetData;
    /**
     * Launch values set by readIntentExtras, where each missing string extra becomes "". contentId
     * also changes when another season is picked in the bottom list.
     */
    public String contentId = "";
    public int columnId;
    public boolean restrict;
    public boolean free;
    /**
     * Compared with "0" and "1" to choose the column keys for genres, the id used to match
     * downloads, time shift and direct playback after login.
     */
    public String contentType = "";
    public String playType = "";
    public String umengEventKey = "";
    public String umengEventCategory = "";
    public String playEntrance = "";
    /**
     * Start index taken from the stored history album, or 0 when there is none. loadHistoryAlbum
     * also sets the two counts below, and startPlayback passes all three to the player.
     */
    private int historyIndex;
    private int totalEpisodes;
    private int currentEpisode = 1;
    /**
     * True when the launch intent asked for it or the loaded asset's content type is "1";
     * onAssetLoaded computes it.
     */
    public boolean timeShift;
    private Disposable playerDisposable;
    /**
     * Code of the key whose press dispatchKeyEvent last reported, reset to 0 on key-up.
     */
    private int lastKeyCode;
    /**
     * Set from the launch intent. Only a voice launch reads the fields below, which otherwise keep
     * their -1 and "" defaults.
     */
    public boolean fromVoice;
    public long startTime = -1L;
    public int itemPosition = -1;
    public String searchWord = "";
    public String voiceTitle = "";
    private String lastQuery = "";

    /**
     * Forwards to the button panel when it is present in the layout; initPresenter turns it on.
     */
    public final void setShowQuality(boolean show) {
        VodDetailMenuPanel buttons = (VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons);
        if (buttons != null) {
            buttons.setShowQuality(show);
        }
    }

    private DownloadSelectDialog getDownloadDialog() {
        return (DownloadSelectDialog) downloadDialog.getValue();
    }

    /**
     * Holds the accessors for the shared needRefresh flag and is exposed as the single static
     * Companion instance.
     */
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final boolean getNeedRefresh() {
            return VodDetailsActivity.needRefresh;
        }

        public final void setNeedRefresh(boolean value) {
            VodDetailsActivity.needRefresh = value;
        }
    }

    /**
     * Static accessors that let the anonymous listeners and callbacks in this class reach private
     * fields and methods.
     */
    public static final int getHistoryIndex(VodDetailsActivity activity) {
        return activity.historyIndex;
    }

    public static final Disposable getDownloadDisposable(VodDetailsActivity activity) {
        return activity.downloadDisposable;
    }

    public static final int getCurrentEpisode(VodDetailsActivity activity) {
        return activity.currentEpisode;
    }

    public static final int getTotalEpisodes(VodDetailsActivity activity) {
        return activity.totalEpisodes;
    }

    public static final void playVideo(VodDetailsActivity activity) {
        activity.startPlayback();
    }

    public static final void applyPanelsFocusable(VodDetailsActivity activity, boolean focusable) {
        activity.setPanelsFocusable(focusable);
    }

    public static final void setNeedRefreshFlag(boolean value) {
        VodDetailsActivity.needRefresh = value;
    }

    public static final void startActorDetails(VodDetailsActivity activity, String castType) {
        activity.openActorDetails(castType);
    }

    public static final void syncScrollPosition(VodDetailsActivity activity) {
        activity.syncScrollToPlayIndex();
    }

    public static final void openDownloadDialog(VodDetailsActivity activity) {
        activity.showDownloadDialog();
    }

    public static final void requestToggleFavorite(VodDetailsActivity activity) {
        activity.toggleFavorite();
    }

    public static final void requestToggleSubscribe(VodDetailsActivity activity) {
        activity.toggleSubscribe();
    }

    public static final AssetData getAssetData(VodDetailsActivity activity) {
        return activity.assetData;
    }

    public static final boolean isNeedRefreshFlag() {
        return needRefresh;
    }

    /**
     * Runs 5000 ms after a successful subscribe to hide the notice banner again. The lookup guards
     * against the banner being absent from the layout.
     */
    private static final void hideNoticeLayout(final VodDetailsActivity aty) {
        Intrinsics.checkNotNullParameter(aty, "this$0");
        if (aty.findCachedView(R.id.mLayoutNotice) != null) {
            ((AutoFrameLayout) aty.findCachedView(R.id.mLayoutNotice)).setVisibility(View.GONE);
        }
    }

    /**
     * Routes to the home page with formPageKey 2 only when the activity stack holds exactly one
     * entry. onKeyDown calls it just before finish.
     */
    private final void backToHomeIfLast() {
        if (ActivityStackManager.INSTANCE.getStack().size() == 1) {
            Router.navigate$default(ServiceLocator.buildRoute("http://module_main/HomeActivity").putExtra("formPageKey", 2).addFlags(67108864), this, null, 2, null);
        }
    }

    /**
     * Does nothing until details are loaded. Without ready storage it shows a toast instead, and a
     * dialog that is already open is left alone. Otherwise the dialog is filled with the current
     * asset and content type and then shown.
     */
    private final void showDownloadDialog() {
        if (this.assetData == null) {
        } else if (!UsbStorageManager.Companion.getInstance().isStorageReady()) {
            DeviceUtils.showCenterToast(getApplicationContext(), getString(R.string.download_please_insert_storage));
        } else if (!getDownloadDialog().isShowing()) {
            DownloadSelectDialog downloadDialog = getDownloadDialog();
            AssetData assetData2 = this.assetData;
            Intrinsics.checkNotNull(assetData2);
            downloadDialog.loadDetail(assetData2, this.contentType);
            getDownloadDialog().show();
        }
    }

    /**
     * Takes the player out of full screen when the player is in the layout.
     */
    public final void stopPlayerWindow() {
        VodPlayerWindow vodPlayerWindow = (VodPlayerWindow) findCachedView(R.id.mPlayerWindow);
        if (vodPlayerWindow != null) {
            vodPlayerWindow.exitFullScreen();
        }
    }

    /**
     * Releases the player; onKeyDown calls this before leaving the screen.
     */
    public final void stopPlayer() {
        VodPlayerWindow vodPlayerWindow = (VodPlayerWindow) findCachedView(R.id.mPlayerWindow);
        if (vodPlayerWindow != null) {
            vodPlayerWindow.release();
        }
    }

    /**
     * Chooses by the asset's hasFavorite flag. "1" calls unsubscribeById with the stored favourite
     * id. Any other value calls subscribeContent with the content type, the name ("" when null),
     * the content id and the restrict flag.
     */
    private final void toggleFavorite() {
        AssetData data = this.assetData;
        if (data != null) {
            if (Intrinsics.areEqual(data.getHasFavorite(), "1")) {
                VodDetailPresenter presenter = (VodDetailPresenter) getPresenter();
                AssetData assetData2 = this.assetData;
                Intrinsics.checkNotNull(assetData2);
                presenter.unsubscribeById(assetData2.getFavoriteId());
            } else {
                VodDetailPresenter presenter2 = (VodDetailPresenter) getPresenter();
                String str = this.contentType;
                AssetData assetData3 = this.assetData;
                Intrinsics.checkNotNull(assetData3);
                String name = assetData3.getName();
                if (name == null) {
                    name = "";
                }
                AssetData assetData4 = this.assetData;
                Intrinsics.checkNotNull(assetData4);
                presenter2.subscribeContent(str, name, assetData4.getContentId(), this.restrict);
            }
        }
    }

    /**
     * Chooses by the asset's hasSubscribe flag. Any value other than "1" calls addFavoriteItem
     * with the content type and id. "1" calls deleteFavoriteById with the subscribe id that
     * onSubscribeSuccess stored.
     */
    private final void toggleSubscribe() {
        AssetData data = this.assetData;
        if (data != null) {
            if (!Intrinsics.areEqual(data.getHasSubscribe(), "1")) {
                VodDetailPresenter presenter = (VodDetailPresenter) getPresenter();
                String str = this.contentType;
                AssetData assetData2 = this.assetData;
                Intrinsics.checkNotNull(assetData2);
                presenter.addFavoriteItem(str, assetData2.getContentId());
            } else {
                VodDetailPresenter presenter2 = (VodDetailPresenter) getPresenter();
                AssetData assetData3 = this.assetData;
                Intrinsics.checkNotNull(assetData3);
                presenter2.deleteFavoriteById(assetData3.getSubscribeId());
            }
        }
    }

    /**
     * Cancels the history lookup started by startPlayback if it is still running, so its callback
     * does not start the player after onDestroy.
     */
    private final void disposePlayerSubscription() {
        if (this.playerDisposable != null ? !this.playerDisposable.isDisposed() : false) {
            Disposable disposable = this.playerDisposable;
            if (disposable != null) {
                disposable.dispose();
            }
        }
    }

    /**
     * A screen the base class marks as restored keeps its restored field values and reads no
     * extras. Setting the left panel's content id and the voice-search report still run either
     * way.
     */
    private final void readIntentExtras(Intent intent) {
        if (!this.isRestored) {
            String stringExtra = intent.getStringExtra("extra_content_id");
            if (stringExtra == null) {
                stringExtra = "";
            }
            this.contentId = stringExtra;
            String stringExtra2 = intent.getStringExtra("extra_type");
            if (stringExtra2 == null) {
                stringExtra2 = "";
            }
            this.contentType = stringExtra2;
            this.columnId = intent.getIntExtra("extra_column_id", 0);
            String stringExtra3 = intent.getStringExtra("extra_play_type");
            if (stringExtra3 == null) {
                stringExtra3 = "";
            }
            this.playType = stringExtra3;
            this.restrict = intent.getBooleanExtra("extra_restrict", false);
            this.free = intent.getBooleanExtra("extra_free", false);
            String stringExtra4 = intent.getStringExtra("extra_umeng_event_key");
            if (stringExtra4 == null) {
                stringExtra4 = "";
            }
            this.umengEventKey = stringExtra4;
            String stringExtra5 = intent.getStringExtra("extra_umeng_event_category");
            if (stringExtra5 == null) {
                stringExtra5 = "";
            }
            this.umengEventCategory = stringExtra5;
            String stringExtra6 = intent.getStringExtra("extra_play_entrance");
            if (stringExtra6 == null) {
                stringExtra6 = "";
            }
            this.playEntrance = stringExtra6;
            this.fromVoice = intent.getBooleanExtra("extra_voice", false);
            // Voice fields are read only for voice launches; a missing startTime or itemPosition
            // defaults to -1.
            if (this.fromVoice) {
                this.startTime = intent.getLongExtra("extra_startTime", -1L);
                this.itemPosition = intent.getIntExtra("extra_itemPosition", -1);
                String stringExtra7 = intent.getStringExtra("extra_searchWord");
                if (stringExtra7 == null) {
                    stringExtra7 = "";
                }
                this.searchWord = stringExtra7;
                String stringExtra8 = intent.getStringExtra("extra_title");
                if (stringExtra8 == null) {
                    stringExtra8 = "";
                }
                this.voiceTitle = stringExtra8;
            }
        }
        ((VodDetailLeftPanel) findCachedView(R.id.llMeun)).setContentId(this.contentId);
        // Reports the voice-search click with word, title, position, entrance and start time each
        // time this method runs, including on a restored screen.
        if (this.fromVoice) {
            AnalyticsReporter.INSTANCE.reportVoiceSearchClick(this.searchWord, this.voiceTitle, this.itemPosition, this.playEntrance, this.startTime);
        }
    }

    /**
     * Sets the dark root background and hands the player a lower-cased play entrance, so "Detail"
     * becomes "detail" and null becomes "". readIntentExtras must run first, because it fills
     * playEntrance.
     */
    private final void initRootAndPlayer() {
        ((VodDetailRootView) findCachedView(R.id.mRlRoot)).setBackgroundDrawable(DrawableUtils.getColorDrawable(this, R.color.color_0b0b0b));
        VodPlayerWindow vodPlayerWindow = (VodPlayerWindow) findCachedView(R.id.mPlayerWindow);
        String str = this.playEntrance;
        String lowerCase;
        if (str != null) {
            lowerCase = str.toLowerCase();
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase()");
            if (lowerCase == null) {
                lowerCase = "";
            }
        } else {
            lowerCase = "";
        }
        vodPlayerWindow.setPlayEntrance(lowerCase);
    }

    /**
     * Sends focus up into the player unless the left panel already holds focus.
     */
    private final void requestPlayerFocus() {
        if (!((VodDetailLeftPanel) findCachedView(R.id.llMeun)).hasFocus()) {
            ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).requestFocus(View.FOCUS_UP);
        }
    }

    /**
     * Runs on an IO thread after certain item-data errors. It deletes this content's stored
     * history album for the current account, but only when the album service exists and an album
     * is found.
     */
    private static final void clearHistoryAlbum(VodDetailsActivity aty, ObservableEmitter it) {
        Album album;
        Intrinsics.checkNotNullParameter(aty, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        AlbumService service = (AlbumService) ServiceLocator.getService(AlbumService.class);
        if (service != null) {
            album = service.getAlbum(aty.contentId, AppConfig.INSTANCE.getAccountId());
        } else {
            album = null;
        }
        if (album != null) {
            AlbumService service2 = (AlbumService) ServiceLocator.getService(AlbumService.class);
            if (service2 != null) {
                service2.deleteAlbum(AppConfig.INSTANCE.getAccountId(), aty.contentId);
            }
        }
    }

    /**
     * Looks up the history album on an IO thread, then on the main thread starts the player with
     * the chosen start index, episode counts and launch values. The subscription is kept in
     * playerDisposable so onDestroy can cancel it. The callback also returns early if the screen
     * is finishing.
     */
    private final void startPlayback() {
        final VodDetailsActivity aty = this;
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter observableEmitter) {
                loadHistoryAlbum(aty, observableEmitter);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
        final Function1 playCallback = new Function1() {
            public final void playWithHistory(String it) {
                if (VodDetailsActivity.this.isFinishing()) {
                    return;
                }
                VodPlayerWindow window = (VodPlayerWindow) VodDetailsActivity.this.findCachedView(R.id.mPlayerWindow);
                String category = VodDetailsActivity.this.umengEventCategory;
                window.play(VodDetailsActivity.this.contentId, VodDetailsActivity.this.columnId, VodDetailsActivity.this.contentType, VodDetailsActivity.this.playType, VodDetailsActivity.getHistoryIndex(VodDetailsActivity.this), VodDetailsActivity.this.restrict, VodDetailsActivity.this.free, VodDetailsActivity.this.umengEventKey, category == null ? "" : category, VodDetailsActivity.this.timeShift, VodDetailsActivity.getTotalEpisodes(VodDetailsActivity.this), VodDetailsActivity.getCurrentEpisode(VodDetailsActivity.this));
            }

            @Override
            public Object invoke(Object p1) {
                playWithHistory((String) p1);
                return Unit.INSTANCE;
            }
        };
        // Replaces any earlier handle. Calling this twice leaves only the newest lookup
        // cancellable from onDestroy.
        this.playerDisposable = observable.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                invokeNextCallback(playCallback, obj);
            }
        });
    }

    /**
     * When hasItems reports programs in the asset, the bottom list selects the history index;
     * otherwise it selects index 0. The player then gets the detail and the time-shift flag, and
     * the bottom list is filled.
     */
    private final void bindAssetData(AssetData data) {
        if (RxUtils.hasItems(data != null ? data.getSimpleProgramList() : null)) {
            ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).selectPlayIndex(this.historyIndex, true);
        } else {
            ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).selectPlayIndex(0, true);
        }
        ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).setDetailData(data, this.timeShift);
        bindBottomScroll(data);
    }

    /**
     * Runs inside startPlayback's lookup. With a stored album, the player gets the album, and its
     * index and total are copied. The current episode is the play-index title when that is all
     * digits, otherwise the index plus one: title "7" gives 7, and an empty title with index 3
     * gives 4. Without an album the values reset to 0, 0 and 1.
     */
    private static final void loadHistoryAlbum(VodDetailsActivity aty, ObservableEmitter it) {
        Album album;
        Intrinsics.checkNotNullParameter(aty, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        AlbumService service = (AlbumService) ServiceLocator.getService(AlbumService.class);
        if (service != null) {
            album = service.getAlbum(aty.contentId, AppConfig.INSTANCE.getAccountId());
        } else {
            album = null;
        }
        if (album != null) {
            ((VodPlayerWindow) aty.findCachedView(R.id.mPlayerWindow)).setHistoryAlbum(album);
            aty.historyIndex = album.getPostiveplayIndex();
            aty.totalEpisodes = album.getTotalNum();
            aty.currentEpisode = (TextUtils.isEmpty(album.getPlayIndexTitle()) || !TextUtils.isDigitsOnly(album.getPlayIndexTitle())) ? aty.historyIndex + 1 : Integer.parseInt(album.getPlayIndexTitle());
        } else {
            aty.historyIndex = 0;
            aty.totalEpisodes = 0;
            aty.currentEpisode = 1;
        }
        // The single empty-string value only signals that the lookup is done; playWithHistory
        // ignores its content.
        it.onNext("");
        it.onComplete();
    }

    /**
     * Bridges the RxJava Consumer to the Kotlin function.
     */
    private static final void invokeNextCallback(Function1 function, Object it) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(it);
    }

    /**
     * Stores the asset before binding, because later actions read assetData.
     */
    private final void onAssetLoaded(AssetData assetData2) {
        this.assetData = assetData2;
        bindAssetData(assetData2);
        ((VodDetailLeftPanel) findCachedView(R.id.llMeun)).bind(assetData2, this.contentType);
        // A fresh start takes time shift from the extra_ts extra, while a restored screen keeps
        // its saved value. An asset of content type "1" then forces it on: extra false with type
        // "1" gives true. The button panel and the time-shift label use this final value.
        if (!this.isRestored) {
            this.timeShift = getIntent().getBooleanExtra("extra_ts", false);
        }
        this.timeShift = (this.timeShift || Intrinsics.areEqual(assetData2.getContentType(), "1")) ? true : false;
        ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).bindAsset(assetData2, this.contentType, this.restrict, this.timeShift);
        showTimeShiftLabel();
    }

    /**
     * Called with the inverse of full screen. Entering full screen makes the panels and their
     * children unfocusable and blocks focus into the button panel's children. Leaving restores
     * focus after descendants and makes the panels focusable again.
     */
    private final void setPanelsFocusable(boolean focusable) {
        VodDetailLeftPanel vodDetailLeftPanel = (VodDetailLeftPanel) findCachedView(R.id.llMeun);
        vodDetailLeftPanel.setChildFocusable(focusable);
        VodDetailBottomScrollView vodDetailBottomScrollView = (VodDetailBottomScrollView) findCachedView(R.id.mScrollView);
        vodDetailBottomScrollView.setChildFocusable(focusable);
        if (focusable) {
            VodDetailMenuPanel vodDetailMenuPanel = (VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons);
            vodDetailMenuPanel.setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);
            VodDetailMenuPanel vodDetailMenuPanel2 = (VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons);
            vodDetailMenuPanel2.setFocusable(true);
            VodDetailBottomScrollView vodDetailBottomScrollView2 = (VodDetailBottomScrollView) findCachedView(R.id.mScrollView);
            vodDetailBottomScrollView2.setFocusable(true);
            return;
        }
        VodDetailMenuPanel vodDetailMenuPanel3 = (VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons);
        vodDetailMenuPanel3.setDescendantFocusability(393216);
        VodDetailMenuPanel vodDetailMenuPanel4 = (VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons);
        vodDetailMenuPanel4.setFocusable(false);
        VodDetailBottomScrollView vodDetailBottomScrollView3 = (VodDetailBottomScrollView) findCachedView(R.id.mScrollView);
        vodDetailBottomScrollView3.setFocusable(false);
    }

    /**
     * Attaches the view and dialog listeners. initPresenter calls it after the player's entrance
     * is set.
     */
    private final void setupListeners() {
        VodPlayerWindow vodPlayerWindow = (VodPlayerWindow) findCachedView(R.id.mPlayerWindow);
        vodPlayerWindow.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public final void onFocusChange(View view, boolean hasFocus) {
                // Runs on every focus change of the player, whether gained or lost.
                onPlayerFocusChanged(VodDetailsActivity.this, view, hasFocus);
            }
        });
        ((VodDetailLeftPanel) findCachedView(R.id.llMeun)).setChildClickListener(new Function2() {
            // Position 1 opens the actor page for directors and 2 for actors; other positions are
            // ignored.
            public final void onChildClick(View view, int position) {
                Intrinsics.checkNotNullParameter(view, "view");
                if (position != 1) {
                    if (position == 2) {
                        startActorDetails(VodDetailsActivity.this, "cast_type_actor");
                    }
                } else {
                    startActorDetails(VodDetailsActivity.this, "cast_type_director");
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                onChildClick((View) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        });
        ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).setChildClickListener(new Function2() {
            public final void onChildClick(View view, int action) {
                Intrinsics.checkNotNullParameter(view, "view");
                // Action codes come from VodDetailMenuPanel: 1 is full screen, 2 subtitles (the
                // player's subtitle and audio chooser), 3 favourite, 4 download, 5 subscribe, 6
                // quality (the player's quality chooser).
                switch (action) {
                    case 1:
                        // Full screen is refused until details are loaded.
                        if (VodDetailsActivity.this.assetData != null) {
                            ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).enterFullScreen();
                        }
                        break;
                    case 2:
                        ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).isCompleted();
                        break;
                    case 3:
                        // A click that the guard reports as a double click is dropped; otherwise
                        // the favourite state toggles.
                        if (DoubleClickGuard.INSTANCE.isDoubleClick()) {
                            return;
                        }
                        if (!DeviceIdentity.INSTANCE.needsLogin()) {
                            toggleFavorite();
                            break;
                        } else {
                            toggleFavorite();
                            break;
                        }
                    case 4:
                        // When isIdentity1 is true, a password tip is shown. When
                        // isAccountActivated is true, a VIP tip is shown. Only when both are false
                        // does the download dialog open.
                        if (UserSession.INSTANCE.isIdentity1()) {
                            DeviceUtils.showToast(VodDetailsActivity.this, getString(R.string.personal_set_pwd_visitor_tips));
                            return;
                        } else if (UserSession.INSTANCE.isAccountActivated()) {
                            DeviceUtils.showToast(VodDetailsActivity.this, getString(R.string.personal_goto_personal_get_vip));
                            return;
                        } else {
                            showDownloadDialog();
                        }
                        break;
                    case 5:
                        // Same double-click guard as the favourite button, then the subscription
                        // toggles.
                        if (DoubleClickGuard.INSTANCE.isDoubleClick()) {
                            return;
                        }
                        if (!DeviceIdentity.INSTANCE.needsLogin()) {
                            toggleSubscribe();
                            break;
                        } else {
                            toggleSubscribe();
                            break;
                        }
                    case 6:
                        ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).isPlaying();
                        break;
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                onChildClick((View) p1, ((Number) p2).intValue());
                return Unit.INSTANCE;
            }
        });
        // Entering full screen disables the left panel's more text, makes it unfocusable and turns
        // the player background black. Leaving re-enables the text, scrolls the bottom list to the
        // top, refocuses the player, restores its selector background and aligns the list with the
        // player's episode.
        vodPlayerWindow.setFullScreenListener(new Function1() {
            public final void onFullScreenChanged(boolean isFullScreen) {
                TextView moreView = null;
                if (isFullScreen) {
                    TextView moreText;
                    VodDetailLeftPanel vodDetailLeftPanel = (VodDetailLeftPanel) findCachedView(R.id.llMeun);
                    if (vodDetailLeftPanel != null) {
                        moreText = (TextView) vodDetailLeftPanel.findCachedView(R.id.tvMore);
                    } else {
                        moreText = null;
                    }
                    if (moreText != null) {
                        moreText.setEnabled(false);
                    }
                    VodDetailLeftPanel leftPanel = (VodDetailLeftPanel) findCachedView(R.id.llMeun);
                    if (leftPanel != null) {
                        moreView = (TextView) leftPanel.findCachedView(R.id.tvMore);
                    }
                    if (moreView != null) {
                        moreView.setFocusable(false);
                    }
                    ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).setBackgroundColor(getResources().getColor(R.color.color_000000));
                } else {
                    TextView moreText;
                    VodDetailLeftPanel vodDetailLeftPanel2 = (VodDetailLeftPanel) findCachedView(R.id.llMeun);
                    if (vodDetailLeftPanel2 != null) {
                        moreText = (TextView) vodDetailLeftPanel2.findCachedView(R.id.tvMore);
                    } else {
                        moreText = null;
                    }
                    if (moreText != null) {
                        moreText.setEnabled(true);
                    }
                    VodDetailLeftPanel leftPanel = (VodDetailLeftPanel) findCachedView(R.id.llMeun);
                    if (leftPanel != null) {
                        moreView = (TextView) leftPanel.findCachedView(R.id.tvMore);
                    }
                    if (moreView != null) {
                        moreView.setFocusable(true);
                    }
                    ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).scrollTo(0, 0);
                    ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).requestFocus();
                    ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).setBackgroundResource(R.drawable.sel_player_window);
                    // Catches up with any episode change the player made while in full screen.
                    syncScrollPosition(VodDetailsActivity.this);
                }
                // Panels can take focus only outside full screen.
                applyPanelsFocusable(VodDetailsActivity.this, !isFullScreen);
            }

            @Override
            public Object invoke(Object p1) {
                onFullScreenChanged(((Boolean) p1).booleanValue());
                return Unit.INSTANCE;
            }
        });
        ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).setStartNewVodAtyListener(new Function0() {
            // Releases the current player before the bottom list opens another details screen.
            public final void onStartNewVod() {
                VodPlayerWindow release = (VodPlayerWindow) findCachedView(R.id.mPlayerWindow);
                if (release != null) {
                    release.release();
                }
            }

            @Override
            public Object invoke() {
                onStartNewVod();
                return Unit.INSTANCE;
            }
        });
        ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).setSelectSeaonListener(new Function1() {
            // Switches to another season. The new id replaces contentId and goes to the left
            // panel, and the player is stopped. Playback restarts through the history lookup, then
            // pausePlayback is called, and the presenter gets submitFavorite for the new id.
            public final void onSelectSeason(String it) {
                Intrinsics.checkNotNullParameter(it, "it");
                VodDetailsActivity.this.contentId = it;
                ((VodDetailLeftPanel) findCachedView(R.id.llMeun)).setContentId(it);
                VodPlayerWindow release = (VodPlayerWindow) findCachedView(R.id.mPlayerWindow);
                if (release != null) {
                    release.stopPlayback();
                }
                playVideo(VodDetailsActivity.this);
                ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).pausePlayback();
                ((VodDetailPresenter) getPresenter()).submitFavorite(VodDetailsActivity.this.contentId, VodDetailsActivity.this.contentType, "0");
            }

            @Override
            public Object invoke(Object p1) {
                onSelectSeason((String) p1);
                return Unit.INSTANCE;
            }
        });
        ((VodDetailLeftPanel) findCachedView(R.id.llMeun)).setGenreOnItemClickListener(new GenreAdapter.GenreListener() {
            @Override
            public void onGenreClick(String genre, int position) {
                Intrinsics.checkNotNullParameter(genre, "genre");
                Ref.ObjectRef columnId = new Ref.ObjectRef();
                Ref.ObjectRef columnCode = new Ref.ObjectRef();
                Ref.ObjectRef categoryType = new Ref.ObjectRef();
                // Content type "0" uses the cached child column and child category type; any other
                // type uses the regular column and category type.
                if (Intrinsics.areEqual(VodDetailsActivity.this.contentType, "0")) {
                    Object item2 = CacheManager.INSTANCE.get(AppConfig.INSTANCE.getChildColumnKey());
                    ChildColumn column = item2 instanceof ChildColumn ? (ChildColumn) item2 : null;
                    String str = "";
                    if (column != null) {
                        String code = column.getCode();
                        if (code != null) {
                            str = code;
                        }
                    }
                    columnCode.element = str;
                    // A missing or wrongly typed cache entry gives a null id, which stops the
                    // click below.
                    columnId.element = column != null ? Integer.valueOf(column.getId()) : null;
                    categoryType.element = AppConfig.INSTANCE.getChildCategoryType();
                } else {
                    Object item = CacheManager.INSTANCE.get(AppConfig.INSTANCE.getColumnKey());
                    ChildColumn column2 = item instanceof ChildColumn ? (ChildColumn) item : null;
                    String str2 = "";
                    if (column2 != null) {
                        String code2 = column2.getCode();
                        if (code2 != null) {
                            str2 = code2;
                        }
                    }
                    columnCode.element = str2;
                    columnId.element = column2 != null ? Integer.valueOf(column2.getId()) : null;
                    categoryType.element = AppConfig.INSTANCE.getCategoryType();
                }
                // No navigation when the column id is null or the genre equals the unknown
                // placeholder string. This also keeps GenreCategoryIntentBuilder from unboxing a
                // null id.
                if (columnId.element == null || Intrinsics.areEqual(genre, getString(R.string.unknown))) {
                    return;
                }
                ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
                Context context = VodDetailsActivity.this.getActivityContext();
                Class<VodCategoryActivity> vodCategoryActivityClass = VodCategoryActivity.class;
                Function1 intentBuilder = new GenreCategoryIntentBuilder(columnId, columnCode, categoryType, genre);
                ActivityNavigator.startActivity$default(activityNavigator, context, vodCategoryActivityClass, null, intentBuilder, 2, null);
            }
        });
        // Closing the download dialog rescans the download tasks, so the button shows any download
        // started from it.
        getDownloadDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public final void onDismiss(DialogInterface dialogInterface) {
                onDownloadDialogDismissed(VodDetailsActivity.this, dialogInterface);
            }
        });
    }

    /**
     * Restores the selector background on any focus change outside full screen; in full screen the
     * background set by the full-screen listener stays.
     */
    private static final void onPlayerFocusChanged(VodDetailsActivity aty, View view, boolean hasFocus) {
        Intrinsics.checkNotNullParameter(aty, "this$0");
        if (!((VodPlayerWindow) aty.findCachedView(R.id.mPlayerWindow)).isFullScreen()) {
            ((VodPlayerWindow) aty.findCachedView(R.id.mPlayerWindow)).setBackgroundResource(R.drawable.sel_player_window);
        }
    }

    private static final void onDownloadDialogDismissed(VodDetailsActivity aty, DialogInterface dialogInterface) {
        Intrinsics.checkNotNullParameter(aty, "this$0");
        aty.refreshDownloadState();
    }

    /**
     * Gives the bottom list the asset, content type and id. Its selection callback seeks the
     * player to the index when playNow is true, and otherwise only enters full screen.
     */
    private final void bindBottomScroll(final AssetData data) {
        ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).setAssetData(data, this.contentType, this.contentId, new Function2() {
            public final void onPlayIndexSelected(int index, boolean playNow) {
                if (playNow) {
                    ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).seekTo(index);
                } else {
                    ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).enterFullScreen();
                }
            }

            @Override
            public Object invoke(Object p1, Object p2) {
                onPlayIndexSelected(((Number) p1).intValue(), ((Boolean) p2).booleanValue());
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * Shows the time-shift label only for content type "1" with time shift on; nothing here hides
     * it again.
     */
    private final void showTimeShiftLabel() {
        if (Intrinsics.areEqual(this.contentType, "1") && this.timeShift) {
            ((MarqueTextView) findCachedView(R.id.mTvTs)).setVisibility(View.VISIBLE);
        }
    }

    /**
     * Needs loaded details, because ActorIntentBuilder reads and null-checks the asset's key words
     * and content id.
     */
    private final void openActorDetails(String castType) {
        if (this.assetData != null) {
            ActivityNavigator activityNavigator = ActivityNavigator.INSTANCE;
            Context activityContext = getActivityContext();
            Class<ActorDetailsActivity> actorDetailsActivityClass = ActorDetailsActivity.class;
            Function1 intentBuilder = new ActorIntentBuilder(castType, this);
            ActivityNavigator.startActivity$default(activityNavigator, activityContext, actorDetailsActivityClass, null, intentBuilder, 2, null);
        }
    }

    /**
     * Non-VIP users get no scan. Otherwise any running scan is disposed and the container pool's
     * task map is searched for a task of this content. The result sets the download button's
     * selected state, and errors go to IgnoreErrorConsumer. Runs on resume and when the download
     * dialog closes.
     */
    private final void refreshDownloadState() {
        if (!AppEnvironment.Companion.getInstance().isVip()) {
            return;
        }
        final Map taskMap = ContainerPool.getInstance().getTaskMap();
        Disposable previous = this.downloadDisposable;
        if (previous != null) {
            previous.dispose();
        }
        final VodDetailsActivity aty = this;
        Observable observable = Observable.create(new ObservableOnSubscribe() {
            @Override
            public void subscribe(ObservableEmitter it) {
                checkDownloadTasks(taskMap, aty, it);
            }
        }).compose(SchedulerTransformers.applySchedulers());
        final Function1 stateCallback = new Function1() {
            public final void onDownloadStateLoaded(Boolean it) {
                // The value callback disposes the handle held in downloadDisposable before
                // updating the button.
                Disposable disposable = VodDetailsActivity.getDownloadDisposable(VodDetailsActivity.this);
                if (disposable != null) {
                    disposable.dispose();
                }
                VodDetailMenuPanel vodDetailMenuPanel = (VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons);
                Intrinsics.checkNotNullExpressionValue(it, "it");
                vodDetailMenuPanel.setDownloadSelectState(it);
            }

            @Override
            public Object invoke(Object p1) {
                onDownloadStateLoaded((Boolean) p1);
                return Unit.INSTANCE;
            }
        };
        final Function1 errorCallback = IgnoreErrorConsumer.INSTANCE;
        // The new handle covers both the value and error paths and replaces the disposed handle of
        // the previous scan.
        this.downloadDisposable = observable.subscribe(new Consumer() {
            @Override
            public final void accept(Object obj) {
                invokeDownloadCallback(stateCallback, obj);
            }
        }, new Consumer() {
            @Override
            public final void accept(Object obj) {
                invokeErrorCallback(errorCallback, obj);
            }
        });
    }

    /**
     * Walks the task map and skips entries with no task, no progress or an extra that is not a
     * DownloadModel. For content type "0", a task matches on its series content id; for "1", on
     * its own content id. The first match emits true and ends the walk.
     */
    private static final void checkDownloadTasks(Map taskMap, VodDetailsActivity aty, ObservableEmitter it) {
        Intrinsics.checkNotNullParameter(aty, "this$0");
        Intrinsics.checkNotNullParameter(it, "it");
        Intrinsics.checkNotNullExpressionValue(taskMap, "taskMap");
        for (Map.Entry entry : (Set<Map.Entry>) taskMap.entrySet()) {
            DownloadTask task = (DownloadTask) entry.getValue();
            Serializable extra = null;
            Progress progress;
            if (task != null) {
                progress = task.progress;
            } else {
                progress = null;
            }
            if (progress != null) {
                extra = progress.extra1;
            }
            if (extra == null || !(extra instanceof DownloadModel)) {
                continue;
            }
            if (Intrinsics.areEqual(aty.contentType, "0") && Intrinsics.areEqual(((DownloadModel) extra).getSeriesContentId(), aty.contentId)) {
                it.onNext(Boolean.TRUE);
                break;
            }
            if (Intrinsics.areEqual(aty.contentType, "1") && Intrinsics.areEqual(((DownloadModel) extra).getContentId(), aty.contentId)) {
                it.onNext(Boolean.TRUE);
                break;
            }
        }
        it.onNext(Boolean.FALSE);
    }

    private static final void invokeDownloadCallback(Function1 function, Object it) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(it);
    }

    private static final void invokeErrorCallback(Function1 function, Object it) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(it);
    }

    /**
     * Moves the bottom list's selection to the player's current index only when the two differ.
     * Runs after the player auto-plays the next episode and when full screen ends.
     */
    private final void syncScrollToPlayIndex() {
        int playerIndex = ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).getPlayIndex();
        if (playerIndex != ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).getPlayIndex()) {
            VodDetailBottomScrollView vodDetailBottomScrollView = (VodDetailBottomScrollView) findCachedView(R.id.mScrollView);
            Intrinsics.checkNotNullExpressionValue(vodDetailBottomScrollView, "mScrollView");
            VodDetailBottomScrollView.selectPlayIndex$default(vodDetailBottomScrollView, playerIndex, false, 2, null);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_voddetails;
    }

    /**
     * Order matters here. Extras are read first, because the player's entrance comes from them.
     * Then come listeners, the quality and download buttons and player focus. The auto-download
     * observer, tied to this screen's lifecycle, is registered last.
     */
    @Override
    protected void initPresenter() {
        EventTracker.track(9, "j");
        Intent intent = getIntent();
        Intrinsics.checkNotNullExpressionValue(intent, "intent");
        readIntentExtras(intent);
        initRootAndPlayer();
        setupListeners();
        setShowQuality(true);
        ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).setShowDownload(AppEnvironment.INSTANCE.getProductAdapter().isDownloadSupported());
        ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).requestFocus();
        AutoDownloadObserver.Companion observerCompanion = AutoDownloadObserver.Companion;
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        observerCompanion.register(lifecycle);
        EventTracker.track(10, "k");
    }

    @Override
    public void loadAuthAndData() {
        showLoading();
        AccountManager.instance.addListener(new AccountManager.Listener() {
            @Override
            public void onAccountResult(boolean result, String errorCode, ActiveResult activeResult, LoginResult loginResult, String uri, String accountType) {
                Intrinsics.checkNotNullParameter(errorCode, "errorCode");
                Intrinsics.checkNotNullParameter(uri, "uri");
                Intrinsics.checkNotNullParameter(accountType, "accountType");
                // A closed details page leaves on the next result instead of playing again.
                if (isDestroyed()) {
                    AccountManager.instance.removeListener(this);
                    return;
                }
                if (result) {
                    if (RxUtils.isNotEmptyString(VodDetailsActivity.this.contentId) && RxUtils.isNotEmptyString(VodDetailsActivity.this.contentType)) {
                        if (Intrinsics.areEqual(VodDetailsActivity.this.contentType, "1")) {
                            VodPlayerWindow window = (VodPlayerWindow) findCachedView(R.id.mPlayerWindow);
                            Intrinsics.checkNotNullExpressionValue(window, "mPlayerWindow");
                            String category = VodDetailsActivity.this.umengEventCategory;
                            window.play(VodDetailsActivity.this.contentId, VodDetailsActivity.this.columnId, VodDetailsActivity.this.contentType, VodDetailsActivity.this.playType, ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).getPlayIndex(), VodDetailsActivity.this.restrict, VodDetailsActivity.this.free, VodDetailsActivity.this.umengEventKey, category == null ? "" : category, VodDetailsActivity.this.timeShift, 0, 1);
                        } else {
                            playVideo(VodDetailsActivity.this);
                        }
                        ((VodDetailPresenter) getPresenter()).submitFavorite(VodDetailsActivity.this.contentId, VodDetailsActivity.this.contentType, "0");
                        if (VodDetailsActivity.this.restrict) {
                            ((VodDetailPresenter) getPresenter()).loadRows(VodDetailsActivity.this.contentId, "10");
                        } else {
                            ((VodDetailPresenter) getPresenter()).loadContentList(VodDetailsActivity.this.contentType, VodDetailsActivity.this.contentId, 0, 10);
                        }
                    }
                } else if (VodDetailsActivity.this.fromVoice) {
                    // Only voice launches show the failure, with its error code and uri; other
                    // launches show nothing here.
                    BaseMVPActivity.showErrorMsgDefault(VodDetailsActivity.this, errorCode, false, uri, null, null, null, null, 122, null);
                }
            }
        });
    }

    /**
     * Receives subtitle selection events but takes no action on them.
     */
    @Subscribe
    public final void onEventSubtitleSelect(SubtitleSelectEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
    }

    /**
     * Keeps the bottom list in step when the player moves on to the next episode by itself.
     */
    @Subscribe
    public final void onEventAutoPlayNextEpisodeEvent(AutoPlayNextEpisodeEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        syncScrollToPlayIndex();
    }

    /**
     * Removes the saved fragment state before the base onCreate, so fragments are not recreated
     * from it; the rest of the bundle is still passed on.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        if (savedInstanceState != null) {
            savedInstanceState.remove("android:support:fragments");
        }
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposePlayerSubscription();
    }

    /**
     * Releases the player before finishing, so playback stops when this event closes the screen.
     */
    @Subscribe
    public final void onEventFinish(FinishVodDetailEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).release();
        finish();
    }

    /**
     * Handles only key events whose action is 0; any other event, or a null event, returns false.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent it) {
        EventTracker.track(4, "e" + keyCode);
        boolean result = false;
        if (it != null && it.getAction() == 0) {
            boolean handled = true;
            switch (keyCode) {
                // Outside full screen, key 4 releases the player, routes home when this is the
                // only stacked screen, and finishes. In full screen the key is left to the player.
                case 4:
                    if (!((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).isFullScreen()) {
                        stopPlayer();
                        backToHomeIfLast();
                        finish();
                    } else {
                        handled = false;
                    }
                    break;
                case 19:
                    // Key 19 first asks the bottom list to move focus up, and true ends handling.
                    // False asks the button panel for requestFullscreenFocus upward. Null defers
                    // to the button panel: with a focused child, isChildFocused chooses between
                    // requestPlayerFocus and an upward player focus request that leaves the key
                    // unhandled. With no focused child the key is unhandled.
                    Boolean handled2 = ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).moveFocusUp();
                    if (handled2 != null) {
                        if (!handled2.booleanValue()) {
                            ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).requestFullscreenFocus(View.FOCUS_UP);
                        }
                    } else if (((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).getFocusedChild() != null) {
                        if (((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).isChildFocused()) {
                            requestPlayerFocus();
                        } else {
                            ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).requestFocus(View.FOCUS_UP);
                            handled = false;
                        }
                    } else {
                        handled = false;
                    }
                    break;
                case 20:
                    // Key 20 counts as handled only when a button panel child has focus and the
                    // bottom list accepts the downward move.
                    if (((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).getFocusedChild() == null
                            || !((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).moveFocusDown()) {
                        handled = false;
                    }
                    break;
                default:
                    handled = false;
                    break;
            }
            // Unhandled keys go to the player once details are loaded, and its answer is returned.
            // Before details load, false is returned for them.
            if (!handled && this.assetData != null) {
                result = ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).handleKeyEvent(keyCode, it);
            } else {
                result = handled;
            }
        }
        return result;
    }

    /**
     * Releases the player when this event arrives, delivered on the main thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void stopWhenPlayVoiceLive(StopWhenPlayVoiceLiveEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).release();
    }

    @Override
    public void handleVoiceAssist(AwakenVoiceAssistEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Only command 1 is forwarded to the player; other voice commands are ignored here.
        if (event.getCommad() == 1) {
            ((VodPlayerWindow) findCachedView(R.id.mPlayerWindow)).handleVoiceAssist(event);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rescans downloads each time the screen resumes, so the download button matches the
        // current task pool.
        refreshDownloadState();
    }

    /**
     * Binds the panels and player through onAssetLoaded, marks the new selection in the left
     * panel, then refills the download dialog with the same asset.
     */
    @Override
    public void onAssetDataLoaded(AssetData assetData) {
        Intrinsics.checkNotNullParameter(assetData, "assetData");
        EventTracker.track(11, "l");
        onAssetLoaded(assetData);
        ((VodDetailLeftPanel) findCachedView(R.id.llMeun)).setNewSelect(assetData);
        getDownloadDialog().loadDetail(assetData, this.contentType);
        EventTracker.track(12, "m");
    }

    /**
     * Clears the related list by passing null.
     */
    @Override
    public void onNoSearchResult(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        ((VodDetailBottomScrollView) findCachedView(R.id.mScrollView)).setRelatedData(null, this.columnId, this.restrict);
    }

    /**
     * Passes the related list only when it is a mutable list; any other list, or null, clears the
     * related row.
     */
    @Override
    public void onSearchResult(SearchByContentResultData result) {
        Intrinsics.checkNotNullParameter(result, "result");
        VodDetailBottomScrollView vodDetailBottomScrollView = (VodDetailBottomScrollView) findCachedView(R.id.mScrollView);
        List<AssetList> assetList = result.getAssetList();
        vodDetailBottomScrollView.setRelatedData(!TypeIntrinsics.isMutableList(assetList) ? null : assetList, this.columnId, this.restrict);
    }

    @Override
    public void onItemDataError(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // Codes portal100006 and portal100008 show a no-data toast and delete this content's
        // stored history album on an IO thread. Any other code goes to the shared error display
        // with the request path and content id.
        if (Intrinsics.areEqual("portal100006", errCode) || Intrinsics.areEqual("portal100008", errCode)) {
            DeviceUtils.showToast(getActivityContext(), getString(R.string.no_item_data));
            final VodDetailsActivity aty = this;
            Observable.create(new ObservableOnSubscribe() {
                @Override
                public final void subscribe(ObservableEmitter observableEmitter) {
                    clearHistoryAlbum(aty, observableEmitter);
                }
            }).subscribeOn(Schedulers.io()).subscribe();
        } else {
            showErrorMsg(errCode, true, "/getItemData", "vod", this.contentId, "", "");
        }
    }

    /**
     * Broadcasts the change and stores the returned subscribe id, or 0 without data. The flag is
     * set so the next toggle deletes. The button is marked, and the notice shows for 5000 ms.
     */
    @Override
    public void onSubscribeSuccess(AddSubscribeData data) {
        EventBus.getDefault().post(new UpdateSubscribeEvent());
        AssetData current = this.assetData;
        if (current != null) {
            current.setSubscribeId(data != null ? data.getSubscribeId() : 0);
        }
        AssetData current2 = this.assetData;
        if (current2 != null) {
            current2.setHasSubscribe("1");
        }
        ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).setSubscribeState(true);
        ((AutoFrameLayout) findCachedView(R.id.mLayoutNotice)).setVisibility(View.VISIBLE);
        final VodDetailsActivity aty = this;
        ((AutoFrameLayout) findCachedView(R.id.mLayoutNotice)).postDelayed(new Runnable() {
                @Override
                public final void run() {
                    hideNoticeLayout(aty);
                }
            }, 5000L);
        AnalyticsReporter2 analyticsReporter2 = AnalyticsReporter2.INSTANCE;
        String str = AnalyticsReporter2.PlayChannels.keys.getSubscribeVodChannel();
        // Reporting assumes details are loaded; the null check throws otherwise.
        AssetData assetData2 = this.assetData;
        Intrinsics.checkNotNull(assetData2);
        analyticsReporter2.reportAssetClick(str, assetData2);
    }

    @Override
    public void onSubscribeFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        DeviceUtils.showToast(this, getString(R.string.subscribe_failed));
    }

    /**
     * Broadcasts the change and clears the flag so the next toggle subscribes again, then unmarks
     * the button.
     */
    @Override
    public void onUnsubscribeSuccess() {
        EventBus.getDefault().post(new UpdateSubscribeEvent());
        AssetData current = this.assetData;
        if (current != null) {
            current.setHasSubscribe("0");
        }
        ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).setSubscribeState(false);
    }

    @Override
    public void onRemoveSubscribeFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        DeviceUtils.showToast(this, getString(R.string.rm_subscribe_failed));
    }

    /**
     * Marks the asset as a favourite and stores the first returned favourite id, which the next
     * toggle uses to remove it. An empty list leaves the old id in place. Reporting needs loaded
     * details, or the null check throws.
     */
    @Override
    public void onFavoriteAdded(List favId) {
        Intrinsics.checkNotNullParameter(favId, "favId");
        EventBus.getDefault().post(new UpdateVodFavEvent());
        AssetData current = this.assetData;
        if (current != null) {
            current.setHasFavorite("1");
        }
        ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).setFavoriteState(true);
        if (favId.size() > 0) {
            AssetData current2 = this.assetData;
            if (current2 != null) {
                current2.setFavoriteId(((FavIdDataItem) favId.get(0)).getFavoriteId());
            }
        }
        AnalyticsReporter2 analyticsReporter2 = AnalyticsReporter2.INSTANCE;
        String str = AnalyticsReporter2.PlayChannels.keys.getFavVodChannel();
        AssetData assetData2 = this.assetData;
        Intrinsics.checkNotNull(assetData2);
        analyticsReporter2.reportAssetView(str, assetData2);
    }

    /**
     * Broadcasts the change and clears the flag so the next press adds the favourite again.
     */
    @Override
    public void onFavoriteRemoved(FavoriteList data) {
        EventBus.getDefault().post(new UpdateVodFavEvent());
        AssetData current = this.assetData;
        if (current != null) {
            current.setHasFavorite("0");
        }
        ((VodDetailMenuPanel) findCachedView(R.id.mLayoutButtons)).setFavoriteState(false);
    }

    @Override
    public void onFavoriteFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        // Code portal100061 shows a centred message built from two strings with "11" between them;
        // other codes show the generic failure toast.
        if (Intrinsics.areEqual(errCode, "portal100061")) {
            DeviceUtils.showCenterToast(this, new StringBuilder().append(getString(com.module.R.string.error_code_user_type)).append("11").append(getString(com.module.R.string.user_ef11)).toString());
        } else {
            DeviceUtils.showToast(this, getString(R.string.favorite_failed));
        }
    }

    @Override
    public void onRemoveFavoriteFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        DeviceUtils.showToast(this, getString(R.string.rm_favorite_failed));
    }

    @Override
    public VodDetailPresenter createPresenter() {
        return new ContentPresenter(this, this);
    }

    @Override
    public void showLoading() {
        ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(View.VISIBLE);
    }

    /**
     * Reports a start and a stop for each key. A key-down is reported only when its code differs
     * from lastKeyCode, so a held key reports once. Any key-up reports stop and resets lastKeyCode
     * to 0. Example: down 21 with last 0 reports start and stores 21, repeated downs of 21 stay
     * silent, and the up reports stop. A long press also stores its code. The event then goes on
     * to the normal dispatch.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");


        if (event.isLongPress()) {
            this.lastKeyCode = event.getKeyCode();
        }

        if (event.getKeyCode() != this.lastKeyCode && event.getAction() == KeyEvent.ACTION_DOWN) {
            this.lastKeyCode = event.getKeyCode();


            StatisticsReporter.report(String.valueOf(event.getKeyCode()), "start");
        } else if (event.getAction() == KeyEvent.ACTION_UP) {
            this.lastKeyCode = 0;

            StatisticsReporter.report(String.valueOf(event.getKeyCode()), "stop");
        }
        return super.dispatchKeyEvent(event);
    }

    @Override
    public void hideLoading() {
        ((LoadingView) findCachedView(R.id.mLoadingView)).setVisibility(View.GONE);
    }

    /**
     * Returns the cached view for the id, or looks it up and caches it. A missing view returns
     * null and is not cached, so later calls search again. Many callers cast and use the result
     * without a null check, so those views must exist in the layout.
     */
    public View findCachedView(int i) {
        Map cache = this.viewCache;
        View view = (View) cache.get(Integer.valueOf(i));
        if (view == null) {
            View findViewById = findViewById(i);
            if (findViewById != null) {
                view = findViewById;
                cache.put(Integer.valueOf(i), view);
            } else {
                view = null;
            }
        }
        return view;
    }

    /**
     * Records a tracking mark before the layout is applied.
     */
    @Override
    public void setContentView(int layoutResID) {
        EventTracker.track(8, "i");
        super.setContentView(layoutResID);
    }
}
