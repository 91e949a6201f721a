package analytics;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.entity.UMessage;

import app.domain2.DeviceType;
import app.domain2.PushMessageHandler;

/**
 * Umeng set-up in two steps (pre-init at start, init once the user has agreed), the push hooks
 * the Application implements, and the version code the previous run recorded.
 */
public final class UmengHelper {

    private static final String TAG = "UmengHelper";
    private static final String PREFS = "umeng_helper";
    private static final String KEY_VERSION = "version_code";

    /** The Application's push hooks. */
    public interface PushCallback {
        boolean isPushEnabled();

        void configurePush(PushAgent pushAgent);

        void onRegisterSuccess(PushAgent pushAgent, String token);

        void onRegisterFailure(PushAgent pushAgent, String s, String s1);
    }

    private static volatile Context appContext;
    private static volatile int previousVersionCode = -1;
    private static volatile PushMessageHandler messageHandler;

    private UmengHelper() {
    }

    /** Pre-initialises Umeng and records the version code of the previous run. */
    public static void preInit(Context context, String appKey, String channel) {
        if (context == null) {
            return;
        }
        appContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        int current = currentVersionCode(appContext);
        SharedPreferences sp = appContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
        previousVersionCode = sp.getInt(KEY_VERSION, -1);
        sp.edit().putInt(KEY_VERSION, current).apply();
        try {
            UMConfigure.preInit(appContext, appKey, channel);
        } catch (RuntimeException e) {
            Log.w(TAG, "preInit failed", e);
        }
    }

    /**
     * Initialises analytics with the Umeng key and channel, then lets the callback configure the
     * push agent when push is enabled.
     */
    public static void init(String appKey, String pushChannel, DeviceType deviceType, String channelName,
                            PushCallback callback, String umengAppKey) {
        Context context = appContext;
        if (context == null && callback instanceof Context) {
            context = (Context) callback;
            appContext = context;
        }
        if (context == null) {
            return;
        }
        String key = umengAppKey != null && !umengAppKey.isEmpty() ? umengAppKey : appKey;
        int type = deviceType != null ? deviceType.getValue() : UMConfigure.DEVICE_TYPE_BOX;
        try {
            UMConfigure.init(context, key, channelName, type, null);
        } catch (RuntimeException e) {
            Log.w(TAG, "init failed", e);
        }
        if (callback != null && callback.isPushEnabled()) {
            try {
                callback.configurePush(PushAgent.getInstance(context));
            } catch (RuntimeException e) {
                Log.w(TAG, "push set-up failed", e);
            }
        }
    }

    public static void setLogEnabled(boolean enabled) {
        UMConfigure.setLogEnabled(enabled);
    }

    /** Hands the app's handler to the push SDK: the SDK's custom (pass-through) messages go to its handleCustomMessage. */
    public static void setMessageHandler(PushMessageHandler handler) {
        messageHandler = handler;
        if (appContext != null && handler != null) {
            PushAgent.getInstance(appContext).setMessageHandler(new UmengMessageHandler() {
                @Override
                public void dealWithCustomMessage(Context context, UMessage msg) {
                    handler.handleCustomMessage(context, msg);
                }
            });
        }
    }

    public static PushMessageHandler getMessageHandler() {
        return messageHandler;
    }

    /** The version code recorded by the previous run, or -1 on a first run. */
    public static int getVersionCode() {
        return previousVersionCode;
    }

    public static void trackAppStart(Context context) {
        if (context == null) {
            return;
        }
        try {
            MobclickAgent.onEvent(context, "app_start");
        } catch (RuntimeException e) {
            Log.w(TAG, "trackAppStart failed", e);
        }
    }

    @SuppressWarnings("deprecation")
    private static int currentVersionCode(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return -1;
        }
    }
}
