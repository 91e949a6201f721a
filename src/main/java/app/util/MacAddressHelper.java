/*
 * Reads hardware addresses through NetworkInterface and formats them as colon-separated hex.
 * getDeviceMac tries eth0, then wlan0, then every interface in the order the system lists them,
 * and stops at the first that has an address. macOf and format turn each lookup into a string and
 * turn every failure into "".
 */
package app.util;

import android.content.Context;

import java.net.NetworkInterface;
import java.util.Collections;

/**
 * MAC addresses of the device's network interfaces, as "aa:bb:cc:dd:ee:ff" (lower case), or ""
 * when the interface is absent or hides its address.
 */
public final class MacAddressHelper {
    private MacAddressHelper() {
    }

    /** The wired MAC when there is one, else the Wi-Fi MAC, else the first hardware address. */
    public static String getMacAddr(Context context) {
        return getDeviceMac();
    }

    public static String getDeviceMac() {
        String mac = macOf("eth0");
        if (mac.isEmpty()) {
            mac = macOf("wlan0");
        }
        if (mac.isEmpty()) {
            try {
                // Interfaces without an address are passed over. An exception while listing gives
                // "".
                for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                    mac = format(ni.getHardwareAddress());
                    if (!mac.isEmpty()) {
                        break;
                    }
                }
            } catch (Exception e) {
                mac = "";
            }
        }
        return mac;
    }

    /** The Wi-Fi MAC, reported as the second address. */
    public static String getReserve1() {
        return macOf("wlan0");
    }

    private static String macOf(String name) {
        try {
            NetworkInterface ni = NetworkInterface.getByName(name);
            return ni == null ? "" : format(ni.getHardwareAddress());
        } catch (Exception e) {
            return "";
        }
    }

    private static String format(byte[] address) {
        if (address == null || address.length == 0) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : address) {
            if (sb.length() > 0) {
                sb.append(':');
            }
            // Masking with 0xff turns a negative byte into 0 to 255, so %02x prints two digits:
            // byte -1 becomes "ff" and 10 becomes "0a".
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
