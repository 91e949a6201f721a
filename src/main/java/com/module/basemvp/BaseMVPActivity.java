/*
 * Base for screens driven by a presenter. On a fresh start, onCreate sets the context, inflates
 * getLayoutId, stores createPresenter and records the activity, then (unless shouldDeferInit) runs
 * initPresenter, registers on the event bus and starts the presenter. On a restore with no domain
 * context or token, it restarts the app instead. The resumed flag, set in onResume and cleared in
 * onPause, gates several event-bus handlers. onStop registers with EventDbManager, onRestart
 * unregisters and onDestroy releases it. The error helpers map server and playback codes to
 * dialogs, reports and error dialogs. The static ...Default methods fill omitted arguments from a
 * bit mask.
 */
package com.module.basemvp;

import app.presenter.HeartBeatPresenter;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;

import app.user.ActivityStackManager;
import app.user.LoginState;
import app.user.UserSession;

import app.base.BaseApplication;

import app.context.ContextProvider;

import app.crypto.TripleDesCipher;

import app.dialog3.DialogHost;

import app.domain.DomainManager;

import app.report.EventDbManager;
import app.report.ReportManager;

import app.ui.AnalyticsReporter2;
import app.ui.DialogHelper;
import app.ui.ErrorDialogHelper;
import app.ui.ExitCountdown;
import app.ui.HomeKeyObserver;
import app.ui.ResourceHelper;
import app.ui.VoiceAssistManager;

import base.BasePresenter;

import callback.ErrorCallback;

import com.module.R;
import com.module.event.AwakenVoiceAssistEvent;
import com.module.event.RemoteLoginEvent;
import com.rentarex.bean.UserTokenInvalidEvent;
import com.umeng.analytics.MobclickAgent;

import app.stats.StatisticsReporter;

import exchange.ExchangeExpiredEvent;

import launcher.AppLauncher;

import config.VipConfig;

import java.util.LinkedHashMap;
import java.util.Map;

import app.util.DeviceInfo;

import com.therouter.TheRouter;

import me.jessyan.autosize.AutoSizeCompat;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import compat.ToastCompat;

import tracking.EventTracker;
import app.util.TaskRunner;

import app.loading.LoadingDialogHelper;

import base.BaseActivity;
import bus.EventBusManager;

public abstract class BaseMVPActivity<P extends BasePresenter> extends BaseActivity implements HomeKeyObserver.HomeKeyListener {
    public P presenter;
    /**
     * True only between onResume and onPause; the remote-login, token-invalid and voice-assist
     * handlers ignore events while it is false.
     */
    private boolean resumed;
    /**
     * Filled from the "extra_from_router" extra by the TheRouter autowired injector.
     */
    public boolean fromRouter;
    public Map extraMap= new LinkedHashMap();
    private Toast toast;
    /**
     * Time of the last back press that showed the exit toast; starts at 0.
     */
    private long lastBackPressTime;
    protected Context context;
    /** True when this screen was recreated from saved state: screens read their Intent extras only on a fresh start. */
    protected boolean isRestored;
    private final String tag = "BaseMVPActivity";

