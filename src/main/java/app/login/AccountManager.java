/*
 * Runs device start-up sign-in. It checks the device and portal address, then picks a credential
 * login, an SN-token request or activation. Each success or failure reaches registered listeners
 * on the main thread. Six presenters, each built lazily around this singleton, drive the requests;
 * the interface methods below take their outcomes, update the shared static state (loginState,
 * heartBeatState, errCode, source, stored results) and notify. Listeners are one-shot, because
 * every delivery clears the list. init resets state, sets the cipher key and launch count, then
 * calls checkDevice, which starts the flow.
 */
package app.login;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.base.BaseApplication;

import kotlin.Lazy;
import kotlin.LazyKt;

import callback.ActionCallback;
import callback.ActiveCallback;
import callback.BaseCallback;
import callback.ErrorCallback;
import callback.LoginCallback;
import callback.SlbInfoCallback;
import callback.SnTokenCallback;

import com.module.event.LoginSuccessEvent;
import com.rentarex.result.ActiveResult;
import com.rentarex.result.GetSlbInfoBeanResultData;
import com.rentarex.result.LoginResult;
import com.rentarex.result.SnTokenResult;

import app.account.AppConfig;

import app.crypto.TripleDesCipher;

import app.util.DeviceIdentity;
import app.util.DeviceInfo;
import app.util.PersistentStore;

import app.domain.DomainManager;

import app.bridge2.AppEnvironment;

import app.ui.AnalyticsReporter2;
import app.ui.ConfigManager;
import app.ui.PreferenceStore;

import io.reactivex.Observable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import app.lifecycle.LifecycleTransformer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.presenter.ActiveSyncPresenter;
import app.presenter.DcsReporter;
import app.presenter.HeartBeatPresenter;
import app.presenter.LoginPresenter2;
import app.presenter.SlbInfoPresenter;
import app.presenter.SnTokenPresenter;

import app.report.AppContext;

import rx.SchedulerTransformers;

import security.DeviceChecker;

import vod.VodPlaybackTracker;

import user.RankItem;
import app.user.UserSession;

import app.net.RxUtils;

import org.greenrobot.eventbus.EventBus;

public final class AccountManager implements ActionCallback, ActiveCallback, SlbInfoCallback, BaseCallback, LoginCallback, SnTokenCallback, ErrorCallback {
    /**
     * Declared before TAG on purpose: TAG's initializer calls instance.getClass(), so instance
     * must already be assigned when static fields are set up in order.
     */
    public static final AccountManager instance = new AccountManager();
    private static final String TAG = instance.getClass().getSimpleName();
    /**
     * 0 after a normal checkDevice, 1 after activation or onSucceedLogin, 2 after a failure
     * callback or when the portal address is missing; onFailure notifies listeners only while it
     * is 2.
     */
    private static int loginState = 0;
    /**
     * Set to 0 by checkDevice, 1 by onSuccess and 2 by onFailure.
     */
    private static int heartBeatState = 0;
    /**
     * errCode and source are read when deliverResult runs, not when the result is posted, so a
     * change made before that task runs is what listeners see.
     */
    private static String errCode = "";
    /**
     * Both stored results are kept so addListener can replay a success to a listener registered
     * after sign-in.
     */
    private static ActiveResult activeResult = null;
    private static LoginResult loginResult = null;
    // 0 = no result yet, 1 = succeeded, 2 = failed
    private static int loginStatus = 0;
    /**
     * Starts as the application's context from BaseApplication and is replaced in init; resetLogin
     * and onSlbInfo use it.
     */
    private static Context appContext = BaseApplication.Companion.getAppContext();
    private static String source = "";
    private static String accountType = "";
    /**
     * True only after checkDevice finds no portal address; onSuccess then clears it and starts the
     * login flow.
     */
    private static boolean pendingLogin;
    /**
     * Single receiver for errors that arrive through onError; each setter call replaces the
     * previous one.
     */
    private static ErrorCallback heartBeatFailListener;
    /**
     * Each presenter is built by its provider on the first getValue and reused afterwards;
     * Kotlin's default lazy synchronizes that first build.
     */
    private static final Lazy loginHelper = LazyKt.lazy(LoginHelperProvider.INSTANCE);
    private static final Lazy coreHelper = LazyKt.lazy(CoreHelperProvider.INSTANCE);
    private static final Lazy mergeHelper = LazyKt.lazy(MergeHelperProvider.INSTANCE);
    private static final Lazy requestHelper = LazyKt.lazy(RequestHelperProvider.INSTANCE);
    private static final Lazy serviceHelper = LazyKt.lazy(ServiceHelperProvider.INSTANCE);
    private static final Lazy activeHelper = LazyKt.lazy(ActiveHelperProvider.INSTANCE);
    /**
     * All listener and heartbeat-error callbacks are posted here, so they run on the main thread.
     */
    private static Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Emptied after every delivery, so a listener hears at most one result per registration.
     */
    private static final List<Listener> listeners = new ArrayList();

