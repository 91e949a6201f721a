/*
 * Boots the app along two paths chosen by process. Every process first configures crash reporting
 * and pre-initialises the Umeng helper; a secondary process then only queues the analytics init on
 * a TaskRunner task and stops. The main process stores the application context for Companion, runs
 * the subclass's initLibraries, initialises PersistentStore unless the VipConfig run mode is 1,
 * and calls the onAfterInit hook. Last, it queues initAfterLaunch, which sets up device keys and
 * then Umeng. Subclasses supply the channel name, the Umeng key and the library setup.
 */
package app.base;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import app.user.DeviceIds;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.umcrash.UMCrash;

import app.domain2.DeviceType;
import analytics.UmengHelper;

import app.util.DeviceInfo;
import app.util.PersistentStore;

import app.bridge2.AppEnvironment;

import app.util.TaskRunner;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class BaseApplication extends Application implements UmengHelper.PushCallback {
    private final String tag = getClass().getSimpleName();
    /**
     * Set only by onCreate in the main process. Companion.getContext throws while this is still
     * null, so code in a secondary process, or code running before onCreate, must not read it.
     */
    public static Context appContext;
    /**
     * Both static fields point at the same Companion object, so either name reaches the same
     * context accessors.
     */
    public static final Companion companion = new Companion(null);
    public static final Companion Companion = companion;
    private static BaseApplication instance;

    /**
     * Returns the application that onCreate stored at its start, in every process; before onCreate
     * runs it is null.
     */
    public static BaseApplication getInstance() {
        return instance;
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final Context getContext() {
            Context context = BaseApplication.appContext;
            if (context != null) {
                return context;
            }
            // This Kotlin intrinsic throws UninitializedPropertyAccessException naming "context",
            // so the return after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return null;
        }

        public final Context getAppContext() {
            return getContext();
        }

        public final void setContext(Context context) {
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            BaseApplication.appContext = context;
        }
    }

    public abstract String getChannelName();

    public abstract void initLibraries();

    /**
     * Both push registration callbacks only null-check their arguments and take no action; a
     * subclass overrides them to react to the result.
     */
    @Override 
    public void onRegisterFailure(PushAgent pushAgent, String s, String s1) {
        Intrinsics.checkNotNullParameter(pushAgent, "pushAgent");
        Intrinsics.checkNotNullParameter(s, "s");
        Intrinsics.checkNotNullParameter(s1, "s1");
    }

    @Override 
    public void onRegisterSuccess(PushAgent pushAgent, String token) {
        Intrinsics.checkNotNullParameter(pushAgent, "pushAgent");
        Intrinsics.checkNotNullParameter(token, "token");
    }

    public abstract String getUmengAppKey();

    @Override 
    public void onCreate() {
        super.onCreate();
        // Set before any init step, so code called from those steps can already reach getInstance.
        instance = this;
        // Runs ahead of the process check, so crash reporting and the Umeng pre-init happen in
        // every process, not only the main one.
        initCrashReporting();
        if (!DeviceInfo.isMainProcess(this)) {
            // Secondary processes only need the analytics SDK.
            BaseApplication app = this;
            TaskRunner.run("Sub App Init Um", () -> runUmengInit(app), false);
            return;
        }
        Companion companion2 = BaseApplication.companion;
        Context applicationContext = getApplicationContext();
        Intrinsics.checkNotNullExpressionValue(applicationContext, "applicationContext");
        // The context must be stored before initLibraries so that subclass setup can call
        // Companion.getContext without it throwing.
        companion2.setContext(applicationContext);
        initLibraries();
        if (AppEnvironment.VipConfig.getInstance().getRunMode() != 1) {
            PersistentStore.instance.init();
        }
        // Runs after the libraries and the store are set up, but before the background init task
        // is queued.
        onAfterInit();
        BaseApplication app2 = this;
        TaskRunner.run("App Init", () -> runAppInit(app2), false);
    }

    protected void onAfterInit() {
    }

    @Override 
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override 
    public void onTerminate() {
        super.onTerminate();
    }

    private static final void runAppInit(BaseApplication app) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        app.initAfterLaunch();
    }

    private static final void runUmengInit(BaseApplication app) {
        Intrinsics.checkNotNullParameter(app, "this$0");
        app.initUmeng();
    }

    private final void initCrashReporting() {
        Bundle params = new Bundle();
        params.putBoolean("enableJavaLog", true);
        params.putBoolean("enableNativeLog", true);
        params.putBoolean("enableANRLog", true);
        // enablePaLog is off only on API level 19 and on for every other level.
        if (Build.VERSION.SDK_INT == 19) {
            params.putBoolean("enablePaLog", false);
        } else {
            params.putBoolean("enablePaLog", true);
        }
        params.putBoolean("enableLaunchLog", false);
        params.putBoolean("enableMemLog", false);
        params.putBoolean("enableNetLog", false);
        // The crash options go to UMCrash before the helper's preInit call that follows.
        UMCrash.initConfig(params);
        UmengHelper.preInit(this, AppEnvironment.VipConfig.getInstance().getAppKey(), "Umeng");
    }

    /**
     * Runs on the TaskRunner task queued from onCreate in the main process. It initialises device
     * keys first, then Umeng.
     */
    protected void initAfterLaunch() {
        DeviceIds.initKey();
        initUmeng();
    }

    /**
     * Reached from the main-process background task and directly in secondary processes. Passes
     * this application, which implements UmengHelper.PushCallback, along with the VipConfig key
     * and the subclass's channel name and Umeng key. Then it turns off SDK logging and selects
     * MobclickAgent's LEGACY_MANUAL page collection.
     */
    protected void initUmeng() {
        UmengHelper.init(AppEnvironment.VipConfig.getInstance().getAppKey(), "default", DeviceType.DEVICE_TYPE_BOX, getChannelName(), this, getUmengAppKey());
        UmengHelper.setLogEnabled(false);
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.LEGACY_MANUAL);
    }
}
