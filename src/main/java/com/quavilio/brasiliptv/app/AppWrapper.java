/*
 * Application subclass that wires up app-wide services at startup. onCreate registers a provider
 * and a bridge with AppEnvironment, sets the error listener and attaches CrashBridge before
 * handing off to the base class, with a loading dialog shown around that sequence. initLibraries
 * builds the default EventBus from two fixed subscriber indexes plus up to three optional ones
 * looked up through ServiceLocator. initUmeng gives one crash callback to both UMCrash and
 * CrashBridge, and initAfterLaunch sets an RxJava property, detaches CrashBridge and initialises
 * DownloadManager.
 */
package com.quavilio.brasiliptv.app;

import app.bridge.AppBridge;
import app.core.BaseApplication;
import app.download.manager.DownloadManager;
import app.error.ErrorReporter;
import app.eventbus.AppEventIndex;
import app.eventbus.WelcomeEventIndex;
import provider.ProviderFactory;
import user.RankItem;
import app.user.UserSession;
import app.util.DateUtils;

import com.umeng.umcrash.UMCrash;
import com.umeng.umcrash.UMCrashCallback;

import app.bridge2.AppEnvironment;

import module.SubscriberIndexFactory;
import storage.IndexSource;
import api.StatsReporter;

import listener.EventListenerImpl;

import service.ServiceLocator;

import crash.CrashBridge;

import tracking.EventTracker;

import app.loading.LoadingDialogHelper;

public final class AppWrapper extends BaseApplication {

    /**
     * Joins a millisecond timestamp that ends in an underscore, the user id, the session tag and
     * the tracker id, giving <timestamp>_<user>_<session>_<tracker>. The callback calls it on
     * every invocation rather than once, so the values are current when it fires.
     */
    private static final String buildCrashTag() {
        return DateUtils.formatCurrentDate("yyyy-MM-dd HH:mm:ss:SSS_") + UserSession.INSTANCE.getUserId() + "_" + RankItem.INSTANCE.getSessionTag() + "_" + EventTracker.getTrackerId();
    }


    @Override
    public String getUmengAppKey() {
        return "com.quavilio.brasiliptv";
    }

    @Override
    public void initLibraries() {
        org.greenrobot.eventbus.meta.SubscriberInfoIndex eventSubscriber = null;
        StatsReporter statsReporter = ServiceLocator.get(StatsReporter.class);
        // Each optional index is null when its service is not registered, and null indexes are
        // skipped below rather than passed to addIndex.
        org.greenrobot.eventbus.meta.SubscriberInfoIndex eventSubscriber2 = statsReporter != null ? statsReporter.createIndex() : null;
        IndexSource reportProvider = ServiceLocator.get(IndexSource.class);
        org.greenrobot.eventbus.meta.SubscriberInfoIndex eventSubscriber3 = reportProvider != null ? reportProvider.createIndex() : null;
        SubscriberIndexFactory analyticsProvider = ServiceLocator.get(SubscriberIndexFactory.class);
        if (analyticsProvider != null) {
            eventSubscriber = analyticsProvider.createSubscriberIndex();
        }
        org.greenrobot.eventbus.EventBusBuilder builder = org.greenrobot.eventbus.EventBus.builder();
        builder.addIndex(new AppEventIndex());
        builder.addIndex(new WelcomeEventIndex());
        if (eventSubscriber2 != null) {
            builder.addIndex(eventSubscriber2);
        }
        if (eventSubscriber3 != null) {
            builder.addIndex(eventSubscriber3);
        }
        if (eventSubscriber != null) {
            builder.addIndex(eventSubscriber);
        }
        // EventBus refuses to install a default bus once one exists, so this must run only once
        // and before any EventBus.getDefault call.
        builder.installDefaultEventBus();
    }

    @Override
    protected void initUmeng() {
        super.initUmeng();
        // The same callback instance goes to both crash reporters, so both attach identical tags.
        UMCrashCallback uMCrashCallback = () -> {
            return buildCrashTag();
        };
        UMCrash.registerUMCrashCallback(uMCrashCallback);
        CrashBridge.registerCrashCallback(uMCrashCallback);
    }

    @Override
    public void onCreate() {
        // The dialog stays up through the registrations and the base onCreate, and is dismissed
        // only if none of them throws.
        LoadingDialogHelper.show$default(LoadingDialogHelper.INSTANCE, null, 1, null);
        AppEnvironment vipConfig = AppEnvironment.INSTANCE;
        vipConfig.addProvider(new ProviderFactory());
        vipConfig.addBridge(new AppBridge());
        ErrorReporter.setListener(new EventListenerImpl());
        // Providers, bridge, error listener and CrashBridge are in place before super.onCreate, so
        // the base startup already finds them.
        CrashBridge.attach(this);
        super.onCreate();
        LoadingDialogHelper.dismiss$default(LoadingDialogHelper.INSTANCE, null, 1, null);
    }

    @Override
    protected void initAfterLaunch() {
        // RxJava 2 reads this property when its schedulers are first set up, so it lowers IO
        // thread priority only if they have not been used yet.
        System.setProperty("rx2.io-priority", "1");
        CrashBridge.detach(this);
        setPatchInfo("mgs", "00");
        super.initAfterLaunch();
        DownloadManager.init(this);
    }
}
