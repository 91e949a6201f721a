package config;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.text.TextUtils;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.domain.DomainManager;
import user.RankItem;

/**
 * The product's build configuration: edition flags, the key that protects values kept on the
 * device, how passwords are encoded for the portal (MD5, lower-case hex), and the app's id and
 * version. One instance per process ({@code VipConfig.Companion.getInstance()}); the flags have
 * setters so a run or test can pick an edition.
 */
public class VipConfig {

    public static final Companion Companion = new Companion();
    /** Same object as {@link #Companion}; some callers reach getInstance() through it. */
    public static final Companion INSTANCE = Companion;

    private static final VipConfig DEFAULT = new VipConfig();

    public static final class Companion {
        private Companion() {
        }

        public VipConfig getInstance() {
            return DEFAULT;
        }
    }

    /** Key of the values this app encrypts into its own storage (never sent anywhere). */
    private String localKey = "bptv.local.store";
    private String appKey = "";
    private String language = "pt";
    private String fileName = "brasiliptv.apk";
    private int runMode = 0;
    private List<String> audioLanguageOrder = new ArrayList<>(Arrays.asList("por", "pt", "eng", "en", "spa", "es"));

    private boolean vip = false;
    private boolean newLoginUi = true;
    private boolean encryptionEnabled = true;
    private boolean metadataFallback = false;
    private boolean enabled = true;
    private boolean backupEnabled = false;
    private boolean accountEnabled = true;
    private boolean mobileFormat = false;
    private boolean localStorageEnabled = true;
    private boolean autoSwitchLine = false;
    private boolean loginDialogEnabled = true;
    private boolean exitOnLeaveEnabled = false;

    // --- edition flags ---

    public boolean isVip() {
        return vip;
    }

    public void setVip(boolean vip) {
        this.vip = vip;
    }

    public boolean isVipEnabled() {
        return vip;
    }

    /** SVIP accounts count as activated only in an SVIP edition; this build is none. */
    public boolean isSvipEnabled() {
        return false;
    }

    public boolean isNewLoginUi() {
        return newLoginUi;
    }

    public void setNewLoginUi(boolean newLoginUi) {
        this.newLoginUi = newLoginUi;
    }

    public boolean isEncryptionEnabled() {
        return encryptionEnabled;
    }

    public void setEncryptionEnabled(boolean encryptionEnabled) {
        this.encryptionEnabled = encryptionEnabled;
    }

