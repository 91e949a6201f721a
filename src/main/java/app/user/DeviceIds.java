/*
 * Produces device identifiers and caches each in a static field so later calls skip the lookup:
 * the ANDROID_ID setting, an encrypted MAC address and a hardware serial. The serial comes from
 * running cat as a child process on /proc/cpuinfo, then /sys/class/sunxi_info/sys_info, then
 * /proc/cpu_chipid, stopping at the first that leaves a non-empty value. All three serial readers
 * share serialCache, so whichever succeeds first is what later calls return. Values other than a
 * non-empty ANDROID_ID pass through CryptoUtil.encrypt before they are cached.
 */
package app.user;

import android.os.Build;
import android.provider.Settings;
import android.text.TextUtils;

import app.base.BaseApplication;
import app.util.DeviceIdentity;
import app.util.MacAddressHelper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Device-stable identifiers: hardware serial fallbacks, ANDROID_ID, and a per-device key.
 */
public abstract class DeviceIds {
    /**
     * Empty means not yet read; once non-empty it is returned by getAndroidId without another
     * settings lookup.
     */
    private static String androidIdCache = "";
    /**
     * Null means not computed yet; volatile so the double-checked lock in getLocalMac sees a value
     * published by another thread.
     */
    private static volatile String keyCache = null;
    /**
     * Shared by getCpuSerial, readSunxiSerial and readCpuChipId; while it stays empty, each call
     * runs its shell command again.
     */
    private static String serialCache = "";

    public static String getAndroidId() {
        if (!TextUtils.isEmpty(androidIdCache)) {
            return androidIdCache;
        }
        // Reads the "android_id" key from Settings.System through the application context's
        // content resolver.
        String string = Settings.System.getString(BaseApplication.companion.getContext().getContentResolver(), "android_id");
        if (!TextUtils.isEmpty(string)) {
            androidIdCache = string;
        } else {
            // An empty setting caches the encrypted constant instead, so later calls return that
            // fixed value without querying settings again.
            androidIdCache = CryptoUtil.encrypt("4b4d354a69546a7636736d2f73776a2b705834316d3874536576774470327448", "ENCRYPTION_KEY_PLACEHOLDER");
        }
        return androidIdCache;
    }

    // Lazily computed once and cached.
    /** The device serial the reports carry (the cpu serial). */
    public static String getSerial() {
        return getCpuSerial();
    }

    public static String getLocalMac() {
        // The outer test skips the lock once the key exists; the inner test stops two threads that
        // both saw null from both computing it.
        if (keyCache == null) {
            synchronized (DeviceIds.class) {
                if (keyCache == null) {
                    keyCache = "";
                    keyCache = CryptoUtil.encrypt(MacAddressHelper.getDeviceMac(), "ENCRYPTION_KEY_PLACEHOLDER");
                }
            }
        }
        return keyCache;
    }

    // Falls back to the sunxi serial, then the chip id, when cpuinfo yields no serial.
    public static String getCpuSerial() {
        // Below SDK 24, with a non-empty identity from DeviceIdentity, each serial reader returns
        // an empty string without reading or touching the cache.
        if (Build.VERSION.SDK_INT < 24 && !TextUtils.isEmpty(DeviceIdentity.INSTANCE.getIdentity())) {
            return "";
        }
        if (!serialCache.isEmpty()) {
            return serialCache;
        }
        Process process = null;
        try {
            try {
                // Reads the command's stdout line by line; the finally block destroys the process
                // whether reading ends normally or through an IOException.
                process = Runtime.getRuntime().exec("cat proc/cpuinfo");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                serialCache = "";
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.contains("Serial")) {
                        // Takes the text after the word Serial and strips every colon and space,
                        // so "Serial : 00ab" yields "00ab" before encryption; only the first
                        // matching line counts.
                        serialCache = readLine.substring(readLine.indexOf("Serial") + 6).replaceAll(":", "").replaceAll(" ", "").trim();
                        serialCache = CryptoUtil.encrypt(serialCache, "ENCRYPTION_KEY_PLACEHOLDER");
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } finally {
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception destroyError) {
                    destroyError.printStackTrace();
                }
            }
        }
        // The fallbacks run only when cpuinfo left the cache empty, and each of them returns the
        // cache at once if it is already set.
        if (serialCache.isEmpty()) {
            serialCache = readSunxiSerial();
        }
        if (serialCache.isEmpty()) {
            serialCache = readCpuChipId();
        }
        return serialCache;
    }

    public static String readCpuChipId() {
        if (Build.VERSION.SDK_INT < 24 && !TextUtils.isEmpty(DeviceIdentity.INSTANCE.getIdentity())) {
            return "";
        }
        if (!serialCache.isEmpty()) {
            return serialCache;
        }
        Process process = null;
        try {
            try {
                // Same read loop as the cpuinfo reader, on a different file, still matching a line
                // that contains Serial.
                process = Runtime.getRuntime().exec("cat /proc/cpu_chipid");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                serialCache = "";
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.contains("Serial")) {
                        serialCache = readLine.substring(readLine.indexOf("Serial") + 6).replaceAll(":", "").replaceAll(" ", "").trim();
                        serialCache = CryptoUtil.encrypt(serialCache, "ENCRYPTION_KEY_PLACEHOLDER");
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Returned inside the try, so the finally block still destroys the process before the
            // caller gets the value.
            return serialCache;
        } finally {
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception destroyError) {
                    destroyError.printStackTrace();
                }
            }
        }
    }

    public static String readSunxiSerial() {
        if (Build.VERSION.SDK_INT < 24 && !TextUtils.isEmpty(DeviceIdentity.INSTANCE.getIdentity())) {
            return "";
        }
        if (!serialCache.isEmpty()) {
            return serialCache;
        }
        Process process = null;
        try {
            try {
                process = Runtime.getRuntime().exec("cat /sys/class/sunxi_info/sys_info");
                BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(process.getInputStream()));
                serialCache = "";
                while (true) {
                    String readLine = bufferedReader.readLine();
                    if (readLine == null) {
                        break;
                    }
                    if (readLine.contains("sunxi_serial")) {
                        // 12 is the length of "sunxi_serial", so the substring starts right after
                        // the key; "sunxi_serial : 1234" gives "1234".
                        serialCache = readLine.substring(readLine.indexOf("sunxi_serial") + 12).replaceAll(":", "").replaceAll(" ", "").trim();
                        serialCache = CryptoUtil.encrypt(serialCache, "ENCRYPTION_KEY_PLACEHOLDER");
                        break;
                    }
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return serialCache;
        } finally {
            if (process != null) {
                try {
                    process.destroy();
                } catch (Exception destroyError) {
                    destroyError.printStackTrace();
                }
            }
        }
    }

    /**
     * Fills the key cache early so later getLocalMac calls skip the MAC lookup.
     */
    public static void initKey() {
        getLocalMac();
    }
}
