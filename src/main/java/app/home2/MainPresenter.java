/*
 * Home-screen presenter that drives startup and account flows: it registers with EventBus and
 * AccountManager, reacts to activation, login and auth results, loads column data from a local
 * JSON cache or the network, and handles coupons, forced binding, app updates and ads. Results
 * arrive through the callback methods it implements and are passed on to MainView, to singleton
 * stores such as UserSession, AppState and CacheManager, or to further requests. Activation and
 * login responses are turned into the same GetAuthInfoResult that onAuthInfo handles, so all three
 * sources share one auth path. onHomeStart must run first to set up the listeners and bus
 * registration, and onDestroyView undoes most of them. updateState, forceUpdatePending and
 * pendingDismissLevel decide whether the login outcome is shown at once or after an update prompt
 * closes.
 */
package app.home2;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.os.Environment;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.TextUtils;

import ad.AdPositions;

import ad.AdManager;

import app.api.ApiRepository;

import app.base.BaseApplication;

import base.BaseActivity;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.cache.CacheManager;

import callback.ActiveCallback;
import callback.AuthInfoCallback;
import callback.ColumnContentsCallback;
import callback.CouponQueryCallback;
import callback.CouponReceiveCallback;
import callback.DeviceCallback;
import callback.ErrorCallback;
import callback.ForceBindCallback;
import callback.FreeDataCallback;
import callback.GiftDaysCallback;
import callback.LoginCallback;
import callback.SlbInfoCallback;

import app.channel.ChannelManager;
import app.channel.FavoriteManager;

import com.jalbevan.bean.AdInfo;
import com.mobile.bean.UpdateBean;
import com.module.R;
import com.module.db.UmengPush;
import com.module.db.UmengPushDao;
import com.module.event.ChangeUserAccountSuccessEvent;
import com.module.event.ClosePersonalEvent;
import com.module.event.FreeColumnGetDataEvent;
import com.module.event.LoginSuccessEvent;
import com.module.event.LoginSuccessRequestDataEvent;
import com.module.event.LogoutEvent;
import com.module.event.MsgUnReadSizeUpdateEvent;
import com.module.event.RefreshUerInfoDisplayEvent;
import com.module.event.RequestLiveColumnSuccessEvent;
import com.module.event.ShowErrorMsgEvent;
import com.module.event.UpdateLiveNoticeEvent;
import com.rentarex.result.ActiveData;
import com.rentarex.result.ActiveResult;
import com.rentarex.result.ApkQueryCouponResult;
import com.rentarex.result.ApkReceiveCouponResult;
import com.rentarex.result.AvailableCouponCodeList;
import com.rentarex.result.BaseResult;
import com.rentarex.result.ChildColumn;
import com.rentarex.result.CouponCodeList;
import com.rentarex.result.ForceBindData;
import com.rentarex.result.FreeDataBean;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.GetColumnContentsResult;
import com.rentarex.result.GetColumnContentsResultData;
import com.rentarex.result.GetDeviceResult;
import com.rentarex.result.GetSlbInfoBeanResultData;
import com.rentarex.result.GiftDaysData;
import com.rentarex.result.LoginResult;
import com.rentarex.result.LoginResultData;
import com.rentarex.result.QueryCouponData;
import com.rentarex.result.UserInfo;

import tracking.EventTracker;
import app.util4.GsonProvider;
import rx.SchedulerTransformers;
import app.util.TaskRunner;

import app.account.AppConfig;
import config.CouponStore;

import core.ContextHolder;
import core.SessionStore;

import app.dao.VodDao;

import app.lifecycle.LifecycleTransformer;

import flavor.FlavorConfig;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.report.EventDbManager;

import io.reactivex.Observable;

import java.io.File;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.TimeUnit;

import logging.Logger;

import app.login.AccountManager;
import app.login.TitanHelper;

import base.BasePresenter;

import app.rx.BaseObserver;

import app.presenter.ActiveSyncPresenter;
import app.presenter.AuthInfoPresenter;
import app.presenter.BindGiftPresenter;
import app.presenter.ColumnContentsPresenter;
import app.presenter.CouponPresenter;
import app.presenter.DevicePresenter;
import app.presenter.ForceBindCheckPresenter;
import app.presenter.FreePresenter;
import app.presenter.LoginPresenter2;
import app.presenter.ReceiveCouponPresenter;
import app.presenter.SlbInfoPresenter;

import privacy.PrivacyDialogs;

import core.StartupHelper;

import app.state.AppState;

import prefs.SharedPrefsHelper;

import text.TextUtil;

import time.ServerClock;

import tracker.ActivityTracker;

import upgrade.UpdateChecker;

import app.callback2.ResultCallback;

import upgradeconfig.UpdateConfig;

import app.update.ui.ForceUpgradeDialog;
import app.update.ui.NormalUpgradeDialog;

import upgradelog.UpdateLogger;

import upgradeutil.UpdateUtils;

import app.user.AccountCache;
import user.ErrorHandler;
import app.user.ErrorReporter;
import user.UpdateDirProvider;
import user.UpdateFileProvider;
import app.user.UserSession;

import util.AppInfo;
import app.ui.AppUtils;
import app.ui.ColumnDataManager;
import app.ui.DownloadReporter;
import util.EventReporter;
import app.ui.FileStorage;
import app.ui.MinuteTicker;
import app.ui.PosterCache;
import app.ui.PreferenceStore;
import app.ui.ToastHelper;
import util.UrlParams;
import app.ui.VoiceAssistManager;

import app.util.DateUtils;
import app.util.DeviceInfo;
import app.util.NetworkUtils;
import app.util.PersistentStore;

import app.view2.MainView;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The callback interfaces allow this instance to be passed as the callback to the sub-presenters
 * it creates, such as AuthInfoPresenter, CouponPresenter and ColumnContentsPresenter.
 */
