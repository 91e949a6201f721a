package app.bridge2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Bridge between the host app and a module. AppEnvironment keeps one instance, set through
 * setModuleBridging.
 */
public interface LifecycleBinder {
    void putParameters(HashMap parameters);

    void attach(FragmentManager supportFragmentManager, Context context);

    void bindAutoDownload(androidx.lifecycle.Lifecycle lifecycle);

    void startAutoDownload();

    ArrayList getStorageVolumes();

    String getVersionName();

    String getMacDesKey();

    String encrypt(String plainData, String encryptKey);

    int getVersionCode();

    boolean isDownloadEnabled();

    void loadConfig(Function1 listener);

    void closeDialog();

    void writeFile(String fileName, String fileContent);

    /** Activation state ("state" 0/1) merged into the reported parameters. */
    default void track(Map state) {
        putParameters(new HashMap(state));
    }

    /** Login state ("state" 0/1) merged into the reported parameters. */
    default void onLoginState(Map state) {
        putParameters(new HashMap(state));
    }

    /** The signed-in user changed (login or logout); the module keeps nothing per user, so by default nothing happens. */
    default void onLoginChanged() {
    }
}