    /**
     * Throws if the presenter has not been set yet; that is the case before setupContentView and
     * on the restart path of onCreate, so check hasPresenter first there.
     */
    public final P getPresenter() {
        P basePresenter = presenter;
        if (basePresenter != null) {
            return basePresenter;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mPresenter");
        return null;
    }

    public final void setPresenter(P presenter1) {
        Intrinsics.checkNotNullParameter(presenter1, "<set-?>");
        presenter = presenter1;
    }

    public final boolean hasPresenter() {
        return presenter != null;
    }

    /**
     * A subclass returning true must call initPresenterAndView itself, because setupContentView
     * then skips it.
     */
    protected boolean shouldDeferInit() {
        return false;
    }

    /**
     * Returning false keeps onResume from starting the exit countdown.
     */
    public boolean isResumeTrackingEnabled() {
        return true;
    }

    /**
     * Runs after setupContentView has stored the presenter, so getPresenter does not throw here.
     * initPresenter runs before bus registration and start.
     */
    protected final void initPresenterAndView() {
        LoadingDialogHelper loadingDialogHelper = LoadingDialogHelper.INSTANCE;
        LoadingDialogHelper.beginDefault(loadingDialogHelper, null, 1, null);
        initPresenter();
        registerEventBus();
        getPresenter().start();
        LoadingDialogHelper.endDefault(loadingDialogHelper, null, 1, null);
    }

    private void registerEventBus() {
        // Once: a screen may already have registered itself in initPresenter (HomeActivity does).
        EventBusManager.getInstance().register(this);
    }

    protected abstract void initPresenter();

    /**
     * Exits on a second press within two seconds. First press at t=10000 shows the toast and
     * stores 10000; a press at 11500 gives 1500 ≤ 2000 and exits; a press at 12500 instead gives
     * 2500 and shows the toast again.
     */
    protected final void handleBackPressed() {
        if (System.currentTimeMillis() - lastBackPressTime > 2000) {
            if (toast != null) {
                toast.cancel();
            }
            toast = Toast.makeText(this, getString(R.string.press_again_to_exits), Toast.LENGTH_SHORT);
            ToastCompat.wrap(toast);
            if (!isFinishing()) {
                Toast toast2 = toast;
                if (toast2 != null) {
                    toast2.show();
                }
            }
            lastBackPressTime = System.currentTimeMillis();
        } else {
            if (toast != null) {
                toast.cancel();
            }
            EventTracker.track("p2");
            // Exits through the launcher with killProcess true, then finishes this screen.
            exitApp(true);
            finish();
            super.onBackPressed();
        }
    }

    @Override
    public void onRecentAppsPressed() {
        StatisticsReporter.report("task","start");
    }

    /**
     * Default-argument bridge: bit 1 in the mask replaces z with false, and a non-null last
     * argument throws. Callers here pass mask 1, so killProcess ends up false.
     */
    public static void exitAppDefault(BaseMVPActivity basePresenter, boolean z, int i, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: exit");
        }
        if ((i & 1) != 0) {
            z = false;
        }
        basePresenter.exitApp(z);
    }

    /**
     * Stops the exit countdown and hands this app's package name and the kill flag to AppLauncher.
     */
    public void exitApp(boolean killProcess) {
        ExitCountdown.Companion.getInstance().stop();
        AppLauncher launcher = AppLauncher.INSTANCE;
        Context context = getActivityContext();
        String appPackageName = DeviceInfo.getPackageName(getActivityContext());
        Intrinsics.checkNotNullExpressionValue(appPackageName, "getPackageName(context)");
        launcher.launch(context, appPackageName, false, killProcess);
    }

    @Override
    public void onHomeKeyPressed() {
        StatisticsReporter.report("home","start");
        EventTracker.track("home");
        exitAppDefault(this, false, 1, null);
    }

    /**
     * Throws if onCreate has not yet set the context.
     */
    protected final Context getContext() {
        Context context = this.context;
        if (context != null) {
            return context;
        }
        Intrinsics.throwUninitializedPropertyAccessException("mContext");
        return null;
    }

    protected final void setContext(Context context) {
        Intrinsics.checkNotNullParameter(context, "<set-?>");
        this.context = context;
    }

    /**
     * The presenter is stored and the activity added to the stack before initialization, so the
     * presenter and stack entry exist when initPresenterAndView or a deferred call runs.
     */
    protected void setupContentView() {
        LoadingDialogHelper loadingDialogHelper = LoadingDialogHelper.INSTANCE;
        loadingDialogHelper.begin("setContentView");
        setContentView(getLayoutId());
        loadingDialogHelper.end("setContentView");
        setPresenter(createPresenter());
        ActivityStackManager.INSTANCE.addActivity(this);
        if (!shouldDeferInit()) {
            initPresenterAndView();
        }
    }

