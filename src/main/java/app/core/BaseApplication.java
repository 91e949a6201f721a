/*
 * Application entry point that runs app-wide startup and shutdown and reacts to push messages and
 * logins. Android calls attachBaseContext before onCreate. onAfterInit and initAfterLaunch are
 * hooks of the base class. onAfterInit sets up plugins, the shared static context, networking,
 * playback, ads, the RxJava io pool and crash handling. initAfterLaunch registers this object on
 * the default EventBus so that registPushTagAndAlias receives login events, and onTerminate
 * removes that registration. Custom push payloads become stored unread messages or a sticky
 * remote-login event, and the static appContext, flavor and patchVersion are shared by every
 * caller.
 */
package app.core;

import android.content.Context;

import app.init.AutoSizeInitializer;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.module.db.UmengPush;
import com.module.db.UmengPushDao;
import com.module.event.LoginSuccessEvent;
import com.module.event.MsgUnReadSizeUpdateEvent;
import com.module.event.RemoteLoginEvent;
import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.entity.UMessage;

import ad.AdManager;
import app.util4.GsonProvider;
import app.util.TaskRunner;
import app.ui.CrashHandler;
import app.dns.HostResolver;
import app.domain.DomainManager;
import app.bridge2.AppEnvironment;
import app.loading.LoadingDialogHelper;
import app.luna.LunaManager;
import app.play.ui.PlayConfig;
import app.domain2.PushMessageHandler;
import analytics.UmengHelper;
import service.ServiceLocator;
import app.startup.StartupTasks;
import app.stats.StatisticsReporter;
import app.thread.NamedThreadFactory;
import app.tracking.TrackingHelper;
import app.util.DateUtils;
import io.reactivex.Scheduler;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;
import java.util.concurrent.Callable;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import org.xutils.x;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * 应用入口
 */
public abstract class BaseApplication extends app.base.BaseApplication implements AdManager.Host {

    /**
     * These fields are static, so values set through setPatchInfo are seen by every caller of
     * getFlavor in the process. Both stay empty strings until then.
     */
    private static String flavor = "";
    private static String patchVersion = "";

    public static final Companion companion = new Companion(null);
    /**
     * In the shown code only Companion.setContext writes this, and onAfterInit calls it with this
     * application. Because the field is public, code can also assign it directly and skip
     * setContext's null check.
     */
    public static Context appContext;

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * Returns the stored context, or throws Kotlin's UninitializedPropertyAccessException
         * while appContext is still null. The null return below is never reached, because that
         * call always throws.
         */
        public final Context getContext() {
            Context context = appContext;
            if (context != null) {
                return context;
            }
            Intrinsics.throwUninitializedPropertyAccessException("context");
            return null;
        }

        public final void setContext(Context context) {
            // A null argument is rejected with an exception before anything is stored.
            Intrinsics.checkNotNullParameter(context, "<set-?>");
            appContext = context;
        }

