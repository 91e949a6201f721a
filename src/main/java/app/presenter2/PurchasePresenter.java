/*
 * Shows the loading view around two requests. showLoadingRefresh resolves the contact config
 * through ConfigManager. loadPackages asks PackagePresenter, which calls back into this class, for
 * packages of type 2 at the app's version code. onPackage turns the package list into one tab and
 * a map from that tab's label to the packages, and failures go to the view's error or message
 * display.
 */
package app.presenter2;

import com.brivotra.R;
import com.rentarex.result.GetPackageResult;
import com.rentarex.result.PackageInfo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.contract.ConfigView;
import app.contract.RefreshBaseView;
import app.coupon.PackageLabelBean;
import app.fragment.ChannelFragment;
import app.lifecycle.LifecycleTransformer;
import app.presenter.PackagePresenter;
import app.ui.ConfigManager;
import app.util.DeviceInfo;
import callback.PackageCallback;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Presenter of the purchase page: loads the app's service packages (package type "2") and shows
 * them under one tab, named as the page (the portal gives the packages no label); paying happens
 * outside the app, through the QR code the page shows.
 */
public final class PurchasePresenter implements RefreshBaseView, PackageCallback {
    private static final String PACKAGE_TYPE_APK = "2";
    private final ChannelFragment fragment;
    private final ConfigView view;
    private final PackagePresenter packageLoader;

    public PurchasePresenter(ChannelFragment fragment, ConfigView view) {
        Intrinsics.checkNotNullParameter(fragment, "fragment");
        Intrinsics.checkNotNullParameter(view, "view");
        this.fragment = fragment;
        this.view = view;
        this.packageLoader = new PackagePresenter(this);
    }

    /** Loads the contact config (WhatsApp, e-mail) the page shows beside the packages. */
    @Override
    public void showLoadingRefresh() {
        view.showLoadingConfig();
        // Only the hiding matters here: the resolved value is not used, and the Kotlin callback
        // must return Unit.
        ConfigManager.INSTANCE.resolveConfig(email -> {
            view.hideLoadingConfig();
            return Unit.INSTANCE;
        }, null, null);
    }

    @Override
    public void loadPackages() {
        view.showLoadingConfig();
        // The version code goes as a string, e.g. version code 42 is sent as "42".
        packageLoader.loadPackage(PACKAGE_TYPE_APK, String.valueOf(DeviceInfo.getAppVersionCode(fragment.getContext())));
    }

    @Override
    public void onRefreshFinished() {
        view.hideLoadingConfig();
    }

    @Override
    public void onPackage(GetPackageResult result) {
        view.hideLoadingConfig();
        List<PackageInfo> packages = result == null ? null : result.getData();
        // A null result or an empty list shows the error state instead of an empty tab.
        if (packages == null || packages.isEmpty()) {
            view.showConfigError();
            return;
        }
        String label = fragment.getString(R.string.personal_package_charge);
        ArrayList<PackageLabelBean> tabs = new ArrayList<>();
        // The tab's label is also the map key, so the view finds every package under the one tab;
        // the copied list keeps later changes to the result's list out of the map.
        tabs.add(new PackageLabelBean(label, "", 0));
        HashMap<String, List<PackageInfo>> packageMap = new HashMap<>();
        packageMap.put(label, new ArrayList<>(packages));
        view.showConfigMap(tabs, packageMap);
    }

    @Override
    public void onPackageFailed(String msg) {
        view.hideLoadingConfig();
        view.showConfigMessage(msg);
    }

    @Override
    public LifecycleTransformer bindLifecycle() {
        return fragment.bindToLifecycle();
    }
}
