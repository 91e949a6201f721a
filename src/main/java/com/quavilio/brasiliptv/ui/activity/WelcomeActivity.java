/*
 * Runs the splash screen. It sets up network domains and event upload, asks for storage or
 * media-audio permission, and then drives the launch-ad flow through a HomePresenter that calls
 * back through AdLoadListener. onCreate hands domain and config setup to a background task, and
 * the layout is inflated asynchronously and attached only if the activity is not finishing.
 * initPresenter requests permissions; once they are granted, RankItem is initialised off the main
 * thread and the presenter loads launch data. Ad callbacks then show the launch ad, an animated
 * loading image or an area flag text. splashDelayMs is shared by onAdEvent and enterHomeAct, and
 * viewCache stores view lookups.
 */
package com.quavilio.brasiliptv.ui.activity;

import android.Manifest;
import android.app.Dialog;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Pair;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.asynclayoutinflater.view.AsyncLayoutInflater;
import androidx.core.content.ContextCompat;

import ad.AdManager;
import app.ads.AdHomeListener;
import app.ads.AdLoadListener;
import app.adsetting.AdSettings;
import app.base.BaseApplication;
import app.config.DomainDefaults;
import app.util.DeviceInfo;
import app.util.MacAddressHelper;
import app.domain.DomainManager;
import app.home.AnimationResult;
import app.home.HomePresenter;
import app.domain2.AppInfoProvider;
import analytics.UmengHelper;
import app.launchad.LaunchAdListener;
import app.loading.LoadingDialogHelper;
import app.monitor.ProcessMonitor;
import app.permission.PermissionDialog;
import prefs.SharedPrefsHelper;
import app.report.EventDbManager;
import app.user.ActivityStackManager;
import app.user.CommonParams;
import app.user.ContextHolder;
import app.user.DcsSuffix;
import user.RankItem;
import app.user.UserSession;
import tracking.EventTracker;
import rx.SchedulerTransformers;
import app.util.TaskRunner;

import com.selrovex.view.LaunchAdView;
import com.jalbevan.bean.AdInfo;
import com.core.sysopt.mark.TraceRecycledImageView;
import com.galrirel.bean.DomainInfo;
import com.quavilio.brasiliptv.utils.ImmersiveModeHelper;
import com.magis.tioNel.R;
import com.module.basemvp.BaseMVPActivity;
import com.module.event.EnterHomeAct;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.text.StringsKt;

import org.greenrobot.eventbus.Subscribe;

public final class WelcomeActivity extends BaseMVPActivity<HomePresenter> implements AdLoadListener {