    /**
     * On failure, activeResult and loginResult are null and accountType is empty; errCode and
     * source identify the failing step ("apk", "/login", "/snToken", "/active" or the URI given to
     * onFailure).
     */
    public interface Listener {
        void onAccountResult(boolean success, String errCode, ActiveResult activeResult, LoginResult loginResult, String source, String accountType);
    }

    private AccountManager() {
    }

    /**
     * Each getter forces its lazy value and casts it; the first call constructs the presenter.
     */
    private final DcsReporter getLoginHelper() {
        return (DcsReporter) loginHelper.getValue();
    }

    private final ActiveSyncPresenter getCoreHelper() {
        return (ActiveSyncPresenter) coreHelper.getValue();
    }

    private final SnTokenPresenter getServiceHelper() {
        return (SnTokenPresenter) serviceHelper.getValue();
    }

    private final HeartBeatPresenter getActiveHelper() {
        return (HeartBeatPresenter) activeHelper.getValue();
    }

    private final LoginPresenter2 getRequestHelper() {
        return (LoginPresenter2) requestHelper.getValue();
    }

    private final SlbInfoPresenter getMergeHelper() {
        return (SlbInfoPresenter) mergeHelper.getValue();
    }

    /**
     * Static accessor through which DeviceTagInitializer reaches the same SlbInfoPresenter
     * instance.
     */
    public static final SlbInfoPresenter mergeHelperOf(AccountManager manager) {
        return manager.getMergeHelper();
    }

