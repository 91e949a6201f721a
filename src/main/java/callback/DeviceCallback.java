package callback;

import com.rentarex.result.GetDeviceResult;

/**
 * Delivers a device result with a string and a flag, or a failure with that flag.
 */
public interface DeviceCallback extends BaseCallback {
    void onDevice(GetDeviceResult getDeviceResult, String str, boolean z);

    void onDeviceFailed(String str, boolean z);
}
