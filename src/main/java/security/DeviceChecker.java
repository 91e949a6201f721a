/*
 * isDeviceAllowed tries the MAC address first and reads the Android id only when the MAC is empty
 * or its lookup throws. A null context is refused at once.
 */
package security;

import android.content.Context;
import android.provider.Settings;
import android.text.TextUtils;

import app.util.MacAddressHelper;

/**
 * The device check that AccountManager.checkDevice runs before any auth request (EE1 when it
 * fails). A device is allowed only when it gives the hardware identity the licence is bound to:
 * a MAC address or, failing that, an Android id. A device without either is refused.
 */
public final class DeviceChecker {
    public static final DeviceChecker INSTANCE = new DeviceChecker();

    private DeviceChecker() {
    }

    public final boolean isDeviceAllowed(Context context) {
        if (context == null) {
            return false;
        }
        String mac;
        try {
            // A runtime exception from the helper counts as no MAC, so the check falls back to the
            // Android id instead of failing.
            mac = MacAddressHelper.getDeviceMac();
        } catch (RuntimeException e) {
            mac = null;
        }
        if (!TextUtils.isEmpty(mac)) {
            return true;
        }
        String androidId;
        try {
            androidId = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        } catch (RuntimeException e) {
            androidId = null;
        }
        // When both lookups come back empty or null, or throw, the result is false.
        return !TextUtils.isEmpty(androidId);
    }
}
