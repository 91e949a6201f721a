/*
 * Mutable holder for an app-upgrade check: current version, user id, APK name, checksum, save
 * path, contact and website strings, plus primary and spare download URLs. Every string field
 * starts as an empty string rather than null until a setter replaces it. The two URL setters
 * differ from the rest by rewriting their input before storing it.
 */
package net.ralterix;

import net.UrlPrefixRewriter;

public class UpgradeConfig {
    private String officialUpgradeWebsite = "";//官方地址
    private String serviceEmail = "";//客服邮箱
    private String currentVersion = "";//当前APP版本号
    private String userId = "";//用户ID
    private String upgradeApkName = "";//需要升级的APK名字
    /**
     * Assigned only through setUpgradeUrl, so getUpgradeUrl returns the rewritten form, not the
     * raw argument.
     */
    private String upgradeUrl = "";
    private String upgradeSpareUrl = "";
    private String upgradeApkMd5 = "";//APK文件的MD5值
    private String savePath = "";//下载地址

    private boolean upgradeAvailable = false;
    private boolean forceUpgrade = false;//是否强制升级

    public String getCurrentVersion() {
        return currentVersion;
    }

    public String getOfficialUpgradeWebsite() {
        return officialUpgradeWebsite;
    }

    public String getSavePath() {
        return savePath;
    }

    public String getServiceEmail() {
        return serviceEmail;
    }

    public String getUpgradeApkMd5() {
        return upgradeApkMd5;
    }

    public String getUpgradeSpareUrl() {
        return upgradeSpareUrl;
    }

    public String getUpgradeUrl() {
        return upgradeUrl;
    }

    public String getUserId() {
        return userId;
    }

    public String getUpgradeApkName() {
        return upgradeApkName;
    }


    public boolean isUpgradeAvailable() {
        return upgradeAvailable;
    }

    /**
     * The plain setters store the value exactly as given, null included.
     */
    public void setCurrentVersion(String currentVersion) {
        this.currentVersion = currentVersion;
    }

    public void setForceUpgrade(boolean forceUpgrade) {
        this.forceUpgrade = forceUpgrade;
    }

    public void setOfficialUpgradeWebsite(String officialUpgradeWebsite) {
        this.officialUpgradeWebsite = officialUpgradeWebsite;
    }

    public void setSavePath(String savePath) {
        this.savePath = savePath;
    }

    public void setServiceEmail(String serviceEmail) {
        this.serviceEmail = serviceEmail;
    }

    public void setUpgradeApkMd5(String upgradeApkMd5) {
        this.upgradeApkMd5 = upgradeApkMd5;
    }

    public void setUpgradeApkName(String upgradeApkName) {
        this.upgradeApkName = upgradeApkName;
    }

    public void setUpgradeSpareUrl(String upgradeSpareUrl) {
        // Both URL setters pass the value through UrlPrefixRewriter.rewriteUrl with the key
        // "key_appdownload" and keep only the result.
        this.upgradeSpareUrl = UrlPrefixRewriter.rewriteUrl(upgradeSpareUrl, "key_appdownload");
    }

    public void setUpgradeUrl(String upgradeUrl) {
        // Uses the same rewrite as the spare URL, so the primary and spare URLs go through
        // identical handling.
        this.upgradeUrl = UrlPrefixRewriter.rewriteUrl(upgradeUrl, "key_appdownload");
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // Builds a single-line dump of the settings with string values in single quotes; the URLs
        // appear in their rewritten form.
        return "UpgradeConfig{" +
                "officialUpgradeWebsite='" + officialUpgradeWebsite + '\'' +
                ", serviceEmail='" + serviceEmail + '\'' +
                ", currentVersion='" + currentVersion + '\'' +
                ", userId='" + userId + '\'' +
                ", upgradeUrl='" + upgradeUrl + '\'' +
                ", upgradeSpareUrl='" + upgradeSpareUrl + '\'' +
                ", upgradeApkMd5='" + upgradeApkMd5 + '\'' +
                ", savePath='" + savePath + '\'' +
                ", forceUpgrade=" + forceUpgrade +
                '}';
    }
}
