/*
 * Singleton that asks DeviceInfo.getChannel() afresh on every call and caches nothing.
 */
package util;

import app.util.DeviceInfo;

/** The app's distribution channel, as DeviceInfo holds it. */
public final class AppInfo {
    public static final AppInfo INSTANCE = new AppInfo();

    private AppInfo() {
    }

    public final String getChannel() {
        return DeviceInfo.getChannel();
    }
}