public final class MainPresenter implements BasePresenter,
        ActiveCallback,
        ColumnContentsCallback,
        AuthInfoCallback,
        GiftDaysCallback,
        SlbInfoCallback,
        FreeDataCallback,
        ForceBindCallback,
        LoginCallback,
        DeviceCallback,
        CouponQueryCallback,
        CouponReceiveCallback {
    /**
     * Simple class name, used only as the log tag in requestColumns.
     */
    private final String tag;
    /**
     * Sub-presenters held in Lazy wrappers are built on the first getValue() call made by their
     * private getters and then reused; each creation lambda captures this instance as the
     * callback.
     */
    private final Lazy subscriptionModel;
    private final Lazy dataModel;
    private final Lazy adModel;
    private final Lazy userModel;
    private final Lazy deviceModel;
    private final Lazy recordModel;
    /**
     * Unlike the lazy presenters, these are replaced by a new instance on every call that uses
     * them, for example startAuthQuery, startNoticeService, startAdQuery, requestColumns and
     * checkCouponQualification.
     */
    private AuthInfoPresenter authInfoModel;
    private BindGiftPresenter pushModel;
    private ActiveSyncPresenter adPresenter;
    private ColumnContentsPresenter getColumnContentsModel;
    private CouponPresenter queryCouponModel;
    private BaseActivity activity;
    private MainView view;
    /**
     * Created by startTicker and cancelled and nulled by stopTicker, so it is null whenever no
     * ticker is running.
     */
    private MinuteTicker sessionHelper;
    /**
     * Plain flags that are only stored and read through their accessors at the end of the class;
     * no logic here consults them.
     */
    private boolean loggingIn;
    private boolean renewTipShown;
    /**
     * Per-user coupon receive state keyed by user id. TRUE is written only by onCouponReceiveError
     * and makes onAuthInfoRefresh skip receiving. FALSE, written after a success or failure,
     * allows it again.
     */
    private Map userCouponStatus;
    /**
     * Codes of coupons offered for receiving, rebuilt by onCouponQuery and handed to the view on a
     * successful receive; stays null until a query lists some.
     */
    private List receiveCouponCodes;
    /**
     * Evaluated once: "1" on TV devices and "0" otherwise, sent with every network column request.
     */
    private final Lazy deviceTypeFlag;
    /**
     * Lazy VodDao used only for the copy and delete steps of the database backup and restore in
     * onHomeStart.
     */
    private final Lazy fileCopier;
    /**
     * updateDialog holds the update prompt built most recently. updateState is -1 before any
     * update is found, 1 for a forced update and 0 for an optional one. forceUpdatePending and
     * pendingDismissLevel store an onUpdateResult outcome while an optional dialog is open, so its
     * dismiss listener can replay it.
     */
    private Dialog updateDialog;
    private int updateState;
    private boolean forceUpdatePending;
    private int pendingDismissLevel;

    public MainPresenter(BaseActivity activity, MainView view) {
        this.activity = activity;
        this.view = view;
        this.tag = MainPresenter.class.getSimpleName();
        this.subscriptionModel = LazyKt.lazy(() -> new SlbInfoPresenter(this));
        this.dataModel = LazyKt.lazy(() -> new FreePresenter(this));
        this.adModel = LazyKt.lazy(() -> new ForceBindCheckPresenter(this));
        // Built through the Kotlin default-arguments constructor: the null plus mask 2 leave the
        // second parameter at its declared default.
        this.userModel = LazyKt.lazy(() -> new LoginPresenter2(this, null, 2, null));
        this.deviceModel = LazyKt.lazy(() -> new DevicePresenter(this));
        this.recordModel = LazyKt.lazy(() -> new ReceiveCouponPresenter(this));
        this.userCouponStatus = new LinkedHashMap<>();
        this.deviceTypeFlag = LazyKt.lazy(DeviceTypeProvider.INSTANCE);
        this.fileCopier = LazyKt.lazy(FileCopierProvider.INSTANCE);
        // -1 means no update dialog has been shown, so onUpdateResult acts immediately until
        // showUpdateDialog changes it.
        this.updateState = -1;
    }

    /**
     * Refreshes the area flag and shows the title only for non-empty text, so an empty value keeps
     * the current title; then asks listeners to redraw the user info.
     */
    public void onUserInfoUpdate(String userInfo) {
        this.refreshDeviceInfo();
        if (!TextUtils.isEmpty(userInfo)) {
            this.view.showTitle(userInfo);
        }
        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // Streams composed with this transformer stop at the activity's DESTROY event.
        return this.activity.bindUntilEvent(ActivityEvent.DESTROY);
    }

    public void onHomeStart() {
        // The whole start sequence runs as one TaskRunner job: the ticker, the event-bus
        // registration and the update check come first, then optional voice and activity tracking,
        // the database backup or restore, and finally the account listeners.
        TaskRunner.run("home launch", () -> {
            this.startTicker();
            this.registerEventBus();
            this.checkAppUpdate();
            FlavorConfig flavorConfig = FlavorConfig.INSTANCE;
            if (flavorConfig.get().isVoiceAssistEnabled()) {
                VoiceAssistManager voiceAssistManager = VoiceAssistManager.instance;
                Application application = this.activity.getApplication();
                voiceAssistManager.registerObserver(application);
            }
            UrlParams.init();
            if (flavorConfig.get().isActivityTrackerEnabled()) {
                ActivityTracker.INSTANCE.attach(this.activity);
            }

            // Suffix for the external copies: the English app name with spaces removed and
            // lower-cased in Locale.US so that locale-specific case rules do not apply. For
            // example, "My App" becomes "myapp" and the main file becomes user_vod.db_myapp.
            String appName = DeviceInfo.getEnglishAppName();
            String lowerCase = appName.replace(" ", "");
            lowerCase = lowerCase.toLowerCase(Locale.US);

            // Each database file has an external path on the storage root and an internal path
            // from getDatabasePath; the -shm and -wal files are SQLite's shared-memory and
            // write-ahead-log companions, which must travel with the main file.
            String vodDbExternalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/user_vod.db_" + lowerCase;
            String vodDbInternalPath = BaseApplication.Companion.getContext().getDatabasePath("user_vod.db").getPath();

            String vodDbShmExternalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/user_vod.db-shm_" + lowerCase;
            String vodDbShmInternalPath = BaseApplication.Companion.getContext().getDatabasePath("user_vod.db-shm").getPath();

            String vodDbWalExternalPath = Environment.getExternalStorageDirectory().getAbsolutePath() + "/user_vod.db-wal_" + lowerCase;
            String vodDbWalInternalPath = BaseApplication.Companion.getContext().getDatabasePath("user_vod.db-wal").getPath();

            // Back up the database files to external storage when enabled
            if (flavorConfig.get().isDbBackupEnabled()) {
                // The main file is copied without a check; the -shm and -wal companions are copied
                // only when they exist.
                this.getFileCopier().copyFile(vodDbInternalPath, vodDbExternalPath);
                if (new File(vodDbShmInternalPath).exists()) {
                    this.getFileCopier().copyFile(vodDbShmInternalPath, vodDbShmExternalPath);
                }
                if (new File(vodDbWalInternalPath).exists()) {
                    this.getFileCopier().copyFile(vodDbWalInternalPath, vodDbWalExternalPath);
                }
            }

            // Restore the database files when enabled and the internal database does not exist
            if (flavorConfig.get().isDbRestoreEnabled()
                    && new File(vodDbExternalPath).exists()
                    && !new File(vodDbInternalPath).exists()) {
                // The backup above runs first, so with both flags enabled an existing internal
                // database is copied out and this restore is skipped. Each external file is
                // deleted right after it is copied back, so one backup can be restored only once.
                this.getFileCopier().copyFile(vodDbExternalPath, vodDbInternalPath);
                this.getFileCopier().deleteFile(vodDbExternalPath);
                if (new File(vodDbShmExternalPath).exists()) {
                    this.getFileCopier().copyFile(vodDbShmExternalPath, vodDbShmInternalPath);
                    this.getFileCopier().deleteFile(vodDbShmExternalPath);
                }
                if (new File(vodDbWalExternalPath).exists()) {
                    this.getFileCopier().copyFile(vodDbWalExternalPath, vodDbWalInternalPath);
                    this.getFileCopier().deleteFile(vodDbWalExternalPath);
                }
            }

            AccountManager accountManager = AccountManager.instance;
            // A listener is added on every onHomeStart call. Results that arrive after the
            // activity starts finishing are dropped, while a null activity does not stop
            // processing.
            accountManager.addListener(new AccountManager.Listener() {
                @Override
                public void onAccountResult(boolean isSuccess, String errorCode, ActiveResult activeResult,
                        LoginResult loginResult, String uri, String accountType) {
                    Activity activity = getActivity();
                    if (activity != null && activity.isFinishing()) {
                        return;
                    }
                    if (isSuccess) {
                        // A retry count of 1 handles the result inline with the data it carries.
                        // Any other count runs a background job that queries auth info again,
                        // requests gift days and runs the app-start hook.
                        if (getView().getRetryCount() == 1) {
                            String hasPwd = null;
                            LoginResultData data;
                            String pwdTip;
                            if (loginResult != null && (data = loginResult.getData()) != null) {
                                pwdTip = data.getPwdTip();
                            } else {
                                pwdTip = null;
                            }
                            // A view refresh happens only when the login data has pwdTip "yes" and
                            // hasPwd "1"; a null result or null data leaves both values null and
                            // skips it.
                            if (Objects.equals(pwdTip, "yes")) {
                                if (loginResult != null) {
                                    LoginResultData data1 = loginResult.getData();
                                    if (data1 != null) {
                                        hasPwd = data1.getHasPwd();
                                    }
                                }
                                if (Objects.equals(hasPwd, "1")) {
                                    getView().onRefresh();
                                }
                            }

                            // Auth info comes from the activation result when there is one,
                            // otherwise from the login result, and is fetched from the server only
                            // when neither exists. The email force-bind check applies only to
                            // activation, and only when the flavor enables it.
                            if (activeResult != null) {
                                saveActiveAuthInfo(activeResult);
                                if (FlavorConfig.INSTANCE.get().isForceBindEnabled()) {
                                    checkForceBindEmail(activeResult.getData());
                                }
                            } else if (loginResult != null) {
                                saveLoginAuthInfo(loginResult);
                            } else {
                                startAuthQuery();
                            }

                            startNoticeService();
                        } else {
                            TaskRunner.run("onHomeAppStart", () -> {
                                startAuthQuery();
                                startNoticeService();
                                StartupHelper.onAppStart(getActivity());
                            }, false);
                        }
                    } else if (TextUtil.hasText(errorCode)) {
                        ErrorHandler.INSTANCE.handle(errorCode);
                        EventBus.getDefault().post(new ShowErrorMsgEvent(errorCode, uri));
                    }
                }
            });
            // Heartbeat failures go straight to the view with their code.
            accountManager.setHeartBeatFailListener(new ErrorCallback() {
                @Override
                public void onError(String errCode) {
                    getView().onHeartbeatError(errCode);
                }
            });
        }, false);
    }

    @Override
    public void onActive(ActiveResult result) {
        // Stops account polling, then stores the auth data on the UI thread, because
        // saveActiveAuthInfo ends in onAuthInfo, which updates the view.
        this.stopAdPolling();

        activity.runOnUiThread(() -> this.saveActiveAuthInfo(result));

        this.refreshUserInfoCache();

        // Rebuilds the user-dependent state: SLB info, column data with the top-level 10001
        // request, the gift-days request and cleared favourites. Only after that is the new user
        // announced.
        ColumnDataManager.instance.refreshColumnData(BaseApplication.Companion.getContext());

        this.requestColumns(null, null, 10001);
        this.startNoticeService();

        FavoriteManager.INSTANCE.clear();

        UserSession session = UserSession.INSTANCE;
        // The events carry the user id and session tag read after activation; updateNoticeService
        // in this class also receives the LoginSuccessEvent.
        EventBus.getDefault().post(new LoginSuccessEvent(session.getUserId(), session.getSessionTag()));
        EventBus.getDefault().post(new ChangeUserAccountSuccessEvent());
    }

    @Override
    public void onActiveFailed(String errCode) {
        // Shows the error with "/active" in the uri slot, which the account listener fills with
        // the request uri for its own errors.
        ErrorHandler.INSTANCE.handle(errCode);
        EventBus.getDefault().post(new ShowErrorMsgEvent(errCode, "/active"));
    }

    @Override
    public void onSucceedLogin(boolean isRefreshAuthInfo, LoginResult loginResult) {
        // Login success is not handled here directly; once this instance is registered on the bus,
        // refreshUserInfoMessage receives the posted event.
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(false, false, null, 6, null));
    }

    @Override
    public void onLoginResult(String accountType, boolean isLogin, LoginResult loginResult) {
        // Any login result refreshes the view, whatever its account type or flags.
        this.view.onRefresh();
    }

    @Override
    public void onLoginStatus(boolean success, String errCode) {
        // Reports and shows the code with an empty uri; the success flag is not consulted.
        ErrorHandler.INSTANCE.handle(errCode);
        EventBus.getDefault().post(new ShowErrorMsgEvent(errCode, ""));
    }

    /**
     * Gift-days results and failures are accepted but not acted on; startNoticeService only
     * triggers the request.
     */
    @Override
    public void onGiftDays(GiftDaysData giftDaysData) {
    }

    @Override
    public void onGiftDaysFailed(String errorCode) {
    }

    @Override
    public void onAuthInfo(GetAuthInfoResult authInfoResult) {
        // A missing hasPay is written to an existing current user as "0", so once auth info has
        // arrived that user always carries a pay state.
        GetAuthInfoResultData data = authInfoResult.getData();
        String identity = null;
        if ((data != null ? data.getHasPay() : null) != null) {
            UserInfo currentUser = UserSession.INSTANCE.getCurrentUser();
            if (currentUser != null) {
                GetAuthInfoResultData data1 = authInfoResult.getData();
                currentUser.setHasPay(data1 != null ? data1.getHasPay() : null);
            }
        } else {
            UserInfo currentUser2 = UserSession.INSTANCE.getCurrentUser();
            if (currentUser2 != null) {
                currentUser2.setHasPay("0");
            }
        }

        // The identity is replaced only when the new one is non-empty and differs from the stored
        // one. The flag also turns true when there is no current user to update, and it is sent
        // with RefreshUerInfoDisplayEvent at the end.
        boolean userIdentityChanged = false;
        GetAuthInfoResultData identityData = authInfoResult.getData();
        if (TextUtil.hasText(identityData != null ? identityData.getUserIdentity() : null)) {
            GetAuthInfoResultData data2 = authInfoResult.getData();
            String candidate = data2 != null ? data2.getUserIdentity() : null;
            UserInfo currentUser3 = UserSession.INSTANCE.getCurrentUser();
            String existingIdentity = currentUser3 != null ? currentUser3.getUserIdentity() : null;
            if (!Objects.equals(candidate, existingIdentity)) {
                UserInfo currentUser4 = UserSession.INSTANCE.getCurrentUser();
                if (currentUser4 != null) {
                    GetAuthInfoResultData data3 = authInfoResult.getData();
                    if (data3 != null) {
                        identity = data3.getUserIdentity();
                    }
                    Objects.requireNonNull(identity);
                    currentUser4.setUserIdentity(identity);
                }
                userIdentityChanged = true;
            }
        }

        this.view.onAuthInfo(authInfoResult);

        UserSession session = UserSession.INSTANCE;
        GetAuthInfoResultData data4 = authInfoResult.getData();
        String areaFlag;
        // Missing data or a missing area flag is saved as an empty string, and refreshDeviceInfo
        // then shows the saved value.
        if (data4 == null || (areaFlag = data4.getAreaFlag()) == null) {
            areaFlag = "";
        }
        session.saveAreaFlag(areaFlag);
        this.refreshDeviceInfo();

        // Coupon qualification is checked only for accounts the session reports as
        // charge-renewable.
        if (session.isChargeRenewable()) {
            this.checkCouponQualification();
        }

        EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(userIdentityChanged));
    }

    @Override
    public void onAuthInfoFailed(String errCode) {
        // Clears the stored renew flag to an empty string. showHomeAd and showRenewAd act only on
        // "2" or "0", so no ad is chosen after a failed auth query. ClosePersonalEvent is posted
        // after the error message.
        SharedPrefsHelper.INSTANCE.put(ContextHolder.Companion.getContext(), PersistentStore.INSTANCE.getRenewFlagKey(), "");
        ErrorHandler.INSTANCE.handle(errCode);
        EventBus.getDefault().post(new ShowErrorMsgEvent(errCode, null, 2, null));
        EventBus.getDefault().post(new ClosePersonalEvent());
    }

    /**
     * Receives coupons unless this user's entry is TRUE; an absent or FALSE entry lets the request
     * go out. Example: after onCouponReceiveError("u1"), calls for u1 return here without a
     * request.
     */
    public void onAuthInfoRefresh() {
        Map statusMap = this.userCouponStatus;
        UserSession session = UserSession.INSTANCE;
        if (Objects.equals(statusMap.get(session.getUserId()), Boolean.TRUE)) {
            return;
        }
        this.getRecordModel().receiveCoupon(session.getUserId(), session.getUserToken());
    }

    /**
     * When offline, shows a short centered toast built from two strings with "1" between them and
     * makes no request. When online, fetches the device list again with the refresh flag set;
     * onDevice and onDeviceFailed receive that flag back.
     */
    public void onRetryNetwork() {
        if (!NetworkUtils.isConnected(BaseApplication.Companion.getContext())) {
            ToastHelper.INSTANCE.showToast(BaseApplication.Companion.getContext(),
                    BaseApplication.Companion.getContext().getString(R.string.error_code_net_type) + "1"
                            + BaseApplication.Companion.getContext().getString(R.string.cdn_ee1), android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER);
            return;
        }
        this.getDeviceModel().fetchDevice(AccountCache.INSTANCE.getTempToken(), true);
    }

    @Override
    public void onCouponQuery(ApkQueryCouponResult apkQueryCouponResult) {
        // Wrapped so that checked exceptions, chiefly the ParseException from
        // SimpleDateFormat.parse, are rethrown unchecked through sneakyThrow; the requireNonNull
        // calls also throw when auth info or coupon data is missing.
        try {
            UserSession session = UserSession.INSTANCE;
            // Preference keys are prefixed with the user id, so each account keeps its own cached
            // qualification; checkCouponQualification reads the same three keys.
            String sp_couponQualificationFlag = session.getUserId() + "isHasCouponQualification";
            String sp_couponQualificationTime = session.getUserId() + "couponQualificationTime";
            String sp_couponQualificationInvalidTime = session.getUserId() + "couponQualificationInvalidTime";
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
            GetAuthInfoResultData data = authInfo != null ? authInfo.getData() : null;
            Objects.requireNonNull(data);
            // The current time comes from the server time in the cached auth info, not from the
            // device clock, and is parsed in the default locale.
            Date nowDate = sdf.parse(data.getNowTime());
            Long now = nowDate != null ? nowDate.getTime() : null;
            QueryCouponData couponData = apkQueryCouponResult.getData();
            Objects.requireNonNull(couponData);
            // The coupon store is overwritten even with a null list, before the non-empty check
            // below.
            CouponStore.INSTANCE.setCouponList(couponData.getCouponCodeList());

            QueryCouponData data2 = apkQueryCouponResult.getData();
            if (TextUtil.hasItems(data2 != null ? data2.getCouponCodeList() : null)) {
                QueryCouponData data3 = apkQueryCouponResult.getData();
                this.view.showList(data3 != null ? data3.getCouponCodeList() : null);

                QueryCouponData data4 = apkQueryCouponResult.getData();
                Objects.requireNonNull(data4);
                List<CouponCodeList> couponCodeList = data4.getCouponCodeList();
                Objects.requireNonNull(couponCodeList);
                // saveCouponDate works in seconds, so the milliseconds are divided by 1000; a null
                // time is passed as 0.
                saveCouponDate(couponCodeList, now != null ? now.longValue() / 1000 : 0L,
                        BaseApplication.Companion.getContext());
            }

            QueryCouponData data5 = apkQueryCouponResult.getData();
            String receiveFlag = data5 != null ? data5.getReceiveFlag() : null;
            // Qualification is stored only when the server sends a non-empty receive flag. The
            // code list is replaced only when the receive list has items; otherwise the previous
            // list stays.
            if (receiveFlag != null && receiveFlag.length() != 0) {
                QueryCouponData data6 = apkQueryCouponResult.getData();
                if (TextUtil.hasItems(data6 != null ? data6.getReceiveCouponCodeList() : null)) {
                    this.receiveCouponCodes = new ArrayList<>();
                    QueryCouponData data7 = apkQueryCouponResult.getData();
                    if (data7 != null) {
                        List<AvailableCouponCodeList> itemList = data7.getReceiveCouponCodeList();
                        if (itemList != null) {
                            for (AvailableCouponCodeList item : itemList) {
                                List couponCodes = this.receiveCouponCodes;
                                if (couponCodes != null) {
                                    couponCodes.add(item.getCouponCode());
                                }
                            }
                        }
                    }
                }

                QueryCouponData data8 = apkQueryCouponResult.getData();
                Objects.requireNonNull(data8);
                // Only "1" counts as qualified. The time is saved in milliseconds, and the
                // validity is saved as dataCacheTime minutes converted to milliseconds, so 30
                // becomes 1,800,000.
                boolean isQualified = Objects.equals(data8.getReceiveFlag(), "1");
                UserSession.INSTANCE.setCouponQualified(isQualified);

                SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
                prefs.put(BaseApplication.Companion.getContext(), sp_couponQualificationFlag, isQualified);
                prefs.put(BaseApplication.Companion.getContext(), sp_couponQualificationTime, String.valueOf(now));
                Context context = BaseApplication.Companion.getContext();
                QueryCouponData data9 = apkQueryCouponResult.getData();
                Objects.requireNonNull(data9);
                prefs.put(context, sp_couponQualificationInvalidTime,
                        String.valueOf(data9.getDataCacheTime() * 60 * 1000L));
            }

            // The display refresh and the coupon dialog happen after every successful query, even
            // when no receive flag came back.
            EventBus.getDefault().post(new RefreshUerInfoDisplayEvent(false, 1, null));
            this.view.showCouponDialog();
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    @Override
    public void onColumnContents(GetColumnContentsResult getColumnContentsResult, int columnActivityId) {
        // Branches on the package id that requestColumns passed; both network and cached results
        // arrive here, and ids other than 10001, 10002 and 10006 are ignored.
        switch (columnActivityId) {
            case 10001:
                // Top-level response: each child column's code is compared with the AppConfig
                // codes in order, and the first match wins because each branch ends in continue.
                GetColumnContentsResultData data1 = getColumnContentsResult.getData();
                if (data1 != null) {
                    List<ChildColumn> columns = data1.getChildColumnList();
                    if (columns != null) {
                        for (ChildColumn column : columns) {
                            String columnCode = column.getCode();
                            AppConfig appConfig = AppConfig.INSTANCE;
                            if (Objects.equals(columnCode, appConfig.getLiveColumnCode())) {
                                // The live column triggers a second request for its children under
                                // 10002 with page "0"; the LorvoDex column below does the same
                                // under 10006.
                                this.requestColumns(column.getId(), "0", 10002);
                                PosterCache.INSTANCE.cacheColumnPosters(column);
                                continue;
                            }

                            boolean isCachedColumn = Objects.equals(columnCode, appConfig.getMovieColumnCode())
                                    || Objects.equals(columnCode, appConfig.getSeriesColumnCode())
                                    || Objects.equals(columnCode, appConfig.getFeaturedColumnCode())
                                    || Objects.equals(columnCode, appConfig.getKidsColumnCode())
                                    || Objects.equals(columnCode, appConfig.getSportsColumnCode())
                                    || Objects.equals(columnCode, appConfig.getShowtimeColumnCode())
                                    || Objects.equals(columnCode, appConfig.getAnimeColumnCode());

                            if (isCachedColumn) {
                                // The listed content columns are cached under their own codes.
                                // Further down, the special column is stored under the fixed key
                                // "Special_root" and the topic column under its code, neither with
                                // posters.
                                CacheManager.INSTANCE.put(column.getCode(), column);
                                PosterCache.INSTANCE.cacheColumnPosters(column);
                                continue;
                            }

                            if (Objects.equals(columnCode, appConfig.getSpecialColumnCode())) {
                                CacheManager.INSTANCE.put("Special_root", column);
                                continue;
                            }

                            if (Objects.equals(columnCode, appConfig.getTopicColumnCode())) {
                                CacheManager.INSTANCE.put(appConfig.getTopicColumnCode(), column);
                                continue;
                            }

                            if (Objects.equals(columnCode, appConfig.getLorvoDexCode())) {
                                this.requestColumns(column.getId(), "0", 10006);
                                PosterCache.INSTANCE.cacheColumnPosters(column);
                                continue;
                            }

                            if (Objects.equals(columnCode, appConfig.getAvColumnCode())) {
                                PosterCache.INSTANCE.cacheColumnPosters(column);
                            }
                        }
                    }
                }
                // The cache is flushed and the poster drawables are loaded once after the loop,
                // even when the response had no children.
                CacheManager.INSTANCE.flush();
                PosterCache.INSTANCE.loadPosterDrawables();
                break;
            case 10002:
                GetColumnContentsResultData data2 = getColumnContentsResult.getData();
                if (data2 != null) {
                    List<ChildColumn> childList = data2.getChildColumnList();
                    if (childList != null) {
                        int size = childList.size();
                        // Indexes are kept for the free, restricted and av1 children. Because the
                        // loop never stops early, the last matching child of each kind wins, and
                        // one child can set more than one kind.
                        for (int index = 0; index < size; index++) {
                            if (Objects.equals(childList.get(index).getFree(), "1")) {
                                ChannelManager channelManager = ChannelManager.INSTANCE;
                                channelManager.setLorvoDexId(childList.get(index).getId());
                                channelManager.setLorvoDex(childList.get(index));
                                channelManager.setLorvoDexIndex(index);
                            }
                            if (Objects.equals(childList.get(index).getRestricted(), "1")) {
                                ChannelManager channelManager = ChannelManager.INSTANCE;
                                channelManager.setRestrictedColumn(childList.get(index));
                                channelManager.setRestrictedColumnIndex(index);
                            }
                            if (Objects.equals(childList.get(index).isAv1(), "1")) {
                                ChannelManager channelManager = ChannelManager.INSTANCE;
                                channelManager.setAv1Column(childList.get(index));
                                channelManager.setAv1ColumnIndex(index);
                            }
                        }
                    }
                }
                // The whole live response, not a single child, is cached under the live column
                // code. The sticky post lets subscribers that register later still receive the
                // success event.
                EventTracker.track("l");
                CacheManager.INSTANCE.put(AppConfig.INSTANCE.getLiveColumnCode(), getColumnContentsResult.getData());
                EventBus.getDefault().postSticky(new RequestLiveColumnSuccessEvent());
                break;
            case 10006:
                // LorvoDex children are cached under the LorvoDex code before
                // FreeColumnGetDataEvent tells listeners to read them.
                CacheManager.INSTANCE.put(AppConfig.INSTANCE.getLorvoDexCode(), getColumnContentsResult.getData());
                EventBus.getDefault().post(new FreeColumnGetDataEvent());
                break;
        }
    }

    /**
     * Failures are dropped, so a failed column request leaves the caches as they were and posts no
     * event.
     */
    @Override
    public void onColumnContentsFailed(String errCode, int columnActivityId, boolean forceCache) {
    }

    @Override
    public void onSlbInfo(GetSlbInfoBeanResultData slbInfoBeanResultData) {
        // Pushes the play parameters into TitanHelper's environment and stores the CDN list from
        // the same SLB response.
        TitanHelper titanHelper = TitanHelper.instance;
        titanHelper.updateEnv(ContextHolder.Companion.getContext(), slbInfoBeanResultData.getPlay_params());
        titanHelper.saveCdnList(slbInfoBeanResultData);
    }

    @Override
    public void onSlbInfoFailed(String errCode) {
    }

    private final FreePresenter getDataModel() {
        return (FreePresenter) this.dataModel.getValue();
    }

    @Override
    public void onFreeData(FreeDataBean freeDataBean) {
        // The tab index changes only for a positive authDays; the data event is posted in every
        // case, including a null bean.
        if (freeDataBean != null) {
            Integer authDays = freeDataBean.getAuthDays();
            if (authDays != null && authDays.intValue() > 0) {
                Integer days = freeDataBean.getAuthDays();
                Objects.requireNonNull(days);
                this.view.setTabIndex(days);
            }
        }
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public void onFreeDataFailed(String errCode) {
    }

    /**
     * Decides what follows a force-bind outcome. Errors always trigger onNetworkError. With no
     * update dialog (-1), an error goes to onLoginSuccess and a success shows progress with the
     * level. With an optional dialog (0), the outcome is stored for the dialog's dismiss listener.
     * With a forced dialog (1), nothing more is shown here.
     */
    private final void onUpdateResult(boolean isError, int dismissLevel) {
        if (isError) {
            this.view.onNetworkError();
        }

        if (this.updateState == -1) {
            if (isError) {
                this.view.onLoginSuccess();
            } else {
                this.view.showProgress(dismissLevel);
            }
        } else if (this.updateState == 0) {
            // Wait until the update dialog is dismissed
            this.forceUpdatePending = true;
            this.pendingDismissLevel = dismissLevel;
        }
    }

    private final SlbInfoPresenter getSubscriptionModel() {
        return (SlbInfoPresenter) this.subscriptionModel.getValue();
    }

    @Override
    public void onForceBind(ForceBindData forceBindData) {
        // A non-email bind method stores force_bind_not_email, which makes checkForceBindEmail
        // return early from then on, and nothing further is shown.
        if (!Objects.equals("email", forceBindData.getBindMethod())) {
            PreferenceStore.Companion.getConfigPrefs().putPreference("force_bind_not_email", Boolean.TRUE);
            return;
        }
        // A positive free bind time starts the local countdown, and because daysAlreadySaved is
        // false the threshold gets saved; zero, a negative or a missing value ends with the error
        // outcome.
        if (forceBindData.getFreeBindTime() != null) {
            Integer freeBindTime = forceBindData.getFreeBindTime();
            Objects.requireNonNull(freeBindTime);
            if (freeBindTime.intValue() > 0) {
                Integer freeBindTime2 = forceBindData.getFreeBindTime();
                Objects.requireNonNull(freeBindTime2);
                this.startForceBindCountdown(freeBindTime2, false);
                return;
            }
        }
        this.onUpdateResult(true, 0);
    }

    @Override
    public void onForceBindFailed(String errCode) {
    }

    @Override
    public void onDevice(GetDeviceResult getDeviceResult, String tempToken, boolean isRefresh) {
        // Hands the device list, the temporary token and the refresh flag to the device-limit
        // dialog.
        this.view.showDeviceLimitDialog(getDeviceResult.getData().getDeviceList(), tempToken, isRefresh);
    }

    @Override
    public void onDeviceFailed(String errCode, boolean isRefresh) {
        // A failure only resets the loading state for the matching refresh mode; the code is not
        // shown.
        this.view.setLoading(isRefresh);
    }

    private final VodDao getFileCopier() {
        return (VodDao) fileCopier.getValue();
    }

    @Override
    public void onCouponQueryFailed(String errCode, String status) {
        // The list is always cleared; qualification is reset only when a status came back, so a
        // null status keeps the earlier qualification.
        CouponStore.INSTANCE.setCouponList(null);
        if (status != null) {
            UserSession.INSTANCE.setCouponQualified(false);
        }
    }

    @Override
    public void onCouponReceived(ApkReceiveCouponResult result, String userId) {
        // Passes the codes collected by the last onCouponQuery, and marks this user FALSE so that
        // later receive attempts stay allowed.
        view.onCouponReceiveResult("success", this.receiveCouponCodes);
        this.userCouponStatus.put(userId, Boolean.FALSE);
    }

    @Override
    public void onCouponReceiveFailed(String errCode, String userId) {
        UserSession session = UserSession.INSTANCE;
        // Every failure raises the session's qualification limit by one. Only the code "aaa7000"
        // is reported as noQualification; every other code is reported as failed.
        session.setQualificationLimit(session.getQualificationLimit() + 1);
        if (Objects.equals(errCode, "aaa7000")) {
            this.view.onCouponReceiveResult("noQualification", null);
        } else {
            this.view.onCouponReceiveResult("failed", null);
        }
        this.userCouponStatus.put(userId, Boolean.FALSE);
    }

    @Override
    public void onCouponReceiveError(String userId) {
        // TRUE makes onAuthInfoRefresh skip further receive requests for this user.
        this.userCouponStatus.put(userId, Boolean.TRUE);
    }

    private final ReceiveCouponPresenter getRecordModel() {
        return (ReceiveCouponPresenter) this.recordModel.getValue();
    }

    private final void checkForceBindEmail(ActiveData activeData) {
        // Continues only for accounts whose bindMail is "0", and only when no non-email bind
        // method has been recorded.
        if (!Objects.equals(activeData.getBindMail(), "0")) {
            return;
        }

        if ((Boolean) PreferenceStore.Companion.getConfigPrefs().getPreference("force_bind_not_email", Boolean.FALSE)) {
            return;
        }

        String nowTime = activeData.getNowTime();
        // The server time in milliseconds, or 0 without one, becomes the session token. The first
        // value ever seen is kept as first_active_time, where the default "0" means unset.
        // startForceBindCountdown measures the days between the two.
        long serverTime = nowTime != null ? this.parseDateTime(nowTime) : 0L;

        AppState appState = AppState.INSTANCE;
        appState.setSessionToken(String.valueOf(serverTime));
        if (Objects.equals((String) PreferenceStore.Companion.getConfigPrefs().getPreference("first_active_time", "0"), "0")) {
            PreferenceStore.Companion.getConfigPrefs().putPreference("first_active_time", appState.getSessionToken());
        }

        // A threshold saved earlier lets the countdown run without the server; otherwise the check
        // is requested from ForceBindCheckPresenter.
        int forceBindDays = ((Number) PreferenceStore.Companion.getConfigPrefs().getPreference("force_bind_days", 0)).intValue();
        if (forceBindDays > 0) {
            this.startForceBindCountdown(forceBindDays, true);
        } else {
            this.getForceBindPresenter().checkForceBind();
        }
    }

    private final void saveActiveAuthInfo(ActiveResult activeResult) {
        // Copies every auth field of the activation data, in constructor order, into a
        // GetAuthInfoResultData with empty code and message, then stores it as the app's auth
        // info. A non-empty pay core address is also saved as the device id. It ends in
        // onAuthInfo, so activation follows the same path as a server auth response.
        GetAuthInfoResultData authData = new GetAuthInfoResultData(
                activeResult.getData().getAuthInfoList(),
                activeResult.getData().getBindMail(),
                activeResult.getData().getBindMobile(),
                activeResult.getData().getHasPay(),
                activeResult.getData().getRestrictedStatus(),
                activeResult.getData().getChildLockPwd(),
                activeResult.getData().getHasPwd(),
                activeResult.getData().getNowTime(),
                activeResult.getData().getTips(),
                activeResult.getData().getType(),
                activeResult.getData().getRemainingDays(),
                activeResult.getData().getQrcodeMessage(),
                activeResult.getData().getQrcodeDisplay(),
                activeResult.getData().getPayCoreAddress(),
                activeResult.getData().getUserType(),
                activeResult.getData().getUserIdentity(),
                activeResult.getData().getGetFreeAuthFlag(),
                activeResult.getData().getGetFreeAuthDays(),
                activeResult.getData().getHasFreeAuth(),
                activeResult.getData().getShowFlag(),
                activeResult.getData().getShowType(),
                activeResult.getData().getRenewFlag(),
                activeResult.getData().getPlaylistUrl(),
                activeResult.getData().getAreaFlag(),
                activeResult.getData().getChargeFlag()
        );

        GetAuthInfoResult authInfo = new GetAuthInfoResult("", "", authData);
        AppState.INSTANCE.setAuthInfo(authInfo);
        if (TextUtil.hasText(activeResult.getData().getPayCoreAddress())) {
            String payCoreAddress = activeResult.getData().getPayCoreAddress();
            AppState.INSTANCE.setDeviceId(payCoreAddress != null ? payCoreAddress : "");
        }

        this.onAuthInfo(authInfo);
    }

    private final void saveLoginAuthInfo(LoginResult loginResult) {
        // Same conversion as saveActiveAuthInfo, with the fields taken from the login data; the
        // argument order must match the GetAuthInfoResultData constructor.
        GetAuthInfoResultData authData = new GetAuthInfoResultData(
                loginResult.getData().getAuthInfoList(),
                loginResult.getData().getBindMail(),
                loginResult.getData().getBindMobile(),
                loginResult.getData().getHasPay(),
                loginResult.getData().getRestrictedStatus(),
                loginResult.getData().getChildLockPwd(),
                loginResult.getData().getHasPwd(),
                loginResult.getData().getNowTime(),
                loginResult.getData().getTips(),
                loginResult.getData().getType(),
                loginResult.getData().getRemainingDays(),
                loginResult.getData().getQrcodeMessage(),
                loginResult.getData().getQrcodeDisplay(),
                loginResult.getData().getPayCoreAddress(),
                loginResult.getData().getUserType(),
                loginResult.getData().getUserIdentity(),
                loginResult.getData().getGetFreeAuthFlag(),
                loginResult.getData().getGetFreeAuthDays(),
                loginResult.getData().getHasFreeAuth(),
                loginResult.getData().getShowFlag(),
                loginResult.getData().getShowType(),
                loginResult.getData().getRenewFlag(),
                loginResult.getData().getPlaylistUrl(),
                loginResult.getData().getAreaFlag(),
                loginResult.getData().getChargeFlag()
        );

        GetAuthInfoResult authInfo = new GetAuthInfoResult("", "", authData);
        AppState.INSTANCE.setAuthInfo(authInfo);
        if (TextUtil.hasText(loginResult.getData().getPayCoreAddress())) {
            String payCoreAddress = loginResult.getData().getPayCoreAddress();
            AppState.INSTANCE.setDeviceId(payCoreAddress != null ? payCoreAddress : "");
        }

        this.onAuthInfo(authInfo);
    }

    private final long parseDateTime(String text) {
        try {
            // Parses "yyyy-MM-dd HH:mm:ss" in the default locale into epoch milliseconds; a
            // ParseException is rethrown unchecked through sneakyThrow.
            Date date = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text);
            return date != null ? date.getTime() : 0L;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final void checkCouponQualification() {
        try {
            // Reads back the values onCouponQuery wrote, with time and validity in milliseconds
            // and "0" as the default. Example: saved at 1,000,000 with 1,800,000 valid and server
            // time 2,000,000, the gap of 1,000,000 lies inside the window, so the saved flag is
            // restored and refreshFlag stays null. At 3,000,000 it becomes "1". A new
            // CouponPresenter is created on every call.
            queryCouponModel = new CouponPresenter(this);
            UserSession session = UserSession.INSTANCE;
            String sp_couponQualificationFlag = session.getUserId() + "isHasCouponQualification";
            String sp_couponQualificationTime = session.getUserId() + "couponQualificationTime";
            String sp_couponQualificationInvalidTime = session.getUserId() + "couponQualificationInvalidTime";

            SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
            long qualificationTime = Long.parseLong((String) prefs.get(BaseApplication.Companion.getContext(), sp_couponQualificationTime, "0"));
            long invalidTimeMillis = Long.parseLong((String) prefs.get(BaseApplication.Companion.getContext(), sp_couponQualificationInvalidTime, "0"));
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault());

            GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
            GetAuthInfoResultData authData = authInfo != null ? authInfo.getData() : null;
            Objects.requireNonNull(authData);
            Date nowDate = sdf.parse(authData.getNowTime());

            // A cached qualification is reused until it expires
            String refreshFlag;
            if ((nowDate != null ? nowDate.getTime() : 0L) - qualificationTime < invalidTimeMillis) {
                session.setCouponQualified((Boolean) prefs.get(BaseApplication.Companion.getContext(), sp_couponQualificationFlag, Boolean.FALSE));
                refreshFlag = null;
            } else {
                refreshFlag = "1";
            }

            // The query is sent in both cases; only refreshFlag tells whether the cached
            // qualification had expired.
            queryCouponModel.queryCoupon(session.getUserId(), session.getUserToken(), null, refreshFlag);
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }

    private final String getDeviceTypeFlag() {
        return (String) deviceTypeFlag.getValue();
    }

    public void startAuthQuery() {
        // Every call creates a fresh presenter and requests auth info with "1".
        authInfoModel = new AuthInfoPresenter(this);
        authInfoModel.fetchAuthInfo("1");
    }

    public void openLiveNotice() {
        // Shows the same offline toast as onRetryNetwork. When online it calls the Kotlin $default
        // bridge with mask 2, so the presenter's declared default replaces the false given for the
        // refresh argument.
        if (!NetworkUtils.isConnected(BaseApplication.Companion.getContext())) {
            ToastHelper.INSTANCE.showToast(BaseApplication.Companion.getContext(),
                    BaseApplication.Companion.getContext().getString(R.string.error_code_net_type) + "1"
                            + BaseApplication.Companion.getContext().getString(R.string.cdn_ee1), android.widget.Toast.LENGTH_SHORT, android.view.Gravity.CENTER);
            return;
        }
        DevicePresenter.fetchDevice$default(getDeviceModel(), AccountCache.INSTANCE.getTempToken(), false, 2, null);
    }

    public void autoLogin() {
        AccountCache accountCache = AccountCache.INSTANCE;
        String account = accountCache.getAccount();
        String password = accountCache.getPassword();
        String deviceId = accountCache.getDeviceId();
        String deviceType = accountCache.getDeviceType();
        String mobileId = accountCache.getMobileId();

        // Logs in only with a stored account and password plus at least a device id or a mobile
        // id; otherwise the view continues as if the login had succeeded.
        if (TextUtil.hasText(account) && TextUtil.hasText(password)
                && (TextUtil.hasText(deviceId) || TextUtil.hasText(mobileId))) {
            getUserModel().login(account, password, deviceId, "1", deviceType, "", mobileId);
        } else {
            this.view.onLoginSuccess();
        }
    }

    private final LoginPresenter2 getUserModel() {
        return (LoginPresenter2) this.userModel.getValue();
    }

    private final void startForceBindCountdown(int thresholdDays, boolean daysAlreadySaved) {
        // Counts whole days between first_active_time and the session token as an absolute
        // difference and subtracts them from the threshold. Example: threshold 7 and a gap of 3
        // days 5 hours give 7 - 3 = 4, so onUpdateResult(false, 4) runs; a gap of 8 days gives -1
        // and the error outcome.
        String firstActiveTime = (String) PreferenceStore.Companion.getConfigPrefs().getPreference("first_active_time", "0");

        long diff = Math.abs(new Date(TextUtil.toLong(AppState.INSTANCE.getSessionToken())).getTime()
                - new Date(TextUtil.toLong(firstActiveTime)).getTime());
        long remainingDays = thresholdDays - TimeUnit.MILLISECONDS.toDays(diff);

        if (remainingDays > 0L) {
            this.onUpdateResult(false, (int) remainingDays);
            // The threshold is saved only on the countdown started from onForceBind, so
            // checkForceBindEmail can later run it locally.
            if (!daysAlreadySaved) {
                PreferenceStore.Companion.getConfigPrefs().putPreference("force_bind_days", thresholdDays);
            }
        } else {
            this.onUpdateResult(true, 0);
        }
    }

    private final DevicePresenter getDeviceModel() {
        return (DevicePresenter) this.deviceModel.getValue();
    }

    private final void reportDeviceToken() {
        CharSequence tokenChars = DeviceInfo.getDeviceToken();
        // Skips the request when there is no device token; the response is ignored and errors get
        // BaseObserver's default handling.
        if (tokenChars.length() == 0) {
            return;
        }
        ApiRepository.Companion.getInstance().updateDeviceToken()
                .subscribe(new BaseObserver() {
                    public void onResult(BaseResult result) {
                    }

                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                    }

                    @Override
                    public void onNext(Object value) {
                        onResult((BaseResult) value);
                    }
                });
    }

    public void startAdQuery() {
        // Activates a new ActiveSyncPresenter with the ad type saved under AppConfig's key, or -1
        // when none was saved; logoutMessage calls this after a logout.
        adPresenter = new ActiveSyncPresenter(this, null, 2, null);
        adPresenter.activate(getDefaultAdType());
    }

    public void stopAdPolling() {
        // Stops AccountManager polling; called before the auth data is rebuilt in onActive and
        // refreshUserInfoMessage.
        AccountManager.instance.stopPolling();
    }

    public void requestFreeData() {
        getDataModel().loadFree();
    }

    private final ForceBindCheckPresenter getForceBindPresenter() {
        return (ForceBindCheckPresenter) this.adModel.getValue();
    }

    private final int getDefaultAdType() {
        return ((Number) PreferenceStore.Companion.getConfigPrefs().getPreference(AppConfig.INSTANCE.getDefaultAdTypeKey(), -1)).intValue();
    }

    public void checkAppUpdate() {
        // Installs the download reporter for update logging, then checks with the session tag and
        // the mobile account; the directory and file providers both use ".update". Errors and
        // completion are ignored.
        UpdateLogger.setReporter(new DownloadReporter());
        UpdateChecker checker = new UpdateChecker(activity, new UpdateDirProvider(".update"), new UpdateFileProvider(".update"));
        UserSession session = UserSession.INSTANCE;
        checker.check(session.getSessionTag(), session.getMobileAccount(), new ResultCallback() {
            @Override
            public void onNext(Object result) {
                handleUpdate((UpdateBean) result);
            }

            @Override
            public void onComplete() {
            }

            public void handleUpdate(UpdateBean updateBean) {
                // A found update opens the dialog and is also stored as an unread upgrade message,
                // with the version name as its message id, by a background TaskRunner job; unread
                // counters are then told to refresh. A null bean does nothing.
                showUpdateDialog(updateBean);
                if (updateBean != null) {
                    UmengPush message = new UmengPush();
                    message.setMsgId(updateBean.versionName);
                    message.setTicker(getActivity().getString(com.main.R.string.push_update_title));
                    message.setTitle(updateBean.versionName);
                    message.setText(AppUtils.formatNote(updateBean.note));
                    message.setMessageType(UmengPush.TYPE_UPGRADE);
                    message.setMessageTime(DateUtils.formatNow("yyyy-MM-dd HH:mm"));
                    message.setStatus(UmengPush.UN_READ);
                    TaskRunner.run("update msg", () -> new UmengPushDao().addOrUpdateUpgradeMessage(message), false);
                    EventBus.getDefault().post(new MsgUnReadSizeUpdateEvent());
                }
            }

            @Override
            public void onError(Throwable error) {
            }
        });
    }

    private final void showUpdateDialog(UpdateBean bean) {
        // Does nothing without an update. updateState becomes 1 for forceUpdate == 1 and 0
        // otherwise, and onUpdateResult reads it.
        if (bean == null) {
            return;
        }
        updateState = bean.forceUpdate == 1 ? 1 : 0;
        UpdateConfig config = new UpdateConfig();
        FlavorConfig flavorConfig = FlavorConfig.INSTANCE;
        // A flavor without a default URL always sends an empty download URL; otherwise the
        // update's own URL is used, and the flavor default fills in when it is empty.
        if (TextUtil.isEmpty(flavorConfig.get().getDefaultDownloadUrl())) {
            config.setDownloadUrl("");
        } else {
            String defaultDownloadUrl = bean.getDefaultDownloadUrl();
            config.setDownloadUrl(TextUtil.isEmpty(defaultDownloadUrl) ? flavorConfig.get().getDefaultDownloadUrl() : defaultDownloadUrl);
        }
        config.setChannel(AppInfo.INSTANCE.getChannel());
        Context context = BaseApplication.Companion.getContext();
        Objects.requireNonNull(context);
        config.setVersionText(context.getString(R.string.version_format, DeviceInfo.getAppVersionName(BaseApplication.Companion.getContext())));
        UserSession session = UserSession.INSTANCE;
        // The account is the user id when set, otherwise the mobile account; both download URLs
        // get the same UrlParams suffix.
        config.setAccount(TextUtil.hasText(session.getUserId()) ? session.getUserId() : session.getMobileAccount());
        config.setMd5(bean.md5);
        config.setUrl(bean.url + UrlParams.getUrlSuffix());
        config.setSpareUrl(bean.spareUrl + UrlParams.getUrlSuffix());
        config.setSavePath(UpdateUtils.getSavePath(activity, BaseApplication.getInstance()));
        config.setUpgradeApkName(new UpdateFileProvider(".update").getFile(activity, bean.versionName).getName()); // the file UpdateChecker keeps
        if (bean.forceUpdate == 1) {
            config.setForceUpdate(true);
            ForceUpgradeDialog dialog = new ForceUpgradeDialog(activity, bean, config);
            // Exiting the forced dialog asks the view to exit.
            dialog.setExitListener(() -> view.requestExit());
            updateDialog = dialog;
        } else {
            config.setForceUpdate(false);
            Dialog dialog = new NormalUpgradeDialog(activity, bean, config);
            updateDialog = dialog;
            // When the optional dialog is dismissed, a stored onUpdateResult outcome is replayed
            // once: a positive level shows progress, anything else continues with onLoginSuccess.
            // The flag is cleared first, so later dismissals do nothing.
            dialog.setOnDismissListener(dialogInterface -> {
                if (forceUpdatePending) {
                    forceUpdatePending = false;
                    int level = pendingDismissLevel;
                    if (level > 0) {
                        view.showProgress(level);
                    } else {
                        view.onLoginSuccess();
                    }
                }
            });
        }
        Dialog currentDialog = updateDialog;
        if (currentDialog != null) {
            currentDialog.show();
        }
    }

    public void dismissUpdateDialog() {
        // Dismisses and forgets the dialog only while it is showing; a dialog that is not showing
        // keeps its reference.
        Dialog currentDialog = updateDialog;
        if (currentDialog != null && currentDialog.isShowing()) {
            Dialog shownDialog = updateDialog;
            if (shownDialog != null) {
                shownDialog.dismiss();
            }
            updateDialog = null;
        }
    }

    public void checkAlwaysFinishActivities() {
        // Reads the developer setting always_finish_activities, 0 when unset, and maps it to true
        // when it equals the emitted 1. When set, an event is reported with the account, version
        // code, device model and OS release, and the subscriber then shows the warning dialog.
        // Threads come from applySchedulers, and errors are only printed.
        Observable just = Observable.just(Integer.valueOf(1));
        Observable mapped = just.map(value -> {
            int alwaysFinishValue = Settings.Global.getInt(
                    getActivity().getContentResolver(),
                    "always_finish_activities",
                    0);
            return ((Integer) value).intValue() == alwaysFinishValue;
        });

        Observable logged = mapped.map(value -> {
            Boolean isAlwaysFinish = (Boolean) value;
            if (isAlwaysFinish) {
                UserSession session = UserSession.INSTANCE;
                String account = TextUtil.hasText(session.getUserId())
                        ? session.getUserId()
                        : session.getMobileAccount();
                String versionCode = String.valueOf(DeviceInfo.getAppVersionCode(getActivity()));
                EventReporter.INSTANCE.reportEvent(
                        account,
                        versionCode,
                        Build.MODEL,
                        Build.VERSION.RELEASE,
                        "EVENT_NOT_KEEP_ACTIVITIES");
            }
            return isAlwaysFinish;
        }).compose(SchedulerTransformers.applySchedulers());

        logged.subscribe(value -> {
            if ((Boolean) value) {
                getView().showNotKeepActivitiesDialog();
            }
        }, error -> ErrorPrinter.INSTANCE.invoke(error));
    }

    public final BaseActivity getActivity() {
        return this.activity;
    }

    public final MainView getView() {
        return this.view;
    }

    private final void startTicker() {
        (sessionHelper = new MinuteTicker()).restart();
    }

    private final void registerEventBus() {
        // EventBus throws when one object registers twice, so registration is guarded.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private final void stopTicker() {
        // Cancels and clears the ticker; a second call finds null and does nothing.
        MinuteTicker ticker = this.sessionHelper;
        if (ticker != null) {
            ticker.cancel();
            this.sessionHelper = null;
        }
    }

    @Subscribe
    public final void refreshUserInfoMessage(LoginSuccessRequestDataEvent event) {
        // Runs for every LoginSuccessRequestDataEvent, including those posted by onSucceedLogin
        // and onFreeData. SLB info is reloaded first. A normal login then reloads columns, while
        // an account switch announces the change, syncs the event database to the new user and
        // clears favourites.
        this.refreshUserInfoCache();
        if (!event.isSwitchAccount()) {
            ColumnDataManager.instance.refreshColumnData(BaseApplication.Companion.getContext());
            this.requestColumns(null, null, 10001);
        } else {
            EventBus.getDefault().post(new ChangeUserAccountSuccessEvent());
            EventDbManager.syncUser$default(EventDbManager.Companion.getInstance(), UserSession.INSTANCE.getUserId(), null, 2, null);
            FavoriteManager.INSTANCE.clear();
        }

        PrivacyDialogs.reset();

        this.stopAdPolling();
        // Auth info is requested from the server unless the event says to use the cache; with the
        // cache but no login result, nothing is saved. Saving runs on the UI thread because it
        // ends in onAuthInfo, which updates the view.
        if (!event.getGetAuthInfoFromCache()) {
            this.startAuthQuery();
        } else if (event.getLoginResult() != null) {
            activity.runOnUiThread(() -> {
                LoginResult loginResult = event.getLoginResult();
                Objects.requireNonNull(loginResult);
                this.saveLoginAuthInfo(loginResult);
            });
        }

        this.startNoticeService();

        UserSession session = UserSession.INSTANCE;
        // This LoginSuccessEvent is also received by updateNoticeService in this class.
        EventBus.getDefault().post(new LoginSuccessEvent(session.getUserId(), session.getSessionTag()));
    }

    public void startNoticeService() {
        UserSession session = UserSession.INSTANCE;
        // Requests gift days only for an account that is activated and still unbound, with a fresh
        // BindGiftPresenter each time.
        if (session.isAccountActivated() && session.isAccountUnbound()) {
            this.pushModel = new BindGiftPresenter(this);
            this.pushModel.requestGiftDays();
        }
    }

    public void refreshDeviceInfo() {
        String areaFlag = UserSession.INSTANCE.getAreaFlag();
        // The area flag is read every time but shown only when the flavor enables it.
        if (FlavorConfig.INSTANCE.get().isAreaFlagEnabled()) {
            this.view.showAreaFlag(areaFlag);
        }
    }

    public void refreshUserInfoCache() {
        // Runs the SLB refresh inside an Rx map, so it executes on the scheduler that
        // applySchedulers chooses. It resets the error count, loads the region from the
        // key_device_tag preference, resets the SLB presenter and requests merged SLB info for the
        // live column with the user's pay and identity values, which may be null. The emitted key
        // is discarded.
        Observable just = Observable.just("key_device_tag");
        Observable mapped = just.map(value -> {
            ErrorReporter.INSTANCE.setErrorCount(0);
            AppState.INSTANCE.setRegion((String) PreferenceStore.Companion.getConfigPrefs().getPreference("key_device_tag", ""));

            getSubscriptionModel().reset();

            UserSession session = UserSession.INSTANCE;
            UserInfo user = session.getCurrentUser();
            String hasPay = user != null ? user.getHasPay() : null;
            UserInfo user2 = session.getCurrentUser();
            String userIdentity = user2 != null ? user2.getUserIdentity() : null;

            SlbInfoPresenter.requestSlbInfoDefault(
                    getSubscriptionModel(),
                    "merge",
                    FlavorConfig.INSTANCE.get().getColumnVersion(),
                    new String[]{AppConfig.INSTANCE.getLiveColumnCode()},
                    hasPay,
                    userIdentity,
                    false,
                    32,
                    null);

            return value;
        }).compose(SchedulerTransformers.applySchedulers());

        mapped.subscribe(value -> EmptyStringConsumer.INSTANCE.invoke(value),
                error -> UpdateErrorPrinter.INSTANCE.invoke(error));
    }

    @Subscribe
    public final void logoutMessage(LogoutEvent event) {
        // After a logout, starts a new query through startAdQuery.
        this.startAdQuery();
    }

    @Subscribe
    public final void updateNoticeService(LoginSuccessEvent event) {
        // On every login success the notice scrolls, live notices are told to update, and the
        // device token is reported.
        this.view.scrollNotice();
        EventBus.getDefault().post(new UpdateLiveNoticeEvent());
        this.reportDeviceToken();
    }

    public void showHomeAd() {
        // Picks one interstitial ad by the stored renew flag: "2" takes the first ad whose
        // is_dealer is "no" or "default", "0" takes the first with "yes" or "default", and any
        // other flag shows nothing. A missing identity defaults to "1" and a missing pay state to
        // "". With no ads at all it falls back to showRenewAd with the same flag.
        AdManager adManager = AdManager.INSTANCE;
        BaseActivity mContext = this.activity;
        String positionId = AdPositions.INSTANCE.getHomePosition();
        UserSession session = UserSession.INSTANCE;
        UserInfo user = session.getCurrentUser();
        String userIdentity;
        if (user == null || (userIdentity = user.getUserIdentity()) == null) {
            userIdentity = "1";
        }
        UserInfo user2 = session.getCurrentUser();
        String hasPay;
        if (user2 == null || (hasPay = user2.getHasPay()) == null) {
            hasPay = "";
        }
        List<AdInfo> adInfoList = AdManager.loadAds(mContext, null, userIdentity, hasPay);
        String renewFlag = (String) SharedPrefsHelper.INSTANCE.get(BaseApplication.Companion.getContext(), PersistentStore.INSTANCE.getRenewFlagKey(), "");
        if (TextUtil.hasItems(adInfoList)) {
            if (Objects.equals(renewFlag, "2")) {
                Objects.requireNonNull(adInfoList);
                for (AdInfo ad : adInfoList) {
                    if (Objects.equals("no", ad.is_dealer()) || Objects.equals("default", ad.is_dealer())) {
                        this.view.showInterstitialAd(ad);
                        return;
                    }
                }
                return;
            }
            if (Objects.equals(renewFlag, "0")) {
                Objects.requireNonNull(adInfoList);
                for (AdInfo ad2 : adInfoList) {
                    if (Objects.equals("yes", ad2.is_dealer()) || Objects.equals("default", ad2.is_dealer())) {
                        this.view.showInterstitialAd(ad2);
                        return;
                    }
                }
            }
        } else {
            this.showRenewAd(renewFlag);
        }
    }

    public void onDestroyView() {
        // Undoes onHomeStart's setup: the ticker, the event-bus registration, the voice observer
        // and, when the flavor enables it, the activity tracker.
        this.stopTicker();
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }

        VoiceAssistManager voiceAssistManager = VoiceAssistManager.instance;
        Application application = this.activity.getApplication();
        voiceAssistManager.unregisterObserver(application);
        if (FlavorConfig.INSTANCE.get().isActivityTrackerEnabled()) {
            ActivityTracker.INSTANCE.detach(this.activity);
        }
    }

    public void requestColumns(Integer columnId, String pageNum, int packageId) {
        // Decides, on a chain composed with applyIoSchedulers, whether a cached column response is
        // fresh enough. The subscriber then either replays it through onColumnContents or starts a
        // network load with the fixed arguments 1 and 1000 and the device type flag. The
        // one-element arrays let the lambdas share the cached text and the parsed result, because
        // captured locals must be effectively final.
        String[] cachedJsonText = new String[1];
        GetColumnContentsResult[] columnResult = new GetColumnContentsResult[1];

        Observable transformed = Observable.create(emitter -> {
            // The cache file is named column_data_ plus the package id, for example
            // column_data_10001.
            String json = FileStorage.INSTANCE.readText("column_data_" + packageId);
            cachedJsonText[0] = json;

            // These columns only reuse a cache that was written under the current cache key
            if (packageId != 10001 && packageId != 10002 && packageId != 10006
                    || !(json != null && !json.startsWith(SessionStore.getColumnCacheMark()))) {
                // For 10001, 10002 and 10006 this branch is reached only when the file is missing
                // or starts with the current cache mark; any other text for these ids falls
                // through to FALSE below and forces a network load. Other ids always try the
                // cache.
                if (cachedJsonText[0] != null) {
                    columnResult[0] = GsonProvider.get().fromJson(cachedJsonText[0], GetColumnContentsResult.class);
                }

                if (columnResult[0] != null) {
                    SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
                    // Freshness uses the saved server time of this column response, the
                    // elapsed-realtime stamp dcs_realtime and a cache lifetime in minutes, all
                    // defaulting to zero.
                    long serviceTime = ((Number) prefs.get(ContextHolder.Companion.getContext(),
                            "service_time_column_" + packageId, 0L)).longValue();
                    long dcsRealtime = ((Number) prefs.get(ContextHolder.Companion.getContext(),
                            "dcs_realtime", 0L)).longValue();
                    int cacheTimeMinutes = ((Number) prefs.get(ContextHolder.Companion.getContext(),
                            "column_cache_time", 0)).intValue();

                    // Now is estimated from ServerClock plus SystemClock.elapsedRealtime() minus
                    // the stored dcs_realtime; elapsed realtime is monotonic and ignores
                    // wall-clock changes.
                    long nowTime = ServerClock.INSTANCE.getServerTime() + SystemClock.elapsedRealtime() - dcsRealtime;
                    Logger.debug(this.tag,
                            "getColumns: _" + packageId + ", nowTime: " + nowTime + ", dataCacheTime: " + serviceTime
                                    + ", cacheTime: " + cacheTimeMinutes + ", needRequest: "
                                    + (nowTime > 60000 * cacheTimeMinutes + serviceTime));

                    // The cache is used only when both the saved time and the lifetime are
                    // non-zero and now lies before their sum. Example: saved 1,000,000 with a
                    // 5-minute lifetime gives a window ending at 1,300,000, so now 1,200,000 emits
                    // TRUE and now 1,400,000 emits FALSE.
                    if (serviceTime != 0L && cacheTimeMinutes != 0
                            && nowTime < serviceTime + cacheTimeMinutes * 60 * 1000L) {
                        emitter.onNext(Boolean.TRUE);
                    } else {
                        emitter.onNext(Boolean.FALSE);
                    }
                } else {
                    emitter.onNext(Boolean.FALSE);
                }
                return;
            }
            emitter.onNext(Boolean.FALSE);
        }).compose(SchedulerTransformers.applyIoSchedulers());

        transformed.subscribe(value -> {
            // TRUE means columnResult was parsed, since only that path can emit TRUE.
            if ((Boolean) value) {
                GetColumnContentsResult cached = columnResult[0];
                Objects.requireNonNull(cached);
                onColumnContents(cached, packageId);
            } else {
                // Every network load uses a new ColumnContentsPresenter created with
                // "ioSchedulers".
                getColumnContentsModel = new ColumnContentsPresenter(this, "ioSchedulers");
                getColumnContentsModel.loadColumnContents(columnId,
                        pageNum,
                        1,
                        1000,
                        null,
                        packageId,
                        getDeviceTypeFlag());
            }
        }, error -> ColumnErrorPrinter.INSTANCE.invoke(error));
    }

    public void showRenewAd(String renewFlag) {
        // Uses the same selection rules as showHomeAd, but the chosen ad goes to the banner slot,
        // and an empty ad list shows nothing.
        AdManager adManager = AdManager.INSTANCE;
        BaseActivity mContext = this.activity;
        String positionId = AdPositions.INSTANCE.getRenewPosition();
        UserSession session = UserSession.INSTANCE;
        UserInfo user = session.getCurrentUser();
        String userIdentity;
        if (user == null || (userIdentity = user.getUserIdentity()) == null) {
            userIdentity = "1";
        }
        UserInfo user2 = session.getCurrentUser();
        String hasPay;
        if (user2 == null || (hasPay = user2.getHasPay()) == null) {
            hasPay = "";
        }
        List<AdInfo> adInfoList = AdManager.loadAds(mContext, null, userIdentity, hasPay);
        if (TextUtil.hasItems(adInfoList)) {
            if (Objects.equals(renewFlag, "2")) {
                Objects.requireNonNull(adInfoList);
                for (AdInfo ad : adInfoList) {
                    if (Objects.equals("no", ad.is_dealer()) || Objects.equals("default", ad.is_dealer())) {
                        this.view.showBannerAd(ad);
                        return;
                    }
                }
                return;
            }
            if (Objects.equals(renewFlag, "0")) {
                Objects.requireNonNull(adInfoList);
                for (AdInfo ad : adInfoList) {
                    if (Objects.equals("yes", ad.is_dealer()) || Objects.equals("default", ad.is_dealer())) {
                        this.view.showBannerAd(ad);
                        return;
                    }
                }
            }
        }
    }

    /** Whether the renew tip was shown in this home session (HomeActivity shows it once). */
    public final boolean isRenewTipShown() {
        return this.renewTipShown;
    }

    public final void setRenewTipShown(boolean shown) {
        this.renewTipShown = shown;
    }

    public final void setLoggingIn(boolean loggingIn) {
        this.loggingIn = loggingIn;
    }

    public final boolean isLoggingIn() {
        return loggingIn;
    }

    public final void saveCouponDate(List list, long nowSeconds, Context context) {
        // Stores, per user, the date part of the soonest expiry among unused coupons (status "0")
        // that expire within the next 72 hours, which is 259200 seconds. Example with now 1000: an
        // expiry at 87,400 leaves 86,400 seconds and counts; one at 301,000 leaves 300,000 and is
        // skipped, and so is any coupon already expired.
        String todayDate = DateUtils.formatCurrentDate("yyyy-MM-dd");
        Iterator iterator = list.iterator();
        String nearestDate = "";
        while (iterator.hasNext()) {
            CouponCodeList item = (CouponCodeList) iterator.next();
            if (!Objects.equals(item.getStatus(), "0") || item.getInvalidTime().length() <= 0) {
                continue;
            }
            long expirySeconds = DateUtils.parseToMillis(item.getInvalidTime(), "yyyy-MM-dd HH:mm:ss") / 1000;
            String datePart = item.getInvalidTime().substring(0, 11);
            // Coupons whose date text sorts after the best date so far are skipped before the time
            // check; the date texts are compared as strings.
            if (nearestDate.length() > 0 && datePart.compareTo(nearestDate) > 0) {
                continue;
            }
            // Only coupons that expire within the next three days count
            long remainingSeconds = expirySeconds - nowSeconds;
            if (remainingSeconds <= 0L || remainingSeconds >= 259200L) {
                continue;
            }
            if (nearestDate.length() == 0 || nearestDate.compareTo(datePart) > 0) {
                nearestDate = datePart;
            }
            if (Objects.equals(nearestDate, todayDate)) {
                break;
            }
        }
        if (nearestDate.length() != 0) {
            SharedPrefsHelper prefs = SharedPrefsHelper.INSTANCE;
            UserSession session = UserSession.INSTANCE;
            String savedValue = (String) prefs.get(context, session.getUserId() + "coupon_date_key", "");
            // The saved date is replaced only by a later one; an empty saved value sorts before
            // any date, so the first date found is always written.
            if (!Objects.equals(savedValue, nearestDate) && savedValue.compareTo(nearestDate) < 0) {
                prefs.put(context, session.getUserId() + "coupon_date_key", nearestDate);
            }
        }
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