    /**
     * Run from onRestart through TaskRunner; undoes the EventDbManager registration made in
     * onStop.
     */
    private static final void resumeDeferred(BaseMVPActivity this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.unregisterListener();
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        Intrinsics.checkNotNullParameter(newConfig, "newConfig");
        super.onConfigurationChanged(newConfig);
        // Reapplies AutoSize density to the resources after a configuration change.
        AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // On restore after process death, every screen except the welcome screen restarts the app
        // from its launch activity when the domain context or login token is missing.
        // On this path super.onCreate runs only when the package has no launch intent.
        if (!getClass().getName().equals("com.quavilio.brasiliptv.ui.activity.WelcomeActivity") && savedInstanceState != null && (DomainManager.INSTANCE.getContextOrNull() == null || TextUtils.isEmpty(LoginState.INSTANCE.getToken()))) {
            // Exits through the launcher without a kill, starts the launch activity as a new task
            // and ends the process. If System.exit returns, the throw is caught and killProcess
            // runs, and the finally block kills as well.
            exitAppDefault(this, false, 1, null);
            Intent launchIntentForPackage = getActivityContext().getPackageManager().getLaunchIntentForPackage(getActivityContext().getPackageName());
            if (launchIntentForPackage != null) {
                Intent intent = Intent.makeRestartActivityTask(launchIntentForPackage.getComponent());
                getActivityContext().startActivity(intent);
                try {
                    System.exit(0);
                    throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
                } catch (Exception e) {
                    Process.killProcess(Process.myPid());
                } finally {
                    Process.killProcess(Process.myPid());
                }
            }
            // Android requires super.onCreate before the activity can finish, so it is called with
            // no saved state.
            super.onCreate(null);
            finish();
            return;
        }
        isRestored = savedInstanceState != null;
        LoadingDialogHelper loadingDialogHelper = LoadingDialogHelper.INSTANCE;
        // The begin/end markers on the helper bracket the base creation step.
        loadingDialogHelper.begin("baseCreate");
        super.onCreate(savedInstanceState);
        setContext(this);
        loadingDialogHelper.end("baseCreate");
        setupContentView();
    }

    @Override
    protected void onDestroy() {
        // Releases EventDbManager before unregistering from the bus and removing the stack entry.
        EventDbManager.INSTANCE.getInstance().release();
        // The restart path and deferred init can leave this screen unregistered, so registration
        // is checked first.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        ActivityStackManager.INSTANCE.removeActivity(this);
        // Skipped if the presenter was never set, for example when onCreate took the restart path.
        if (hasPresenter()) {
            getPresenter().destroy();
        }
        super.onDestroy();
    }

