/*
 * Reads device identifiers and keeps two, serialNumber and drmId, in fields that stay null until
 * first asked for; init() fills both up front. Every failed read stores an empty string, so a
 * failure is cached too and not retried, and getRankCode chooses between these two stored values.
 * The MAC, Android id and Build getters read afresh on each call and turn null into an empty
 * string.
 */
package user;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.MediaDrm;
import android.os.Build;
import android.provider.Settings;

import java.io.BufferedReader;
import java.io.FileReader;
import java.util.UUID;

/**
 * The device's identifiers as the portal requests carry them: serial number, DRM id, MAC
 * addresses and build data, read once by init() and kept for the process.
 */
public final class RankItem {
    public static final RankItem INSTANCE = new RankItem();
    /**
     * Scheme UUID given to MediaDrm in getDrmId; on a device without that scheme the constructor
     * throws, which leaves the id empty.
     */
    private static final UUID WIDEVINE = new UUID(0xEDEF8BA979D64ACEL, 0xA3C827DCD51D21EDL);

    /**
     * Random for each process: a new UUID without its hyphens, 32 hex characters, fixed when
     * INSTANCE is built and returned as is by getSessionTag.
     */
    private final String sessionTag = UUID.randomUUID().toString().replace("-", "");
    private String serialNumber;
    private String drmId;

    private RankItem() {
    }

    public void init() {
        getSerialNumber();
        getDrmId();
    }

    public void init(Context context) {
        init();
    }

    @SuppressLint({"HardwareIds", "MissingPermission"})
    public String getSerialNumber() {
        if (serialNumber == null) {
            String serial;
            try {
                // From API 26 Build.getSerial() is used, which throws a SecurityException when the
                // phone-state permission is missing; the catch then falls back to Build.SERIAL.
                serial = Build.VERSION.SDK_INT >= 26 ? Build.getSerial() : Build.SERIAL;
            } catch (Exception e) {
                serial = Build.SERIAL;
            }
            // Null and Build.UNKNOWN both become "", so getRankCode gives "" when the DRM id is
            // empty too.
            serialNumber = serial == null || Build.UNKNOWN.equals(serial) ? "" : serial;
        }
        return serialNumber;
    }

    public String getSerialNumber(Context context) {
        return getSerialNumber();
    }

    /** Hex of the Widevine device unique id, "" where the device has none. */
    public String getDrmId() {
        if (drmId == null) {
            String id = "";
            MediaDrm drm = null;
            try {
                drm = new MediaDrm(WIDEVINE);
                byte[] bytes = drm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID);
                StringBuilder sb = new StringBuilder();
                for (byte b : bytes) {
                    // Two lowercase hex digits per byte, negatives included: byte -1 gives "ff",
                    // so a 16-byte id gives 32 characters.
                    sb.append(String.format("%02x", b));
                }
                id = sb.toString();
            } catch (Throwable e) {
                id = "";
            } finally {
                // Runs in finally so the MediaDrm is closed whether or not the read worked; its
                // own catch keeps a failing close from changing the result.
                if (drm != null) {
                    try {
                        drm.close();
                    } catch (Throwable ignored) {
                    }
                }
            }
            drmId = id;
        }
        return drmId;
    }

    /** The code the event reports identify the device by: the DRM id, else the serial number. */
    public String getRankCode() {
        String id = getDrmId();
        return id.isEmpty() ? getSerialNumber() : id;
    }

    public String getSessionTag() {
        return sessionTag;
    }

    public String getWifiMac(Context context) {
        return readMac("wlan0");
    }

    public String getEthernetMac(Context context) {
        return readMac("eth0");
    }

    @SuppressLint("HardwareIds")
    public String getAndroidId(Context context) {
        if (context == null) {
            return "";
        }
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    public String getModel() {
        return Build.MODEL == null ? "" : Build.MODEL;
    }

    public String getBrand() {
        return Build.BRAND == null ? "" : Build.BRAND;
    }

    public String getManufacturer() {
        return Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
    }

    public String getHardware() {
        return Build.HARDWARE == null ? "" : Build.HARDWARE;
    }

    public String getBoard() {
        return Build.BOARD == null ? "" : Build.BOARD;
    }

    private static String readMac(String iface) {
        // Only the first line of the sysfs address file is used, trimmed; a missing interface or
        // unreadable file returns "" through the catch.
        try (BufferedReader reader = new BufferedReader(new FileReader("/sys/class/net/" + iface + "/address"))) {
            String line = reader.readLine();
            return line == null ? "" : line.trim();
        } catch (Exception e) {
            return "";
        }
    }
}