        public final String getFlavor() {
            return BaseApplication.getFlavor();
        }
    }

    @Override
    protected void attachBaseContext(Context base) {
        Intrinsics.checkNotNullParameter(base, "base");
        super.attachBaseContext(base);
        // This runs before Application.onCreate, so the locator's debug flag and the launch
        // tracking mark are in place before the later init hooks run.
        ServiceLocator.setDebug(false);
        LoadingDialogHelper.INSTANCE.track("appLauncher");
    }

    @Override
    public boolean isPushEnabled() {
        return true;
    }

    @Override
    public int getAppType() {
        return 2;
    }

    public static String getFlavor() {
        return flavor;
    }

    @Override
    public void configurePush(PushAgent pushAgent) {
        Intrinsics.checkNotNullParameter(pushAgent, "pushAgent");
        // Asks the push agent not to show notifications while the app is in the foreground.
        pushAgent.setNotificaitonOnForeground(false);
        // Installs a handler for custom push messages; each one is parsed, stamped with local
        // fields and then routed by its message type.
        UmengHelper.setMessageHandler(new PushMessageHandler() {
            @Override
            public void handleCustomMessage(Context context, UMessage msg) {
                super.handleCustomMessage(context, msg);
                try {
                    // Gson maps the custom JSON payload onto UmengPush. A null message, a payload
                    // that yields null, or invalid JSON ends in an exception that the catch below
                    // prints, and that push is dropped.
                    final UmengPush umengPush = (UmengPush) GsonProvider.getGson().fromJson(msg != null ? msg.custom : null, UmengPush.class);
                    umengPush.setMsgId(msg.msg_id);
                    umengPush.setTicker(msg.ticker);
                    umengPush.setTitle(msg.title);
                    umengPush.setText(msg.text);
                    // The receive time is the local time of handling at minute precision, and
                    // every new message starts as unread.
                    umengPush.setMessageTime(DateUtils.formatNow("yyyy-MM-dd HH:mm"));
                    umengPush.setStatus(UmengPush.UN_READ);
                    // Remote-login pushes are posted sticky, so an EventBus subscriber that
                    // registers later still gets the latest one. They are not saved as messages.
                    if (Intrinsics.areEqual(UmengPush.TYPE_LOGIN, umengPush.getMessageType())) {
                        EventBus.getDefault().postSticky(new RemoteLoginEvent(umengPush));
                    } else {
                        // The save runs as a background task. The unread-count event is posted
                        // right after the save is queued, not after it completes.
                        TaskRunner.submit("add push msg", () -> saveMessage(umengPush), false);
                        EventBus.getDefault().post(new MsgUnReadSizeUpdateEvent());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            private static void saveMessage(UmengPush umengPush) {
                new UmengPushDao().addMessage(umengPush);
            }
        });
    }

    @Override
    public int getMode() {
        return 1;
    }

    @Override
    public String getChannelName() {
        return AppEnvironment.companion.getInstance().getChannel();
    }

    @Override
    public void onLowMemory() {
        super.onLowMemory();
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        // EventBus keeps registered subscribers referenced until they are unregistered; this check
        // keeps unregister from running for an object that was never registered.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
        StatisticsReporter.report("stop");
    }

    @Override
    protected void onAfterInit() {
        super.onAfterInit();
        initPlugin();
        // This must stay before the CrashHandler line, which reads the context through
        // companion.getContext and would throw if appContext were still null.
        companion.setContext(this);
        initXUtils();
        initSdk();
        LunaManager lunaManager = LunaManager.companion.getInstance();
        // A private app directory named luna (mode 0 is MODE_PRIVATE) is passed to LunaManager
        // together with the play and cache directories from PlayConfig.
        String absolutePath = getDir("luna", 0).getAbsolutePath();
        Intrinsics.checkNotNullExpressionValue(absolutePath, "this.getDir(\"luna\", Cont\u2026ODE_PRIVATE).absolutePath");
        PlayConfig cfg = PlayConfig.INSTANCE;
        lunaManager.init(absolutePath, cfg.getPlayDir(), cfg.getCacheDir());
        AdManager.INSTANCE.init(this);
        Function1 ioSchedulerFactory = SchedulerFactory.INSTANCE;
        // RxJava consults this handler when it builds its io scheduler, so it only takes effect if
        // registered before the Schedulers class is first initialized. The default supplier it
        // receives is never called, and io-scheduled work runs on the pool from SchedulerFactory.
        RxJavaPlugins.setInitIoSchedulerHandler(callable -> mapIoScheduler(ioSchedulerFactory, callable));
        DomainManager.INSTANCE.initContext(this);
        CrashHandler.getInstance().init(companion.getContext());
    }

    @Override
    protected void initAfterLaunch() {
        TrackingHelper.init(this);
        StartupTasks.INSTANCE.init(this);
        // EventBus throws if the same subscriber registers twice, so this check makes a repeated
        // call harmless.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        super.initAfterLaunch();
        StatisticsReporter.report("start");
    }

    @Subscribe
    public final void registPushTagAndAlias(LoginSuccessEvent loginSuccessEvent) {
        Intrinsics.checkNotNullParameter(loginSuccessEvent, "event");
        MobclickAgent.onProfileSignIn(loginSuccessEvent.getUserId());
        FirebaseCrashlytics.getInstance().setUserId(loginSuccessEvent.getUserId());
        final BaseApplication baseApplication = this;
        PushAgent.getInstance(this).setAlias(loginSuccessEvent.getUserId(), "userId", (success, message) -> onUserIdAliasResult(baseApplication, success, message));
        PushAgent.getInstance(this).setAlias(loginSuccessEvent.getUserSn(), "sn", (success, message) -> onSnAliasResult(baseApplication, success, message));
    }

    private final void initXUtils() {
        x.Ext.init(this);
        x.Ext.setDebug(false);
    }

    private final void initSdk() {
        HostResolver.companion.init(this);
    }

    private final void initPlugin() {
        LoadingDialogHelper.INSTANCE.init(this);
        AutoSizeInitializer.initAutoSize(this);
    }

    /**
     * Overwrites the shared static values for the whole process; nulls are rejected before either
     * field changes.
     */
    public final void setPatchInfo(String flavor, String patchVersion) {
        Intrinsics.checkNotNullParameter(flavor, "flavor");
        Intrinsics.checkNotNullParameter(patchVersion, "patchVersion");
        BaseApplication.flavor = flavor;
        BaseApplication.patchVersion = patchVersion;
    }

    private static final void onSnAliasResult(BaseApplication baseApplication, boolean success, String message) {
        Intrinsics.checkNotNullParameter(baseApplication, "this$0");
    }

    private static final void onUserIdAliasResult(BaseApplication baseApplication, boolean success, String message) {
        Intrinsics.checkNotNullParameter(baseApplication, "this$0");
    }

    /**
     * A stateless singleton function: invoke casts its argument to Callable and delegates to
     * createIoScheduler.
     */
    static final class SchedulerFactory extends Lambda implements Function1 {
        public static final SchedulerFactory INSTANCE = new SchedulerFactory();

        SchedulerFactory() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            return createIoScheduler((Callable) obj);
        }

        /**
         * Builds a new pool with 16 core threads kept alive, no upper bound, and a
         * SynchronousQueue that holds no tasks, so a task with no idle thread to take it starts a
         * new thread. For example, 20 tasks blocking at once run on 20 threads, and after 60 idle
         * seconds the 4 threads above the core count exit.
         */
        public final Scheduler createIoScheduler(Callable callable) {
            Intrinsics.checkNotNullParameter(callable, "it");
            return Schedulers.from(new ThreadPoolExecutor(16, Integer.MAX_VALUE, 60L, TimeUnit.SECONDS, new SynchronousQueue(), new NamedThreadFactory()));
        }
    }

    /**
     * Bridges the Kotlin function object to RxJava's handler and casts its result to Scheduler.
     */
    private static final Scheduler mapIoScheduler(Function1 function, Object obj) {
        Intrinsics.checkNotNullParameter(function, "$tmp0");
        return (Scheduler) function.invoke(obj);
    }
}
