/*
 * Answers the home screen's flavour questions with fixed values or with VipConfig flags read on
 * each call, so a change in VipConfig shows at the next check. There is a single instance, and get
 * hands back that same object.
 */
package flavor;

import config.VipConfig;

/**
 * The build flavour's switches that the home screen reads (MainPresenter, DeviceTypeProvider).
 * FlavorConfig.INSTANCE.get() gives the flavour in use; the flags that the product config also
 * holds are read from it.
 */
public final class FlavorConfig {
    public static final FlavorConfig INSTANCE = new FlavorConfig();

    private FlavorConfig() {
    }

    public final FlavorConfig get() {
        return this;
    }

    public boolean isVoiceAssistEnabled() {
        return VipConfig.Companion.getInstance().isVoiceAssistEnabled();
    }

    /** Whether the home screen tracks the activity stack (ActivityTracker): not in this flavour. */
    public boolean isActivityTrackerEnabled() {
        return false;
    }

    /** Whether user_vod.db is copied out to external storage on home start. */
    public boolean isDbBackupEnabled() {
        // Backup and restore read the same VipConfig flag, so they are always on or off together.
        return VipConfig.Companion.getInstance().isBackupEnabled();
    }

    /** Whether user_vod.db is copied back from external storage when the app has none. */
    public boolean isDbRestoreEnabled() {
        return VipConfig.Companion.getInstance().isBackupEnabled();
    }

    /** The force-bind (bind an e-mail) requirement is in force. */
    public boolean isForceBindEnabled() {
        // Fixed true, unlike the backup flags that follow VipConfig.
        return true;
    }

    /** The official download page offered by the upgrade dialogs: none in this flavour. */
    public String getDefaultDownloadUrl() {
        return "";
    }

    /** Whether the home title shows the account's area flag: no. */
    public boolean isAreaFlagEnabled() {
        return false;
    }

    /** The column version sent with the SLB (CDN list) request. */
    public String getColumnVersion() {
        return "1";
    }

    /** This flavour is built for TV boxes. */
    public boolean isTvDevice() {
        return true;
    }
}