    /**
     * Order matters: the cipher key and launch count are set before checkDevice, which reads the
     * count and may start a login. The setup after checkDevice still runs even when the device was
     * rejected.
     */
    public final void init(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        errCode = "";
        loginStatus = 0;
        Context applicationContext = context.getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "context.applicationContext");
        appContext = applicationContext;
        // With no current user and loginStatus 0, addListener replays nothing until a new result
        // arrives.
        UserSession.INSTANCE.setCurrentUser(null);
        // RankItem is initialised only on API level 29 (Android 10) and above.
        if (Build.VERSION.SDK_INT >= 29) {
            RankItem.INSTANCE.init();
        }
        // Set before any request, so TitanHelper.updateEnv later reads this key into the CDN
        // environment.
        TripleDesCipher.setDefaultKey(DeviceInfo.getPortalKey(context));
        incrementLaunchCount();
        checkDevice(context);
        VodPlaybackTracker.INSTANCE.init(context);
        AppContext.INSTANCE.configure(UserSession.INSTANCE.getMobileAccount(), UserSession.INSTANCE.getSessionTag());
        ConfigManager.INSTANCE.loadCacheConfigAsync(false);
        DeviceInfo.disableSubtitleService();
    }

    /**
     * The read passes -1 as default, so with nothing stored the first value written is 0; a stored
     * 4 becomes 5.
     */
    private final void incrementLaunchCount() {
        PreferenceStore preferenceStore = PreferenceStore.Companion.getInstance();
        AppConfig appConfig = AppConfig.INSTANCE;
        int next = 0;
        int current = ((Number) preferenceStore.getPreference(appConfig.getLaunchCountKey(), -1)).intValue();
        // wraps back to 0 instead of overflowing
        if (current != Integer.MAX_VALUE) {
            next = current + 1;
        }
        PreferenceStore.Companion.getInstance().putPreference(appConfig.getLaunchCountKey(), Integer.valueOf(next));
    }

    /**
     * Returns -1 when the store yields the passed default, i.e. before the first increment.
     */
    private final int getLaunchCount() {
        return ((Number) PreferenceStore.Companion.getInstance().getPreference(AppConfig.INSTANCE.getLaunchCountKey(), -1)).intValue();
    }

    /**
     * Emits the key string once and runs DeviceTagInitializer on it through the project
     * schedulers. The emitted value is ignored and any error is printed. The useful work is the
     * region update and SLB request inside the mapper.
     */
    private final void initDeviceTag() {
        Observable observable = Observable.just("key_device_tag");
        Function1 mapper = DeviceTagInitializer.INSTANCE;
        Observable observeOn = observable.map(value -> applyMapper(mapper, value)).compose(SchedulerTransformers.applySchedulers());
        Function1 resultHandler = NoOpConsumer.INSTANCE;
        Consumer consumer = value -> invokeConsumer(resultHandler, value);
        Function1 errorHandler = ErrorLogger.INSTANCE;
        observeOn.subscribe(consumer, error -> invokeErrorConsumer(errorHandler, error));
    }

    /**
     * These three adapters let the Kotlin function objects act as the RxJava map, onNext and
     * onError functions.
     */
    private static final String applyMapper(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (String) function.invoke(value);
    }

    private static final void invokeConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    private static final void invokeErrorConsumer(Function1 function, Object value) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        function.invoke(value);
    }

    /**
     * Credentials count as usable when the user name is present and either the password or the
     * verification token is; e.g. name "a", empty password, token "t" passes. Usable credentials
     * lead to loginWithCredentials; unusable ones, even after the store fallback, lead to
     * reportFailure, which starts activation.
     */
    private final void startLoginFlow() {
        if (DeviceIdentity.INSTANCE.needsLogin()) {
            // A device that needs login but has no session tag requests an SN token instead;
            // onSnToken then starts activation.
            if (!TextUtils.isEmpty(UserSession.INSTANCE.getSessionTag())) {
                String userName = UserSession.INSTANCE.getUserName();
                String password = UserSession.INSTANCE.getPassword();
                String verificationToken = UserSession.INSTANCE.getVerificationToken();
                String areaCode = UserSession.INSTANCE.getAreaCode();
                AnalyticsReporter2.INSTANCE.setUserId(UserSession.INSTANCE.getSessionTag());
                if (!RxUtils.isNotEmptyString(userName) || (!RxUtils.isNotEmptyString(password) && !RxUtils.isNotEmptyString(verificationToken))) {
                    // fall back to the credentials kept in the persistent store
                    if (AppEnvironment.VipConfig.getConfig().isEncryptionEnabled()) {
                        PersistentStore store = PersistentStore.instance;
                        userName = store.getProperty(store.getUKey());
                        password = store.getProperty(store.getPKey());
                        verificationToken = store.getProperty(store.getVKey());
                        areaCode = store.getProperty(store.getCKey());
                    }
                    if (!RxUtils.isNotEmptyString(userName) || (!RxUtils.isNotEmptyString(password) && !RxUtils.isNotEmptyString(verificationToken))) {
                        reportFailure();
                        return;
                    }
                    // The stored account type replaces the session one only under the same
                    // encryption setting that loaded the stored credentials.
                    String loginAccountType = UserSession.INSTANCE.resolveAccountType();
                    if (AppEnvironment.VipConfig.getConfig().isEncryptionEnabled()) {
                        PersistentStore store = PersistentStore.instance;
                        loginAccountType = store.getProperty(store.getTKey());
                    }
                    loginWithCredentials(loginAccountType, userName, password, areaCode, verificationToken);
                    return;
                }
                loginWithCredentials(UserSession.INSTANCE.resolveAccountType(), userName, password, areaCode, verificationToken);
                return;
            }
            resetLogin();
            return;
        }
        // Devices that do not need login go through the same credential check, but only after
        // their identity is accepted; an unsupported identity fails with EA16 from source "apk".
        String identity = DeviceIdentity.INSTANCE.getIdentity();
        AnalyticsReporter2.INSTANCE.setUserId(identity);
        if (!AppEnvironment.VipConfig.getConfig().isAccountSupported(identity)) {
            errCode = "EA16";
            source = "apk";
            notifyListeners$default(this, false, null, null, null, 14, null);
            return;
        }
        String userName = UserSession.INSTANCE.getUserName();
        String password = UserSession.INSTANCE.getPassword();
        String verificationToken = UserSession.INSTANCE.getVerificationToken();
        String areaCode = UserSession.INSTANCE.getAreaCode();
        if (!RxUtils.isNotEmptyString(userName) || (!RxUtils.isNotEmptyString(password) && !RxUtils.isNotEmptyString(verificationToken))) {
            // fall back to the credentials kept in the persistent store
            if (AppEnvironment.VipConfig.getConfig().isEncryptionEnabled()) {
                PersistentStore store = PersistentStore.instance;
                userName = store.getProperty(store.getUKey());
                password = store.getProperty(store.getPKey());
                verificationToken = store.getProperty(store.getVKey());
                areaCode = store.getProperty(store.getCKey());
            }
            if (!RxUtils.isNotEmptyString(userName) || (!RxUtils.isNotEmptyString(password) && !RxUtils.isNotEmptyString(verificationToken))) {
                reportFailure();
                return;
            }
            String loginAccountType = UserSession.INSTANCE.resolveAccountType();
            if (AppEnvironment.VipConfig.getConfig().isEncryptionEnabled()) {
                PersistentStore store = PersistentStore.instance;
                loginAccountType = store.getProperty(store.getTKey());
            }
            loginWithCredentials(loginAccountType, userName, password, areaCode, verificationToken);
            return;
        }
        loginWithCredentials(UserSession.INSTANCE.resolveAccountType(), userName, password, areaCode, verificationToken);
    }

    /**
     * There are three outcomes. A rejected device fails at once with EE1. Without a portal
     * address, state is preset to failed (EA9) and login is deferred to onSuccess via
     * pendingLogin. Otherwise state is reset and the login flow starts now. In the last two cases
     * the launch count goes to the reporter first.
     */
    public final void checkDevice(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        if (!DeviceChecker.INSTANCE.isDeviceAllowed(context)) {
            errCode = "EE1";
            source = "apk";
            notifyListeners$default(this, false, null, null, null, 14, null);
        } else if (!DomainManager.INSTANCE.hasPortalUrl()) {
            // With loginState 2, a later onFailure notifies listeners with its own code and
            // source, replacing EA9.
            loginState = 2;
            errCode = "EA9";
            heartBeatState = 0;
            pendingLogin = true;
            getLoginHelper().checkAuthAndReport(getLaunchCount());
        } else {
            loginState = 0;
            heartBeatState = 0;
            pendingLogin = false;
            getLoginHelper().checkAuthAndReport(getLaunchCount());
            // On one device model, the account number and device serial are read from certificate
            // fields; onSuccess repeats the same block.
            if (Build.MODEL.equals("UniTV U20") && AppEnvironment.VipConfig.getConfig().needsMetadataFallback()) {
                UserSession session = UserSession.INSTANCE;
                PersistentStore store = PersistentStore.instance;
                session.setAccountNo(store.readCertField("metadata"));
                session.setDeviceSerial(store.readCertField("signdata"));
            }
            startLoginFlow();
        }
    }

    /**
     * A null listener is ignored and a duplicate is not added twice. The current outcome is
     * replayed: a signed-in user yields success with the stored results, a recorded failure yields
     * failure. Since delivery goes to every registered listener and then clears the list, a replay
     * also reaches and removes listeners already waiting.
     */
    public final void addListener(Listener listener) {
        if (listener != null) {
            if (!listeners.contains(listener)) {
                listeners.add(listener);
            }
            if (UserSession.INSTANCE.getCurrentUser() != null) {
                String type = accountType;
                if (type == null) {
                    type = "";
                }
                notifyListeners(true, activeResult, loginResult, type);
            } else if (loginStatus == 2) {
                notifyListeners$default(this, false, null, null, null, 14, null);
            }
        }
    }

    public final void removeListener(Listener listener) {
        if (listener != null) {
            listeners.remove(listener);
        }
    }

    /**
     * Only starts activation with the current launch count; it notifies no listener itself.
     */
    public final void reportFailure() {
        getCoreHelper().activate(getLaunchCount());
    }

    /**
     * Mask bits 2, 4 and 8 replace activeResult, loginResult and accountType with null, null and
     * ""; callers pass 14 (2+4+8) to send a bare failure. The last parameter is ignored.
     */
    static void notifyListeners$default(AccountManager accountManager, boolean success, ActiveResult activeResult, LoginResult loginResult, String accountType, int mask, Object unused) {
        if ((mask & 2) != 0) {
            activeResult = null;
        }
        if ((mask & 4) != 0) {
            loginResult = null;
        }
        if ((mask & 8) != 0) {
            accountType = "";
        }
        accountManager.notifyListeners(success, activeResult, loginResult, accountType);
    }

    private final void notifyListeners(boolean success, ActiveResult activeResult, LoginResult loginResult, String accountType) {
        // loginStatus changes at once, so addListener sees it before the posted delivery runs.
        loginStatus = success ? 1 : 2;
        mainHandler.post(() -> deliverResult(success, activeResult, loginResult, accountType));
    }

    /**
     * The loop works on a copy, so a listener may remove itself mid-loop, and one that throws is
     * logged while the rest still run. The clear afterwards also drops any listener added during
     * these callbacks.
     */
    private static final void deliverResult(boolean success, ActiveResult activeResult, LoginResult loginResult, String accountType) {
        Intrinsics.checkNotNullParameter(accountType, "$accountType");
        List<Listener> snapshot = new ArrayList<>(listeners);
        int size = snapshot.size();
        for (int i = 0; i < size; i++) {
            Listener listener = snapshot.get(i);
            try {
                listener.onAccountResult(success, errCode, activeResult, loginResult, source, accountType);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        listeners.clear();
    }

    public final void setHeartBeatFailListener(ErrorCallback listener) {
        Intrinsics.checkNotNullParameter(listener, "heartBeatFailListener");
        heartBeatFailListener = listener;
    }

    /**
     * Stores the result and account type for replay and reports success, but leaves loginState
     * unchanged, unlike onSucceedLogin.
     */
    @Override
    public void onLoginResult(String accountType, boolean autoLogin, LoginResult loginResult) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        AccountManager.loginResult = loginResult;
        AccountManager.accountType = accountType;
        notifyListeners(true, null, loginResult, accountType);
    }

    /**
     * Records the failed heartbeat; listeners are told only when loginState is 2, otherwise only
     * state is updated.
     */
    @Override
    public void onFailure(String errCode, String uri) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        Intrinsics.checkNotNullParameter(uri, "uri");
        heartBeatState = 2;
        source = uri;
        AccountManager.errCode = errCode;
        if (loginState == 2) {
            notifyListeners$default(this, false, null, null, null, 14, null);
        }
    }

    /**
     * The token result is not read; the session tag goes to analytics and activation starts.
     */
    @Override
    public void onSnToken(SnTokenResult t) {
        Intrinsics.checkNotNullParameter(t, "t");
        AnalyticsReporter2.INSTANCE.setUserId(UserSession.INSTANCE.getSessionTag());
        reportFailure();
    }

    /**
     * Device-tag/SLB setup and the heartbeat start before listeners are notified and the success
     * event is posted.
     */
    @Override
    public void onActive(ActiveResult result) {
        Intrinsics.checkNotNullParameter(result, "it");
        loginState = 1;
        source = "";
        activeResult = result;
        initDeviceTag();
        syncActive();
        notifyListeners(true, result, null, "");
        EventBus.getDefault().post(new LoginSuccessEvent(UserSession.INSTANCE.getUserId(), UserSession.INSTANCE.getSessionTag()));
    }

    /**
     * Switches to the main thread before calling the heartbeat-failure listener; with none set,
     * the error is dropped.
     */
    @Override
    public void onError(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        mainHandler.post(() -> notifyHeartBeatFail(errCode));
    }

    private static final void notifyHeartBeatFail(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "$errCode");
        ErrorCallback listener = heartBeatFailListener;
        if (listener != null) {
            listener.onError(errCode);
        }
    }

    /**
     * The CDN environment is updated before the CDN list.
     */
    @Override
    public void onSlbInfo(GetSlbInfoBeanResultData data) {
        Intrinsics.checkNotNullParameter(data, "data");
        TitanHelper.instance.updateEnv(appContext, data.getPlay_params());
        TitanHelper.instance.saveCdnList(data);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        // No lifecycle binding is supplied for this singleton.
        return null;
    }

    /**
     * Nothing changes on failure; earlier CDN settings stay as they were.
     */
    @Override
    public void onSlbInfoFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
    }

    /**
     * Each failure callback sets loginState 2, names its step in source, clears the matching
     * stored result where there is one, and sends a bare failure.
     */
    @Override
    public void onLoginStatus(boolean autoLogin, String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        loginState = 2;
        source = "/login";
        loginResult = null;
        AccountManager.errCode = errCode;
        notifyListeners$default(this, false, null, null, null, 14, null);
    }

    @Override
    public void onSnTokenFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        loginState = 2;
        source = "/snToken";
        AccountManager.errCode = errCode;
        notifyListeners$default(this, false, null, null, null, 14, null);
    }

    @Override
    public void onActiveFailed(String errCode) {
        Intrinsics.checkNotNullParameter(errCode, "errCode");
        loginState = 2;
        source = "/active";
        activeResult = null;
        AccountManager.errCode = errCode;
        notifyListeners$default(this, false, null, null, null, 14, null);
    }

    /**
     * Blanking the stored credentials means the persistent-store fallback in startLoginFlow finds
     * nothing on a later launch and starts activation instead.
     */
    @Override
    public void onSucceedLogin(boolean autoLogin, LoginResult result) {
        if (AppEnvironment.VipConfig.getConfig().isEncryptionEnabled()) {
            PersistentStore store = PersistentStore.instance;
            store.setProperty(store.getUKey(), "");
            store.setProperty(store.getPKey(), "");
            store.setProperty(store.getVKey(), "");
            store.setProperty(store.getTKey(), "");
            store.setProperty(store.getCKey(), "");
        }
        loginState = 1;
        source = "";
        loginResult = result;
        // As activation does (ActiveSyncPresenter): the signed-in user counts from here, before the SLB request.
        app.user.AccountManager.INSTANCE.onLogin();
        initDeviceTag();
        syncActive();
        notifyListeners(true, null, result, "");
        EventBus.getDefault().post(new LoginSuccessEvent(UserSession.INSTANCE.getUserId(), UserSession.INSTANCE.getSessionTag()));
    }

    /**
     * pendingLogin is cleared before startLoginFlow, so a repeated onSuccess does not start a
     * second deferred login.
     */
    @Override
    public void onSuccess() {
        heartBeatState = 1;
        if (Build.MODEL.equals("UniTV U20") && AppEnvironment.VipConfig.getConfig().needsMetadataFallback()) {
            UserSession session = UserSession.INSTANCE;
            PersistentStore store = PersistentStore.instance;
            session.setAccountNo(store.readCertField("metadata"));
            session.setDeviceSerial(store.readCertField("signdata"));
        }
        if (pendingLogin) {
            pendingLogin = false;
            startLoginFlow();
        }
    }

    /**
     * Each of the five arguments is checked and throws on null, including values read back from
     * the persistent store.
     */
    public final void loginWithCredentials(String accountType, String username, String password, String areaCode, String verificationToken) {
        Intrinsics.checkNotNullParameter(accountType, "accountType");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        Intrinsics.checkNotNullParameter(areaCode, "areaCode");
        Intrinsics.checkNotNullParameter(verificationToken, "verificationToken");
        getRequestHelper().login(accountType, username, password, "1", areaCode, "", verificationToken);
    }

    public final void syncActive() {
        // Starts the heartbeat with its default options.
        HeartBeatPresenter.startHeartbeat$default(getActiveHelper(), false, 1, null);
    }

    /** MainPresenter's take-over after a new activation or sign-in: the old poll stops and the heartbeat polls anew, as syncActive does. */
    public final void stopPolling() {
        syncActive();
    }

    public final void resetLogin() {
        // Only requests a new SN token with the stored application context.
        getServiceHelper().loadSnToken(appContext);
    }
}