    // <editor-fold desc="Properties">
    private final String tag2 = "WelcomeActivity";
    /**
     * Delay in milliseconds passed to retryAfterDelay. It starts at 1000, onAdEvent replaces it
     * with the animation's delay or 5000, and enterHomeAct subtracts 1000 from it.
     */
    private long splashDelayMs = 1000L;
    /**
     * Set to true only through setPermissionGranted, from the dialog callback, and set back to
     * false when a request is granted. onResume asks for permissions again only while it is true.
     */
    private boolean permissionGranted;
    /**
     * Holds the latest dialog; a new one is created only when none is showing.
     */
    private PermissionDialog permissionDialog;
    /**
     * Map from view id to view, filled by findCachedViewById.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();
    // </editor-fold>

    // <editor-fold desc="Lifecycle">
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Domain and config setup is handed to TaskRunner before super.onCreate runs.
        TaskRunner.runTask("Init domain", () -> initDomainsAndConfig(), false);
        LoadingDialogHelper helper = LoadingDialogHelper.INSTANCE;
        // The show and hide calls of the loading dialog helper wrap the base onCreate, the same
        // way they wrap onResume.
        LoadingDialogHelper.showDialog$default(helper, null, 1, null);
        ProcessMonitor.getInstance().init();
        super.onCreate(savedInstanceState);
        LoadingDialogHelper.hideDialog$default(helper, null, 1, null);
    }

    @Override
    protected void onResume() {
        LoadingDialogHelper helper = LoadingDialogHelper.INSTANCE;
        LoadingDialogHelper.showDialog$default(helper, null, 1, null);
        super.onResume();
        // Asks for permissions again only when the dialog callback has set the flag and either the
        // device is below API 23 or storage or media-audio permission already checks as granted.
        if (permissionGranted && (Build.VERSION.SDK_INT < Build.VERSION_CODES.M
                || ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED
                || ContextCompat.checkSelfPermission(this, Manifest.permission.READ_MEDIA_AUDIO) == PackageManager.PERMISSION_GRANTED)) {
            requestStoragePermissions();
        }
        // Closes the appLauncher trace on every resume.
        helper.endTrace("appLauncher");
        LoadingDialogHelper.hideDialog$default(helper, null, 1, null);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
    // </editor-fold>

    // <editor-fold desc="Init & Setup">
    @Override
    protected void initPresenter() {
        EventTracker.trackEnter("a");
        // Immersive mode is switched only above API 19.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            ImmersiveModeHelper.toggleImmersiveMode(this);
        }
        // findCachedViewById returns null when the id is not in the current content, so the
        // version text is set only when the view is found.
        TextView mTextVersion = (TextView) findCachedViewById(com.quavilio.brasiliptv.R.id.mTextVersion);
        if (mTextVersion != null) {
            mTextVersion.setText(getResources().getString(R.string.version_format, "4.99.2"));
        }
        // A granted request is what starts the splash flow.
        requestStoragePermissions();
        TaskRunner.runTask("onAppStart", () -> startApp(), false);
    }

    @Override
    protected void setupContentView() {
        // The presenter is created and the activity is pushed onto the stack manager before
        // inflation starts, so both already exist when the inflate callback runs.
        setPresenter(createPresenter());
        ActivityStackManager.INSTANCE.push(this);
        AsyncLayoutInflater inflater = new AsyncLayoutInflater(getActivityContext());
        inflater.inflate(R.layout.activity_welcome, null, new AsyncLayoutInflater.OnInflateFinishedListener() {
            @Override
            public void onInflateFinished(View view, int resid, ViewGroup parent) {
                // The inflate callback can arrive after the activity has started finishing; in
                // that case the view is dropped instead of attached.
                if (WelcomeActivity.this.isFinishing()) {
                    return;
                }
                WelcomeActivity.this.setContentView(view);
                WelcomeActivity.this.initPresenterAndView();
            }
        });
    }

    private void startApp() {
        LoadingDialogHelper helper = LoadingDialogHelper.INSTANCE;
        helper.beginTrace("onAppStart");
        UmengHelper.trackAppStart(this);
        helper.endTrace("onAppStart");
    }

    /**
     * loadDcsConfig runs first, so DomainManager is initialised before initSdkWithDomain calls its
     * resolveDomain.
     */
    private void initDomainsAndConfig() {
        loadDcsConfig();
        initSdkWithDomain();
    }

    private void loadDcsConfig() {
        TraceReporter reporter = new TraceReporter();
        // The default pair comes from the primary domains, each side turned into a string.
        String mainDomain = AppInfoProvider.getPrimaryDomains().first.toString();
        String secondDomain = AppInfoProvider.getPrimaryDomains().second.toString();

        // The stored value is split on "|"; an empty value keeps the primary defaults.
        String dcsAll = (String) SharedPrefsHelper.INSTANCE.get(
                BaseApplication.Companion.getAppContext(),
                "key_dcs_all_url",
                ""
        );
        if (dcsAll.length() > 0) {
            String display = StringsKt.replace(
                    StringsKt.replace(
                            StringsKt.replace(
                                    StringsKt.replace(dcsAll, mainDomain, "", false),
                                    secondDomain, "", false),
                            "http://", "", false),
                    "https://", "", false);
            List<String> parts = StringsKt.split(display, new String[]{"|"}, false, 0);
            if (parts != null && !parts.isEmpty()) {
                String main = "";
                String second = "";
                // Only the first two non-empty entries are used, and later ones are dropped.
                // Continuing the example, main becomes c.net and second becomes d.org; with only
                // one entry, the second default stays.
                for (String item : parts) {
                    if (item.length() > 0) {
                        if (main.length() == 0) {
                            main = item;
                        } else if (second.length() == 0) {
                            second = item;
                        }
                    }
                }
                if (main.length() > 0) {
                    mainDomain = main;
                }
                if (second.length() > 0) {
                    secondDomain = second;
                }
            }

            // The stored value is cleared once read, so the next run of this method finds it empty
            // unless something stores it again.
            SharedPrefsHelper.INSTANCE.put(
                    BaseApplication.Companion.getAppContext(),
                    "key_dcs_all_url",
                    ""
            );
        }

        // The chosen pair, the trace reporter and the ".dcs" suffix go to DomainManager.
        DomainManager.INSTANCE.init(
                BaseApplication.Companion.getAppContext(),
                new kotlin.Pair<>(mainDomain, secondDomain),
                reporter,
                new DcsSuffix(".dcs")
        );
    }