    public boolean needsMetadataFallback() {
        return metadataFallback;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public boolean isBackupEnabled() {
        return backupEnabled;
    }

    public boolean isAccountEnabled() {
        return accountEnabled;
    }

    public boolean isMobileFormat() {
        return mobileFormat;
    }

    public boolean isLocalStorageEnabled() {
        return localStorageEnabled;
    }

    public boolean isAutoSwitchLine() {
        return autoSwitchLine;
    }

    public boolean isLoginDialogEnabled() {
        return loginDialogEnabled;
    }

    public boolean isExitOnLeaveEnabled() {
        return exitOnLeaveEnabled;
    }

    /**
     * Whether accounts of a provisioned device identity are served by this product. None are:
     * such a device is refused (EA16) and has to sign in with an account.
     */
    public boolean isAccountSupported(String identity) {
        return false;
    }

    public int getRunMode() {
        return runMode;
    }

    public void setRunMode(int runMode) {
        this.runMode = runMode;
    }

    // --- keys ---

    public String getKey() {
        return localKey;
    }

    public String getSecretKey() {
        return localKey;
    }

    public String getEncryptKey() {
        return localKey;
    }

    public String getDeviceSerial() {
        return RankItem.INSTANCE.getSerialNumber();
    }

    /** The device's serial, as the portal requests carry it ("sn"); callers also key values stored on the device with it. */
    public String getDeviceId() {
        return RankItem.INSTANCE.getSerialNumber();
    }

    /** Key of the account (email/phone) saved on the device for the next sign-in. */
    public String getAccountKey() {
        return localKey;
    }

    public String getAppKey() {
        return appKey;
    }

    public void setAppKey(String appKey) {
        this.appKey = appKey == null ? "" : appKey;
    }

    // --- passwords ---

    /** The form a password takes on its way to the portal: MD5, lower-case hex; "" stays "". */
    public String encodePassword(String password) {
        if (TextUtils.isEmpty(password)) {
            return "";
        }
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(password.getBytes(StandardCharsets.UTF_8));
            String hex = new BigInteger(1, digest).toString(16);
            StringBuilder sb = new StringBuilder();
            for (int i = hex.length(); i < 32; i++) {
                sb.append('0');
            }
            return sb.append(hex).toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    public String encryptPassword(String password) {
        return encodePassword(password);
    }

    public String encrypt(String password) {
        return encodePassword(password);
    }

    /** The form of a login password sent to pwdCheck. */
    public String checkLoginPassword(String password) {
        return encodePassword(password);
    }

    // --- account flags ---

    /** Whether the signed-in account is kept on the device (PersistentStore) for the next start. */
    public boolean isAccountSaveEnabled() {
        return localStorageEnabled;
    }

    public boolean shouldSaveAccount() {
        return isAccountSaveEnabled();
    }

    public boolean shouldSaveCredentials() {
        return isAccountSaveEnabled();
    }

    /** Whether the parental-lock password dialog offers "forgot password". */
    public boolean isForgetPasswordEnabled() {
        return true;
    }

    /** Whether the portal's pwdTip hint (change a weak password) is followed after a login. */
    public boolean isPasswordTipEnabled() {
        return true;
    }

    /** Whether the About page shows the customer-service email. */
    public boolean isServiceEmailVisible() {
        return true;
    }

    /** Whether this edition has an adult (restricted) content section: it has none. */
    public boolean isAdultModeEnabled() {
        return false;
    }

    /** Whether the restricted section was unlocked for this device: never without the section. */
    public boolean isAdultModeUnlocked() {
        return false;
    }

    /** Whether this edition is the free one: it is not. */
    public boolean isFree() {
        return false;
    }

    /** The flavour's default audio and subtitle language. */
    public String getDefaultLanguage() {
        return language;
    }

    /** Whether the signed-in account is an enterprise one (identity "2"); follows the account, no edition switch. */
    public boolean isEnterpriseUser() {
        return app.user.UserSession.INSTANCE.isEnterpriseUser();
    }

    /** After a redemption: asks a device user with neither mail nor mobile bound to bind one. */
    public void showBindPrompt(androidx.fragment.app.FragmentManager fm, Context context) {
        new app.coupon2.PromptBindDialog().show(fm, "PromptBindDialog");
    }

    /** After an exchange: nothing kept here changes per user, so there is nothing to read again. */
    public void refresh() {
    }

    /** Whether VOD posters of 4K content carry the 4K tag: as the product adapter says. */
    public boolean isSupport4k() {
        return app.bridge2.AppEnvironment.INSTANCE.getProductAdapter().isSupport4k();
    }

    /** Whether AV1 streams are offered (resolution "av1"): not in this edition. */
    public boolean isAv1Enabled() {
        return false;
    }

    /** Whether AV1 channels are kept out of picture-in-picture: no. */
    public boolean isAv1Blocked() {
        return false;
    }

    /** Whether the live info bar offers picture-in-picture. */
    public boolean isPipSupported() {
        return true;
    }

    /** Whether the live info bar offers the quality (HD) button. */
    public boolean isHdSupported() {
        return true;
    }

    /** Whether the live info bar's quality label is shown (true) or kept invisible (false). */
    public boolean isQualityHidden() {
        return false;
    }

    /** Whether this edition sells renewable (auto-renew) packages: it does not. */
    public boolean isRenewSupported() {
        return false;
    }

    public boolean isAutoRenew() {
        return false;
    }

    // --- app identity ---

    /** The app id sent to the portal and the feedback page: the package name. */
    public String getAppId(Context context) {
        Context ctx = context != null ? context : DomainManager.INSTANCE.getContextOrNull();
        return ctx != null ? ctx.getPackageName() : null;
    }

    public String appId(Context context) {
        return getAppId(context);
    }

    public String resolve(Context context) {
        return getAppId(context);
    }

    /** The user category sent with DCS auth: the app's channel, "default" without one. */
    public String getChannelCode(Context context) {
        return "default";
    }

    public String getDeviceIdentifier(Context context) {
        return getDeviceId();
    }

    /** The app's distribution channel, as getChannelCode gives it. */
    public String getChannel() {
        return getChannelCode(null);
    }

    /** The route a screen opens when it hands the user on to the app: the home screen. */
    public String getLaunchUrl(Context context) {
        return "http://module_main/HomeActivity";
    }

    public boolean isNewUserDialogEnabled() {
        return true;
    }

    /** Whether a failed online auth check may be passed over with the local state: never. */
    public boolean allowOfflineAuth() {
        return false;
    }

    public boolean isCouponEnabled() {
        return true;
    }

    /** Whether queued downloads resume by themselves when a USB drive is present. */
    public boolean isAutoDownloadEnabled() {
        return true;
    }

    public boolean isVoiceAssistEnabled() {
        return true;
    }

    /** Whether sub-accounts (account type "2") are authorised in this product: no. */
    public boolean isSubAccountAuthorized() {
        return false;
    }

    public String getLanguage() {
        return language;
    }

    public String getFileName() {
        return fileName;
    }

    public List<String> getAudioLanguageOrder() {
        return audioLanguageOrder;
    }

    /** Shows a user id as given; null as "". */
    public String formatUserName(String userName) {
        return userName == null || "null".equals(userName) ? "" : userName;
    }

    /** Channel names that mark a 4K channel. */
    public boolean isUhdChannel(String channelName) {
        if (channelName == null) {
            return false;
        }
        String upper = channelName.toUpperCase(java.util.Locale.ROOT);
        return upper.contains("4K") || upper.contains("UHD");
    }

    public int getVersionCode() {
        PackageInfo info = packageInfo();
        return info != null ? info.versionCode : 0;
    }

    public String getVersionName() {
        PackageInfo info = packageInfo();
        return info != null && info.versionName != null ? info.versionName : "";
    }

    @SuppressWarnings("deprecation")
    private static PackageInfo packageInfo() {
        Context ctx = DomainManager.INSTANCE.getContextOrNull();
        if (ctx == null) {
            return null;
        }
        try {
            return ctx.getPackageManager().getPackageInfo(ctx.getPackageName(), 0);
        } catch (Exception e) {
            return null;
        }
    }
}
