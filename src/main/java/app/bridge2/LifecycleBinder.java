package app.bridge2;

import android.content.Context;

import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;
import java.util.HashMap;

import function.OneArgFunction;

/**
 * Bridge between the host app and a module. AppEnvironment keeps one instance, set through
 * setModuleBridging.
 */
public interface LifecycleBinder {
    void applyConfig(HashMap config);

    void bindFragment(FragmentManager host, Context context);

    void bindLifecycle(androidx.lifecycle.Lifecycle lifecycle);

    void clearModules();

    ArrayList getModules();

    String getModuleName();

    String getSessionId();

    String getValueOrDefault(String key, String defaultValue);

    int getVersionCode();

    boolean isInitialized();

    void listenProductState(OneArgFunction listener);

    void release();

    void reportEvent(String eventName, String extraData);
}
