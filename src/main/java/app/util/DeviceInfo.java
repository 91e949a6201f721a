/*
 * Gathers device and app facts from Android APIs, system properties, shell commands and app
 * configuration, and hashes or encrypts strings for sending. Most getters read fresh on each call,
 * but getBuildInfo caches its result in a static field. One channel field backs both the channel
 * and the device-token accessors. Lookups such as getKernelVersion, getProcessName and
 * getMetaDataInt log failures and fall back to empty, null or 0.
 */
package app.util;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.bridge2.AppEnvironment;
import crypto.CipherUtils;

/**
 * 设备信息类
 */
public abstract class DeviceInfo {
    public static int dpToPx(Context context, float dpValue) {
        Resources r = context.getResources();
        DisplayMetrics metrics = r.getDisplayMetrics();
        // Adding 0.5 before the int cast rounds positive results to the nearest pixel: 10dp at
        // density 2.75 is 27.5, which becomes 28.
        int px = (int) ((dpValue * metrics.density) + 0.5f);
        return px;
    }


    public static void disableSubtitleService() {
        boolean is6017 = !TextUtils.isEmpty(ChildLockSettings.Status2.getValue());
        // Acts only on API 19, and only when ChildLockSettings.Status2 has a non-empty value.
        if (Build.VERSION.SDK_INT != 19 || !is6017) {
            return;
        }

        Process p = null;
        try {
            p = Runtime.getRuntime().exec("setprop sys.subtitleService.disable false");
            // waitFor blocks the calling thread until setprop exits; the finally block destroys
            // the process whatever happened.
            p.waitFor();
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (p != null) {
                    p.destroy();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * 对字符串混淆并做MD5
     */
    public static String hashWithSalt(String string) {
        // A fixed salt is appended before hashing, so the same input always gives the same digest.
        return Md5Utils.md5String(string + "YOUR_HASH_SALT");
    }

    /**
     * 加密并返回数据
     */
    public static String encryptWithKey(String string) {
        String decabStr = AesCrypto.encrypt(string);
        // trim strips the newline that Base64.DEFAULT appends to the encrypted part. Empty input
        // gives the salted hash alone, since encrypt returns "" for it.
        return (hashWithSalt(string) + decabStr).trim();
    }

    public static String getDeviceId() {
        return AppEnvironment.VipConfig.getDeviceConfig().getDeviceId();
    }

    // 从 /proc/version 读取内核版本号
    public static String getKernelVersion() {
        String kernelVersion = "";
        try {
            // /proc/version reads like "Linux version 4.14.116 (...)", and the value is the word
            // after "version ", here 4.14.116.
            Process process = Runtime.getRuntime().exec("cat /proc/version");
            if (process == null) {
                return "unknown";
            }
            InputStream inputStream = process.getInputStream();
            InputStreamReader inputStreamReader = new InputStreamReader(inputStream);
            BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8 * 1024);
            String strLine;
            String content = "";
            while ((strLine = bufferedReader.readLine()) != null) {
                content += strLine;
            }
            if (content != "") {
                String versionPart = content.substring(content.indexOf("version ") + 8);
                // If no space follows the version, indexOf returns -1, substring throws, and the
                // catch leaves the result empty.
                kernelVersion = versionPart.substring(0, versionPart.indexOf(" "));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return kernelVersion;
    }

    public static String getPortalKey(Context context) {
        String portalKey = "";
        try {
            if (context.getPackageName() != null) {
                ApplicationInfo ai = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA);
                if (ai != null && ai.metaData != null) {
                    portalKey = ai.metaData.getString("PORTAL_KEY");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The manifest's PORTAL_KEY meta-data goes through CipherUtils.decrypt even when the
        // lookup failed and portalKey is still empty or null.
        portalKey = CipherUtils.decrypt(portalKey, "YOUR_PORTAL_KEY_SECRET");
        return portalKey;
    }

    public static String getPackageName(Context context) {
        return getAppPackageName(context);
    }

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getAppPackageName(Context context) {
        return context.getApplicationContext().getPackageName();
    }

    /**
     * Shared by the channel and device-token accessors, so setDeviceToken changes what getChannel
     * returns and vice versa.
     */
    private static String channel = "";

    /**
     * 渠道信息
     */
    public static String getChannel() {
        return channel;
    }

    /** The push token, sent as "deviceToken" with the device parameters. */
    public static String getDeviceToken() {
        return getChannel();
    }

    public static void setDeviceToken(String token) {
        setChannel(token);
    }

    public static void setChannel(String channel) {
        // Empty or null values are ignored, so once set the value can be replaced but never
        // cleared.
        if (!TextUtils.isEmpty(channel)) {
            DeviceInfo.channel = channel;
        }
    }

    /**
     * Tries three sources in turn: Application.getProcessName on API 28 and later, then
     * ActivityThread.currentProcessName through reflection, then a scan of running processes for
     * this pid. It returns null if none gives a name.
     */
    public static String getProcessName(Context context) {
        String processName = null;
        if (Build.VERSION.SDK_INT >= 28) {
            processName = Application.getProcessName();
        }
        if (processName != null) {
            return processName;
        }

        try {
            Class<?> activityThread = Class.forName("android.app.ActivityThread", false, Application.class.getClassLoader());
            Method method = activityThread.getDeclaredMethod("currentProcessName", new Class[0]);
            method.setAccessible(true);
            Object invoke = method.invoke(null, new Object[0]);
            if (invoke instanceof String) {
                processName = (String) invoke;
                return processName;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (processName == null) {
            int pid = android.os.Process.myPid();
            ActivityManager am = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            List<ActivityManager.RunningAppProcessInfo> processInfoList = am.getRunningAppProcesses();
            if (processInfoList == null) {
                return null;
            }
            for (ActivityManager.RunningAppProcessInfo info : processInfoList) {
                if (info.pid == pid) {
                    processName = info.processName;
                    break;
                }
            }
        }
        return processName;
    }

    /**
     * Cached result of getBuildInfo; once non-empty it is returned as is, even if the locale later
     * changes.
     */
    private static String buildInfo = "";
    private static StringBuilder buffer = new StringBuilder();

    public static String getBuildInfo() {
        if (!TextUtils.isEmpty(buildInfo)) {
            return buildInfo;
        }
        try {
            String lang = Locale.getDefault().getLanguage();
            // For Arabic the build time is left out; otherwise it comes first, formatted in
            // Asia/Shanghai time. A result looks like "<build time>_30_11_4.14.116", or
            // "30_11_4.14.116" for Arabic.
            if (!lang.equals("ar")) {
                long builTime = android.os.Build.TIME;
                SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                TimeZone timeZone = TimeZone.getTimeZone("Asia/Shanghai");
                formatter.setTimeZone(timeZone);
                buildInfo = formatter.format(new Date(builTime));
                if (TextUtils.isEmpty(buildInfo)) {
                    buildInfo = android.os.Build.DISPLAY;
                }
                buildInfo += "_";
            }
            buildInfo += android.os.Build.VERSION.SDK_INT;
            buildInfo += "_";
            buildInfo += android.os.Build.VERSION.RELEASE;
            buildInfo += "_" + getKernelVersion();
        } catch (Exception e) {
            e.printStackTrace();
            // On an exception the partial string built so far is kept and cached; "unknown" is
            // used only if nothing was built.
            if (TextUtils.isEmpty(buildInfo)) {
                buildInfo = "unknown";
            }
        }
        return buildInfo;
    }

    public static int getAppVersionCode(Context context) {
        return AppEnvironment.VipConfig.getAppConfig().getVersionCode();
    }

    public static String getAppVersionName(Context context) {
        return AppEnvironment.VipConfig.getAppConfig().getVersionName();
    }

    /**
     * The app's label as English resources give it (names the database backups on external
     * storage, so they do not change with the device language); "" before the app has started.
     */
    public static String getEnglishAppName() {
        Context context = app.domain.DomainManager.INSTANCE.getContextOrNull();
        if (context == null) {
            return "";
        }
        ApplicationInfo info = context.getApplicationInfo();
        // labelRes 0 means the label is a literal string with nothing to localize. Otherwise the
        // resource is resolved in an English copy of the configuration, leaving the app's own
        // configuration unchanged.
        if (info.labelRes == 0) {
            return String.valueOf(info.loadLabel(context.getPackageManager()));
        }
        android.content.res.Configuration conf = new android.content.res.Configuration(context.getResources().getConfiguration());
        conf.setLocale(Locale.ENGLISH);
        return context.createConfigurationContext(conf).getResources().getString(info.labelRes);
    }

    public static boolean isTestMode() {
        return false;
    }

    public static boolean isMainProcess(Context context) {
        String process = getProcessName(context);
        // A secondary process named like "package:remote" doesn't match, and a null name gives
        // false.
        if (context.getPackageName().equals(process)) {
            return true;
        }
        return false;
    }

    public static int getMetaDataInt(Context context, String metaName) {
        try {
            // Looks up the activity whose class is context's own class, so context must be an
            // activity declared in the manifest; otherwise the exception is caught and 0 returned.
            // A missing key also gives 0, Bundle.getInt's default.
            ComponentName cn = new ComponentName(context, context.getClass());
            Bundle bundleData = context.getPackageManager().getActivityInfo(cn, PackageManager.GET_META_DATA).metaData;
            if (bundleData != null) {
                return bundleData.getInt(metaName);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }
}