    /**
     * Sticky, so a screen that is not resumed leaves the event for a later subscriber. The resumed
     * one removes it and starts a heartbeat; on error it shows the push dialog with the event's
     * message.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public final void onEventRemoteLogin(final RemoteLoginEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!resumed) {
            return;
        }
        EventBus.getDefault().removeStickyEvent(event);
        new HeartBeatPresenter(new ErrorCallback() {
            @Override
            public void onError(String errCode) {
                Intrinsics.checkNotNullParameter(errCode, "errCode");
                DialogHost dialogHost = (DialogHost) TheRouter.get(DialogHost.class);
                if (dialogHost != null) {
                    FragmentManager fragmentManager = getSupportFragmentManager();
                    Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                    dialogHost.onPushReceived(fragmentManager, event.getMsg());
                }
            }
        }).startHeartbeat(true);
    }

    /**
     * Not gated on resumed. When expired, it flags a coupon and shows the login dialog, whose
     * callback posts a login-success event. Otherwise it relaunches the app; mask 12 leaves the
     * last two launcher arguments at their defaults.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onExchangeExpired(ExchangeExpiredEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (event.isExpired()) {
            UserSession.INSTANCE.setHasCoupon(true);
            DialogHost dialogHost = (DialogHost) TheRouter.get(DialogHost.class);
            if (dialogHost != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, fragmentManager, false, null, ExchangeExpiredCallback.INSTANCE, 4, null);
            }
        } else {
            EventTracker.track("ex");
            AppLauncher launcher = AppLauncher.INSTANCE;
            Context appContext = BaseApplication.Companion.getContext();
            String appPackageName = DeviceInfo.getPackageName(getActivityContext());
            Intrinsics.checkNotNullExpressionValue(appPackageName, "getPackageName(context)");
            AppLauncher.launchDefault(launcher, appContext, appPackageName, false, false, 12, null);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Cleared before detaching the home-key listener, so bus handlers ignore events from here
        // until the next onResume.
        resumed = false;
        MobclickAgent.onPause(this);
        HomeKeyObserver.clearListener();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Hands resumeDeferred to TaskRunner under the given task name instead of unregistering
        // inline.
        TaskRunner.runTask("norvanex resume", () -> resumeDeferred(this), false);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (isResumeTrackingEnabled()) {
            // Started on each resume unless a subclass disables it; exitApp stops it.
            ExitCountdown.Companion.getInstance().start(this);
        }
        resumed = true;
        MobclickAgent.onResume(this);
        // Registers the home-key observer and sets this screen as listener; onPause clears it
        // again.
        HomeKeyObserver.register(getActivityContext());
        HomeKeyObserver.setListener(this);
        // On every screen except these two, a default key equal to the fixed value in this line
        // reports, launches the home screen and ends the process.
        if (!Intrinsics.areEqual(getClass().getSimpleName(), "WelcomeActivity") && !Intrinsics.areEqual(getClass().getSimpleName(), "VoiceSearchActivity") && Intrinsics.areEqual(TripleDesCipher.defaultKey, "2b494e53756c664c2f44465245733572")) {
            AnalyticsReporter2.INSTANCE.reportCrashResetVariable();
            Intent intent = new Intent("android.intent.action.MAIN");
            intent.addCategory("android.intent.category.HOME");
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            ContextProvider.Companion.getContext().startActivity(intent);
            Process.killProcess(Process.myPid());
            System.exit(0);
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        }
    }

    /**
     * Each mask bit restores one default: 0x2 for isVODPlay, 0x4 for uri and so on up to 0x40 for
     * cdnType. For example, mask 0x0C empties uri and bussType. Bit 0x1 belongs to errorCode,
     * which has no default and is ignored.
     */
    public static void showErrorMsgDefault(BaseMVPActivity activity, String errorCode, boolean isVODPlay, String uri, String bussType, String mCode, String title, String cdnType, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showErrorMsg");
        }
        if ((mask & 2) != 0) {
            isVODPlay = false;
        }
        if ((mask & 4) != 0) {
            uri = "";
        }
        if ((mask & 8) != 0) {
            bussType = "";
        }
        if ((mask & 0x10) != 0) {
            mCode = "";
        }
        if ((mask & 0x20) != 0) {
            title = "";
        }
        if ((mask & 0x40) != 0) {
            cdnType = "";
        }
        activity.showErrorMsg(errorCode, isVODPlay, uri, bussType, mCode, title, cdnType);
    }

    /**
     * Codes aaa100028 and aaa100027 open the login dialog when it is enabled; aaa100083 opens the
     * push dialog with no message; aaa100094 does nothing. Any other code is looked up as a
     * message. It is reported only from HomeActivity or VodDetailsActivity, and shown as an error
     * dialog while this screen is not finishing.
     */
    public final void showErrorMsg(String errorCode, boolean isVODPlay, String uri, String bussType, String mCode, String title, String cdnType) {
        Intrinsics.checkNotNullParameter(errorCode, "errorCode");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(bussType, "bussType");
        Intrinsics.checkNotNullParameter(mCode, "mCode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(cdnType, "cdnType");
        if ((Intrinsics.areEqual("aaa100028", errorCode) || Intrinsics.areEqual("aaa100027", errorCode)) && VipConfig.Companion.getInstance().isLoginDialogEnabled()) {
            UserSession.INSTANCE.setHasCoupon(true);
            DialogHost dialogHost = (DialogHost) TheRouter.get(DialogHost.class);
            if (dialogHost != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                DialogHost.DialogHostDefaults.showLoginDialogDefault(dialogHost, fragmentManager, false, null, ErrorDialogCallback.INSTANCE, 4, null);
            }
        } else if (Intrinsics.areEqual("aaa100083", errorCode)) {
            UserSession.INSTANCE.setHasCoupon(true);
            DialogHost dialogHost = (DialogHost) TheRouter.get(DialogHost.class);
            if (dialogHost != null) {
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
                dialogHost.onPushReceived(fragmentManager, null);
            }
        } else if (!Intrinsics.areEqual("aaa100094", errorCode)) {
            ResourceHelper resourceHelper = ResourceHelper.INSTANCE;
            String errorStr = resourceHelper.getErrorMessage(getActivityContext(), errorCode, isVODPlay);
            String simpleName = getClass().getSimpleName();
            Intrinsics.checkNotNullExpressionValue(simpleName, "this.javaClass.simpleName");
            if (kotlin.text.StringsKt.contains(simpleName, "HomeActivity", false) || kotlin.text.StringsKt.contains(simpleName, "VodDetailsActivity", false)) {
                if (!TextUtils.isEmpty(errorStr)) {
                    // The last domain URL is reported unless the uri is "apk", which sends an
                    // empty string.
                    String errorCodeMsg = Intrinsics.areEqual(uri, "apk") ? "" : DomainManager.INSTANCE.getLastUrl();
                    ReportManager.INSTANCE.reportError(mCode, title, errorCodeMsg, bussType, cdnType, resourceHelper.getErrorDetail(getActivityContext(), errorCode, isVODPlay), errorCode, uri);
                }
            }
            if (!TextUtils.isEmpty(errorStr) && !isFinishing()) {
                // Posted to the main looper so the dialog is created on the UI thread whichever
                // thread called in.
                new Handler(Looper.getMainLooper()).post(() -> showErrorToast(this, errorStr));
            }
        }
    }

    private static final void showErrorToast(BaseMVPActivity this$0, String $errorStr) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($errorStr, "$errorStr");
        ErrorDialogHelper.showErrorDialogDefault$default(ErrorDialogHelper.INSTANCE, this$0.getActivityContext(), $errorStr, null, 4, null);
    }

    /**
     * Same mask scheme as showErrorMsgDefault, extended to 0x400 for recordCode; canFull and
     * recordCode default to null.
     */
    public static void showPlayErrorMsgDefault(BaseMVPActivity activity, int errorCode, boolean isVODPlay, Boolean canFull, String errMsg, String uri, String bussType, String mCode, String title, String host, String cdnType, Integer recordCode, int mask, Object obj) {
        if (obj != null) {
            throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: showPlayErrorMsg");
        }
        if ((mask & 2) != 0) {
            isVODPlay = false;
        }
        if ((mask & 4) != 0) {
            canFull = null;
        }
        if ((mask & 8) != 0) {
            errMsg = "";
        }
        if ((mask & 0x10) != 0) {
            uri = "";
        }
        if ((mask & 0x20) != 0) {
            bussType = "";
        }
        if ((mask & 0x40) != 0) {
            mCode = "";
        }
        if ((mask & 0x80) != 0) {
            title = "";
        }
        if ((mask & 0x100) != 0) {
            host = "";
        }
        if ((mask & 0x200) != 0) {
            cdnType = "";
        }
        if ((mask & 0x400) != 0) {
            recordCode = null;
        }
        activity.showPlayErrorMsg(errorCode, isVODPlay, canFull, errMsg, uri, bussType, mCode, title, host, cdnType, recordCode);
    }

    /**
     * Unlike showErrorMsg, this reports on every call. With an empty errMsg, both text and code
     * come from the numeric code. Otherwise errMsg is shown and the code is the text before its
     * first "-": "E12-timeout" gives "E12", and a string with no dash is used whole. A null
     * recordCode is reported as errorCode's digits.
     */
    public final void showPlayErrorMsg(int errorCode, boolean isVODPlay, Boolean canFull, String errMsg, String uri, String bussType, String mCode, String title, String host, String cdnType, Integer recordCode) {
        Intrinsics.checkNotNullParameter(errMsg, "errMsg");
        Intrinsics.checkNotNullParameter(uri, "uri");
        Intrinsics.checkNotNullParameter(bussType, "bussType");
        Intrinsics.checkNotNullParameter(mCode, "mCode");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(host, "host");
        Intrinsics.checkNotNullParameter(cdnType, "cdnType");
        String errorStr = TextUtils.isEmpty(errMsg) ? ResourceHelper.INSTANCE.getErrorMessageByCode(getActivityContext(), errorCode) : errMsg;
        String errorCodeMsg2 = TextUtils.isEmpty(errMsg) ? ResourceHelper.INSTANCE.getErrorCodeByNumber(getActivityContext(), errorCode) : kotlin.text.StringsKt.substringBefore(errMsg, "-", errMsg);
        ReportManager reportManager = ReportManager.INSTANCE;
        String recordCodeStr;
        if (recordCode != null) {
            String obj = recordCode.toString();
            if (obj != null) {
                recordCodeStr = obj;
            } else {
                recordCodeStr = String.valueOf(errorCode);
            }
        } else {
            recordCodeStr = String.valueOf(errorCode);
        }
        reportManager.reportError(mCode, title, host, bussType, cdnType, errorCodeMsg2, recordCodeStr, uri);
        if (!TextUtils.isEmpty(errorStr) && !isFinishing()) {
            new Handler(Looper.getMainLooper()).post(() -> showPlayErrorDialog(this, errorStr, canFull));
        }
    }

    private static final void showPlayErrorDialog(BaseMVPActivity this$0, String $errorStr, Boolean $canFull) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter($errorStr, "$errorStr");
        ErrorDialogHelper.INSTANCE.showErrorDialog(this$0.getActivityContext(), $errorStr, $canFull);
    }

    private void unregisterListener() {
        EventDbManager.INSTANCE.getInstance().unregister(this);
    }

    /**
     * Not sticky, so a token-invalid event arriving while the screen is not resumed is dropped.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void onUserTokenInvalid(final UserTokenInvalidEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!resumed) {
            return;
        }
        DialogHelper dialogHelper = DialogHelper.instance;
        FragmentManager fragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "supportFragmentManager");
        dialogHelper.showUserTokenInvalidDialog(fragmentManager);
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Paired with the unregister in onRestart and the release in onDestroy.
        EventDbManager.INSTANCE.getInstance().register(this);
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        // Key code 61 is reported as handled without being dispatched; all other keys go through
        // normal dispatch.
        return event.getKeyCode() == 61 || super.dispatchKeyEvent(event);
    }

    @Override
    protected void onUserLeaveHint() {
        super.onUserLeaveHint();
        // Applies only when the launching intent carried FLAG_ACTIVITY_NO_USER_ACTION, the device
        // reports that system feature and the config enables exit on leave.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_NO_USER_ACTION) != 0 && getPackageManager().hasSystemFeature("amazon.hardware.fire_tv")) {
            if (VipConfig.Companion.getInstance().isExitOnLeaveEnabled()) {
                exitAppDefault(this, false, 1, null);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void awakenVoiceAssist(final AwakenVoiceAssistEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        if (!resumed) {
            return;
        }
        // Command -1 opens the voice dialog; any other command goes to handleVoiceAssist.
        if (event.getCommad() == -1) {
            VoiceAssistManager.instance.showVoiceDialog(this, event);
        } else {
            handleVoiceAssist(event);
        }
    }

    /**
     * Hook for subclasses; this version reads the command and does nothing with it.
     */
    public void handleVoiceAssist(AwakenVoiceAssistEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        event.getCommad();
    }

    protected abstract P createPresenter();

    protected abstract int getLayoutId();

    /**
     * The companion declares no members.
     */
    public static final Companion companion = new Companion(null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }
}
