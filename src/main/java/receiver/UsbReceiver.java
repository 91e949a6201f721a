/*
 * Turns USB attach and detach intents into calls of one Kotlin callback. The callback gets true
 * for attach or false for detach, together with the UsbDevice from the intent extras.
 */
package receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** Tells its callback when a USB device is attached (true) or detached (false). */
public class UsbReceiver extends BroadcastReceiver {
    private Function2<Boolean, UsbDevice, Unit> callback;

    public void setCallback(Function2<Boolean, UsbDevice, Unit> usbCallback) {
        callback = usbCallback;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // Without a callback or an action nothing is done; actions other than the two USB ones
        // fall through both branches and are ignored.
        if (callback == null || action == null) {
            return;
        }
        // Read before the action is matched; if the intent carries no EXTRA_DEVICE, the callback
        // gets a null device.
        UsbDevice device = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE);
        if (UsbManager.ACTION_USB_DEVICE_ATTACHED.equals(action)) {
            callback.invoke(Boolean.TRUE, device);
        } else if (UsbManager.ACTION_USB_DEVICE_DETACHED.equals(action)) {
            callback.invoke(Boolean.FALSE, device);
        }
    }
}
