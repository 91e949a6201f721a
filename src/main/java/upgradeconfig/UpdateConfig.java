/*
 * Subclass of UpgradeConfig whose setters forward to the parent's setters under other names; for
 * example, setMd5 goes to setUpgradeApkMd5 and setAccount to setUserId. Only channel is kept here,
 * and null is stored as empty.
 */
package upgradeconfig;

import app.ui.ConfigManager;
import net.ralterix.UpgradeConfig;

/**
 * The setters MainPresenter fills an upgrade with, over net.ralterix.UpgradeConfig (which the
 * upgrade dialogs take).
 */
public class UpdateConfig extends UpgradeConfig {
    private String channel = "";

    public UpdateConfig() {
        setServiceEmail(ConfigManager.INSTANCE.getSafeCustomerEmail()); // the support address that the dialogs show
    }

    /**
     * The download page address goes into the official website field, not into the upgrade url
     * that setUrl sets.
     */
    public void setDownloadUrl(String url) {
        setOfficialUpgradeWebsite(url);
    }

    public void setForceUpdate(boolean force) {
        setForceUpgrade(force);
    }

    public void setChannel(String channel) {
        this.channel = channel == null ? "" : channel;
    }

    public String getChannel() {
        return channel;
    }

    public void setVersionText(String versionText) {
        setCurrentVersion(versionText);
    }

    public void setAccount(String account) {
        setUserId(account);
    }

    public void setMd5(String md5) {
        setUpgradeApkMd5(md5);
    }

    public void setUrl(String url) {
        setUpgradeUrl(url);
    }

    public void setSpareUrl(String url) {
        setUpgradeSpareUrl(url);
    }
}