    private void initAndLoadSplash() {
        // RankItem is initialised inside the observable, and the ioToMain transformer sets the
        // threads. After the single true value is emitted, loadLaunchData is called; an error goes
        // to ErrorIgnorer, so loadLaunchData is not called.
        Observable observable = Observable.create(emitter -> {
            RankItem.INSTANCE.init(getActivityContext());
            emitter.onNext(Boolean.TRUE);
            emitter.onComplete();
        }).compose(SchedulerTransformers.ioToMain());
        observable.subscribe(
                result -> getPresenter().loadLaunchData(),
                throwable -> ErrorIgnorer.INSTANCE.invoke(throwable));
    }

    private void triggerSplashFlow() {
        initAndLoadSplash();
    }

    private void requestStoragePermissions() {
        String[] permissions;
        // API 33 and up asks only for READ_MEDIA_AUDIO; older versions ask for write and read
        // external storage.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissions = new String[]{Manifest.permission.READ_MEDIA_AUDIO};
        } else {
            permissions = new String[]{
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
            };
        }
        // RxPermissions emits one combined result, which is true only when every requested
        // permission is granted.
        Observable<Boolean> observable = new RxPermissions(this).request(permissions);
        observable.subscribe(granted -> {
            if (granted) {
                // On a grant, the flag is reset and any dialog is dismissed before the splash flow
                // starts.
                permissionGranted = false;
                Dialog dialog = permissionDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
                triggerSplashFlow();
            } else {
                // Does not stack a second dialog while one is already visible.
                if (permissionDialog != null && permissionDialog.isShowing()) {
                    return;
                }
                // The dialog gets a GrantFlagSetter, whose callback sets the flag that onResume
                // checks.
                permissionDialog = new PermissionDialog(getContext(), new GrantFlagSetter(this));
                if (permissionDialog != null) {
                    permissionDialog.show();
                }
            }
        }, throwable -> PermissionErrorIgnorer.INSTANCE.invoke(throwable));
    }
    // </editor-fold>

    // <editor-fold desc="SDK Logic">
    public final void initSdkWithDomain() {
        // Each backup domain falls back to DomainDefaults.EMPTY_DOMAIN when the pair or that side
        // of it is null.
        Pair backups = AppInfoProvider.getBackupDomains();
        String bbMainDomain = backups != null && backups.first != null ? backups.first.toString() : null;
        if (bbMainDomain == null) {
            bbMainDomain = DomainDefaults.EMPTY_DOMAIN;
        }
        String bbSecondDomain = backups != null && backups.second != null ? backups.second.toString() : null;
        if (bbSecondDomain == null) {
            bbSecondDomain = DomainDefaults.EMPTY_DOMAIN;
        }
        // Resolved under "key_tdc" and used below as the domain for the upload.
        DomainInfo domainTdc = DomainManager.INSTANCE.resolveDomain(bbMainDomain, bbSecondDomain, "key_tdc");
        EventDbManager.Companion companion = EventDbManager.Companion;
        EventDbManager.init$default(
                companion.getInstance(),
                getApplicationContext(), true,
                null, null,
                new CommonParams(getApplicationContext()),
                new ContextHolder(getApplicationContext()),
                12, null
        );
        // The event database is initialised and started before the upload is requested.
        companion.getInstance().start();
        EventDbManager.upload$default(
                companion.getInstance(),
                false,
                domainTdc,
                DeviceInfo.getPackageName(getApplicationContext()),
                DeviceInfo.getAppVersionCode(getApplicationContext()),
                DeviceInfo.getSystemVersion(),
                MacAddressHelper.getMacAddr(getApplicationContext()),
                MacAddressHelper.getReserve1(),
                RankItem.INSTANCE.getRankCode(),
                "",
                UserSession.INSTANCE.getUserName(),
                false,
                1024, null
        );
    }
    // </editor-fold>

    // <editor-fold desc="Loading">
    @Override
    public void onAdLoaded(AdInfo info) {
        // Ignores a callback that arrives once the activity is finishing.
        if (isFinishing()) {
            return;
        }
        EventTracker.trackEnter("b");
        // The launch ad view is made visible before loading. Its listener sends finish, click and
        // version queries back to this activity.
        int launchAd = com.quavilio.brasiliptv.R.id.launchAd;
        ((LaunchAdView) findCachedViewById(launchAd)).setVisibility(View.VISIBLE);

        ((LaunchAdView) findCachedViewById(launchAd)).loadAd(new LaunchAdListener() {

            @Override
            public void onFinish() {
                // When the ad finishes, the presenter, cast to AdHomeListener, is told about the
                // visibility change.
                AdHomeListener.DefaultImpls.onVisibilityChanged$default((AdHomeListener) getPresenter(), false, 1, null);
            }

            @Override
            public void onClick(ImageView view) {
                LoadingDialogHelper helper = LoadingDialogHelper.INSTANCE;
                LoadingDialogHelper.showDialog$default(helper, null, 1, null);
                // Does not show the ad once the activity has been destroyed.
                if (WelcomeActivity.this.isDestroyed()) {
                    return;
                }
                // AdShowCallback gets the result: it reports the show and starts the countdown, or
                // it reloads the ad info.
                AdManager.showAd$default(
                        AdManager.INSTANCE, WelcomeActivity.this, view, AdSettings.INSTANCE.getAdKey(), info,
                        null, new AdShowCallback(WelcomeActivity.this, info), null,
                        false, 0, 464, null
                );
                LoadingDialogHelper.hideDialog$default(helper, null, 1, null);
            }

            @Override
            public String getVersion() {
                return getResources().getString(R.string.launch_version, "4.99.2");
            }
        });
    }

    @Override
    public void onAdEvent(AnimationResult event) {
        // With an image, its drawable is shown and started and its delay is used; without one, the
        // image view is hidden and 5000 ms is used.
        if (event.hasImage() && event.getImage() != null) {
            ((TraceRecycledImageView) findCachedViewById(com.quavilio.brasiliptv.R.id.mImgLoading))
                    .setImageDrawable(event.getImage());
            splashDelayMs = event.getDelay();
            event.getImage().start();
        } else {
            ((TraceRecycledImageView) findCachedViewById(com.quavilio.brasiliptv.R.id.mImgLoading))
                    .setVisibility(View.GONE);
            splashDelayMs = 5000L;
        }
        getPresenter().retryAfterDelay(splashDelayMs);
    }

    @Override
    public void onAdError(String areaFlag) {
        // Updates the area flag text on the UI thread, whatever thread calls this.
        runOnUiThread(() -> {
            int mTextAreaFlag = com.quavilio.brasiliptv.R.id.mTextAreaFlag;
            ((TextView) findCachedViewById(mTextAreaFlag)).setText(areaFlag);
            ((TextView) findCachedViewById(mTextAreaFlag)).setVisibility(View.VISIBLE);
        });
    }
    // </editor-fold>

    // <editor-fold desc="Override">
    @Override
    protected int getLayoutId() {
        return R.layout.activity_welcome;
    }

    @Override
    public boolean isResumeTrackingEnabled() {
        return false;
    }

    @Override
    public HomePresenter createPresenter() {
        return new HomePresenter(this, this);
    }

    @Subscribe
    public final void enterHomeAct(EnterHomeAct event) {
        // Example: after an image-less onAdEvent set 5000, this retries after 4000 ms; with the
        // starting value of 1000, it passes 0.
        getPresenter().retryAfterDelay(splashDelayMs - 1000);
    }

    @Override
    public void onBackPressed() {
        EventTracker.trackExit("w");
        // Leaves the app through the base activity helper, then finishes this activity.
        BaseMVPActivity.exitAppDefault(this, false, 1, null);
        finish();
        super.onBackPressed();
    }
    // </editor-fold>

    // Looks a view up once and keeps it for later calls.
    public View findCachedViewById(int id) {
        Map<Integer, View> map = viewCache;
        View view = map.get(id);
        if (view == null) {
            view = findViewById(id);
            // Null results are not cached, so a view that is missing now is looked up again on the
            // next call.
            if (view != null) {
                map.put(id, view);
            }
        }
        return view;
    }

    /**
     * Static so GrantFlagSetter can set the private flag from outside the class.
     */
    public static final void setPermissionGranted(WelcomeActivity activity, boolean granted) {
        activity.permissionGranted = granted;
    }
}
