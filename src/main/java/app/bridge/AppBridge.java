/*
 * Implements the LifecycleBinder contract by handing each call to an app-wide singleton or helper:
 * crypto, the download center and auto-download observer, report parameters, config loading, USB
 * storage listing, file writing and an event bus. Its only state of its own is the params map,
 * which putParameters builds up across calls and passes to the report manager after each one. The
 * version values and the key constant are literals, so every instance returns the same ones.
 */
package app.bridge;

import android.content.Context;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;

import com.download.util.AutoDownloadObserver;
import com.module.event.CloseDialogEvent;

import config.AppConstants;

import app.core.BaseApplication;

import crypto.CryptoUtils;

import downloadstore.DownloadCenter;

import app.bridge2.AppEnvironment;
import app.bridge2.LifecycleBinder;

import app.net.RxUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import app.report.ReportManager;

import app.download.UsbStorageManager;

import app.user.UserSession;

import app.ui.ConfigManager;
import app.ui.FileStorage;

public final class AppBridge implements LifecycleBinder {
    private HashMap params;

    @Override // environment.LifecycleBinder
    public int getVersionCode() {
        // Both version getters return literals rather than reading package info, so changing one
        // does not change the other.
        return 49902;
    }

    @Override // environment.LifecycleBinder
    public String getVersionName() {
        return "4.99.2";
    }

    @Override // environment.LifecycleBinder
    public String encrypt(String plainData, String encryptKey) {
        Intrinsics.checkNotNullParameter(plainData, "plainData");
        Intrinsics.checkNotNullParameter(encryptKey, "encryptKey");
        // Delegates with the arguments in the same order; the check after it turns a null result
        // into an exception instead of returning null.
        String str = CryptoUtils.encryption(plainData, encryptKey);
        Intrinsics.checkNotNullExpressionValue(str, "encryption(plainData, encryptKey)");
        return str;
    }

    @Override // environment.LifecycleBinder
    public void attach(FragmentManager supportFragmentManager, Context context) {
        // Only validates its arguments.
        Intrinsics.checkNotNullParameter(supportFragmentManager, "supportFragmentManager");
        Intrinsics.checkNotNullParameter(context, "context");
    }

    @Override // environment.LifecycleBinder
    public boolean isDownloadEnabled() {
        // Download counts as enabled only when the VIP config is on and the download center (that
        // of a mounted device; none while no device is mounted) has at least one task.
        if (AppEnvironment.VipConfig.getInstance().isEnabled()) {
            // The null test must stay ahead of getTasks, since getInstanceOrNull may return no
            // center at all.
            DownloadCenter center = DownloadCenter.getInstanceOrNull();
            return center != null && RxUtils.hasItems(center.getTasks());
        }
        return false;
    }

    @Override // environment.LifecycleBinder
    public void putParameters(HashMap parameters) {
        Intrinsics.checkNotNullParameter(parameters, "parameters");
        // The first map is kept as is; later ones are merged into it.
        if (this.params != null) {
            for (Map.Entry entry : (Set<Map.Entry>) parameters.entrySet()) {
                // Keys are cast to String, so a map with keys of another type fails here with a
                // ClassCastException.
                String key = (String) entry.getKey();
                Object value = entry.getValue();
                HashMap hashMap = this.params;
                if (hashMap != null) {
                    hashMap.put(key, value);
                }
            }
        } else {
            this.params = parameters;
        }
        // The whole merged map goes to the report manager on every call, not only the entries just
        // added.
        HashMap hashMap2 = this.params;
        if (hashMap2 != null) {
            ReportManager.INSTANCE.updateParams(hashMap2);
        }
    }

    @Override // environment.LifecycleBinder
    public void bindAutoDownload(Lifecycle lifecycle) {
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        // Registering only ties the observer to the lifecycle; downloading is started separately
        // by startAutoDownload.
        AutoDownloadObserver.Companion.register(lifecycle);
    }

    @Override // environment.LifecycleBinder
    public void loadConfig(Function1 listener) {
        // The listener is passed through with the two remaining arguments null, and the caller
        // gets the result only through that listener.
        ConfigManager.INSTANCE.resolveConfig(listener, null, null);
    }

    @Override // environment.LifecycleBinder
    public void startAutoDownload() {
        UserSession companion = UserSession.INSTANCE;
        // Auto download starts only when the session reports the identity as not special;
        // otherwise the call does nothing.
        if (companion.isIdentityNotSpecial()) {
            AutoDownloadObserver.Companion.start();
        }
    }

    @Override // environment.LifecycleBinder
    public ArrayList getStorageVolumes() {
        // Uses the application instance rather than a caller's context, so no activity is needed
        // to list volumes.
        return UsbStorageManager.Companion.getInstance2().listVolumes(BaseApplication.getInstance());
    }

    @Override // environment.LifecycleBinder
    public void closeDialog() {
        // The bridge holds no dialog reference; closing is left to whatever subscribes to
        // CloseDialogEvent on the default bus.
        org.greenrobot.eventbus.EventBus.getDefault().post(new CloseDialogEvent());
    }

    @Override // environment.LifecycleBinder
    public void writeFile(String fileName, String fileContent) {
        Intrinsics.checkNotNullParameter(fileName, "fileName");
        Intrinsics.checkNotNullParameter(fileContent, "fileContent");
        FileStorage.INSTANCE.writeFile(fileName, fileContent);
    }

    @Override // environment.LifecycleBinder
    public String getMacDesKey() {
        // Returns the shared constant; the check throws if it is null.
        String str = AppConstants.MAC_DES_KEY;
        Intrinsics.checkNotNullExpressionValue(str, "MAC_DES_KEY");
        return str;
    }
}
