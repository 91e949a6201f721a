/*
 * Holds the signed-in user's session in static fields behind one INSTANCE and answers account
 * questions from the cached UserInfo and from the auth info kept in AppState. Login data such as
 * user name, password, account type, area code, portal code and verification token are written to
 * the "config" SharedPreferences through savePref, encrypted with the VIP config's key, and read
 * back through loadPref and decryptValue. Coupon qualification lives partly in memory and partly
 * in preference keys prefixed with userId, so clearing must happen while userId still names that
 * user. Most boolean checks compare string codes such as "1" or "2" and return false for a null
 * user or missing data.
 */
package app.user;

import android.content.SharedPreferences;
import android.text.TextUtils;

import app.base.BaseApplication;
import app.state.AppState;
import app.util.DeviceIdentity;
import app.util.LocaleUtils;
import app.util.PersistentStore;
import prefs.SharedPrefsHelper;
import com.rentarex.bean.CouponQualificationEvent;
import com.rentarex.result.AuthInfoList;
import com.rentarex.result.GetAuthInfoResult;
import com.rentarex.result.GetAuthInfoResultData;
import com.rentarex.result.UserInfo;

import app.bridge2.AppEnvironment;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import org.greenrobot.eventbus.EventBus;

import java.util.List;
import java.util.regex.Pattern;

public final class UserSession {
    /**
     * Changed through setCouponQualified, which also announces the new value on the EventBus.
     */
    private static boolean couponQualified;
    private static UserInfo currentUser;
    private static boolean hasCoupon;
    private static int qualificationLimit;
    private static boolean verified;
    public static final UserSession INSTANCE = new UserSession();
    /**
     * Empty-string defaults keep these getters from returning null before any login data is set.
     */
    private static String userId = "";
    private static String userToken = "";
    private static String portalCode = "";
    private static String deviceFlag = "";
    private static String sessionTag = "";
    private static String mobileAccount = "";
    private static String region = "";
    private static String loginSource = "";
    private static String tokenRaw = "";
    private static String accountNo = "";
    private static String deviceSerial = "";
    private static boolean loginFlag = false;
    private static long couponTime = 0;

    private UserSession() {
    }

    /**
     * All three values are kept in memory, but only the portal code is also persisted, which lets
     * resolvePortalCode recover it after the in-memory field is empty.
     */
    public final void saveLoginInfo(String userId, String userToken, String portalCode) {
        UserSession.userId = userId;
        UserSession.userToken = userToken;
        UserSession.portalCode = portalCode;
        savePortalCode(portalCode);
    }

    public final void saveAreaCode(String areaCode) {
        // Each encrypted save uses the key from AppEnvironment.VipConfig, so the matching getter
        // must decrypt with the same key through decryptValue.
        savePref("area_code", CryptoUtil.encrypt(areaCode, AppEnvironment.VipConfig.getConfig().getEncryptKey()));
    }

    public final void savePortalCode(String portalCode) {
        savePref("portal_code", CryptoUtil.encrypt(portalCode, AppEnvironment.VipConfig.getConfig().getEncryptKey()));
    }

    public final void saveUserName(String accountNumber) {
        savePref("user_name", CryptoUtil.encrypt(accountNumber, AppEnvironment.VipConfig.getConfig().getEncryptKey()));
    }

    public final void savePassword(String userPassword) {
        // Only the first 32 characters are kept: a 40-character password is stored as its first
        // 32. An empty password is stored as an empty string without encryption, which getPassword
        // reads back as empty.
        String substring = userPassword.length() > 32 ? userPassword.substring(0, 32) : userPassword;
        savePref("user_password", substring.length() > 0 ? CryptoUtil.encrypt(substring, AppEnvironment.VipConfig.getConfig().getEncryptKey()) : "");
        // Emptying the plain slot stops getPassword from migrating it again on the next read.
        savePref("user_password_new", "");
    }

    public final void saveAccountType(String accountType) {
        savePref("account_type", CryptoUtil.encrypt(accountType, AppEnvironment.VipConfig.getConfig().getEncryptKey()));
    }

    public final void saveAreaFlag(String areaFlag) {
        // Stored unencrypted; getAreaFlag reads and splits the raw text without decrypting it.
        savePref("area_flag", areaFlag);
    }

    public final void saveVerificationToken(String verificationToken) {
        savePref("verification_token", CryptoUtil.encrypt(verificationToken, AppEnvironment.VipConfig.getConfig().getEncryptKey()));
    }

    public final List<AuthInfoList> getAuthInfoList() {
        GetAuthInfoResultData data;
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        // Returns null with no auth info or no data; otherwise the list exactly as the data holds
        // it, which may itself be null.
        if (authInfo == null || (data = authInfo.getData()) == null) {
            return null;
        }
        return data.getAuthInfoList();
    }

    public final AuthInfoList getFirstAuthInfo() {
        GetAuthInfoResultData data;
        List<AuthInfoList> authInfoList;
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        // Null for missing auth info, missing data, or a null or empty list, so get(0) below runs
        // only on a list with at least one entry.
        if (authInfo == null || (data = authInfo.getData()) == null || (authInfoList = data.getAuthInfoList()) == null || authInfoList.size() <= 0) {
            return null;
        }
        List<AuthInfoList> authInfoList2 = data.getAuthInfoList();
        return authInfoList2 != null ? authInfoList2.get(0) : null;
    }

    public final void setCouponTime(long time) {
        couponTime = time;
    }

    public final long getCouponTime() {
        return couponTime;
    }

    public final void setQualificationLimit(int limit) {
        qualificationLimit = limit;
    }

    public final int getQualificationLimit() {
        return qualificationLimit;
    }

    public final void clearCouponQualification() {
        // Keys are prefixed with the current userId, so user "42" uses
        // "42isHasCouponQualification"; with an empty userId the unprefixed keys are cleared
        // instead.
        String couponFlagKey = userId + "isHasCouponQualification";
        String couponTimeKey = userId + "couponQualificationTime";
        String couponInvalidTimeKey = userId + "couponQualificationInvalidTime";
        SharedPrefsHelper sharedPrefsHelper = SharedPrefsHelper.INSTANCE;
        BaseApplication.Companion companion = BaseApplication.companion;
        sharedPrefsHelper.put(companion.getContext(), couponFlagKey, Boolean.FALSE);
        sharedPrefsHelper.put(companion.getContext(), couponTimeKey, "0");
        sharedPrefsHelper.put(companion.getContext(), couponInvalidTimeKey, "0");
    }

    public final void setCurrentUser(UserInfo userInfo) {
        currentUser = userInfo;
    }

    public final void setSessionTag(String tag) {
        sessionTag = tag;
    }

    public final void setDeviceFlag(String flag) {
        deviceFlag = flag;
    }

    public final void setDeviceSerial(String serial) {
        deviceSerial = serial;
    }

    public final void setTokenRaw(String token) {
        tokenRaw = token;
    }

    public final void setMobileAccount(String account) {
        mobileAccount = account;
    }

    public final void setAccountNo(String account) {
        accountNo = account;
    }

    public final void setHasCoupon(boolean value) {
        hasCoupon = value;
    }

    public final void setUserToken(String token) {
        userToken = token;
    }

    public final String getUserId() {
        return userId;
    }

    public final String getUserToken() {
        return userToken;
    }

    public final String getPortalCode() {
        return portalCode;
    }

    public final String getDeviceFlag() {
        return deviceFlag;
    }

    public final String getSessionTag() {
        return sessionTag;
    }

    public final String getDeviceSerial() {
        return deviceSerial;
    }

    public final UserInfo getCurrentUser() {
        return currentUser;
    }

    public final boolean isCouponQualified() {
        return couponQualified;
    }

    public final String getRegion() {
        return region;
    }

    public final boolean isVerified() {
        return verified;
    }

    public final void setVerified(boolean value) {
        verified = value;
    }

    public final boolean hasCoupon() {
        return hasCoupon;
    }

    public final boolean isEnterpriseUser() {
        UserInfo userInfo = currentUser;
        // True only when a user is set and its identity code is "2".
        return userInfo != null && Intrinsics.areEqual(userInfo != null ? userInfo.getUserIdentity() : null, "2");
    }

    public final boolean isUnbindAllowed() {
        GetAuthInfoResultData data;
        GetAuthInfoResultData data2;
        AppState appState = AppState.INSTANCE;
        GetAuthInfoResult authInfo = appState.getAuthInfo();
        String str = null;
        // True only when the auth data reports both bindMail and bindMobile as "0" and
        // DeviceIdentity.needsLogin() is true; missing auth info or data gives false.
        if (Intrinsics.areEqual((authInfo == null || (data2 = authInfo.getData()) == null) ? null : data2.getBindMail(), "0")) {
            GetAuthInfoResult authInfo2 = appState.getAuthInfo();
            if (authInfo2 != null && (data = authInfo2.getData()) != null) {
                str = data.getBindMobile();
            }
            if (Intrinsics.areEqual(str, "0") && DeviceIdentity.INSTANCE.needsLogin()) {
                return true;
            }
        }
        return false;
    }

    public final void setCouponQualified(boolean value) {
        couponQualified = value;
        // Posts on the default EventBus on every call, even when the value is unchanged, so
        // subscribers can receive repeats.
        EventBus.getDefault().post(new CouponQualificationEvent(couponQualified));
    }

    public final boolean isAccountUnbound() {
        UserInfo userInfo = currentUser;
        // Both the mobile and mail bind codes must be "0"; a null user gives false.
        if (Intrinsics.areEqual(userInfo != null ? userInfo.getBindMobile() : null, "0")) {
            UserInfo userInfo2 = currentUser;
            if (Intrinsics.areEqual(userInfo2 != null ? userInfo2.getBindMail() : null, "0")) {
                return true;
            }
        }
        return false;
    }

    public final boolean isLoggedIn() {
        return loginFlag;
    }

    public final void setLoginFlag(boolean value) {
        loginFlag = value;
    }

    public final boolean isIdentity1() {
        UserInfo userInfo = currentUser;
        return userInfo != null && Intrinsics.areEqual(userInfo != null ? userInfo.getUserIdentity() : null, "1");
    }

    public final boolean isIdentity3Or4() {
        UserInfo userInfo = currentUser;
        if (userInfo != null) {
            // True for identity "3" or "4", false for any other code or when no user is set.
            if (!Intrinsics.areEqual(userInfo != null ? userInfo.getUserIdentity() : null, "3")) {
                UserInfo userInfo2 = currentUser;
                if (!Intrinsics.areEqual(userInfo2 != null ? userInfo2.getUserIdentity() : null, "4")) {
                    return false;
                }
            }
            return true;
        }
        return false;
    }

    public final boolean isIdentityNotSpecial() {
        UserInfo userInfo = currentUser;
        // True for any set user whose identity is not "4", including one whose identity is null.
        return userInfo != null && !Intrinsics.areEqual(userInfo != null ? userInfo.getUserIdentity() : null, "4");
    }

    public final boolean isAccountActivated() {
        AppEnvironment appEnvironment = AppEnvironment.INSTANCE;
        // Identity "1" or "2" qualifies only when the account type is enabled: type "2" needs VIP
        // enabled, type "3" needs SVIP enabled, type "1" needs neither. For example type "3" with
        // SVIP disabled skips both blocks, fails the type "1" test and returns false.
        if (appEnvironment.getConfig().isVipEnabled()) {
            UserInfo userInfo = currentUser;
            if (Intrinsics.areEqual("2", userInfo != null ? userInfo.getAccountType() : null)) {
                UserInfo userInfo2 = currentUser;
                if (Intrinsics.areEqual("1", userInfo2 != null ? userInfo2.getUserIdentity() : null)) {
                    return true;
                }
                UserInfo userInfo3 = currentUser;
                if (Intrinsics.areEqual("2", userInfo3 != null ? userInfo3.getUserIdentity() : null)) {
                    return true;
                }
            }
        }
        if (appEnvironment.getConfig().isSvipEnabled()) {
            UserInfo userInfo4 = currentUser;
            if (Intrinsics.areEqual("3", userInfo4 != null ? userInfo4.getAccountType() : null)) {
                UserInfo userInfo5 = currentUser;
                if (Intrinsics.areEqual("1", userInfo5 != null ? userInfo5.getUserIdentity() : null)) {
                    return true;
                }
                UserInfo userInfo6 = currentUser;
                if (Intrinsics.areEqual("2", userInfo6 != null ? userInfo6.getUserIdentity() : null)) {
                    return true;
                }
            }
        }
        UserInfo userInfo7 = currentUser;
        if (Intrinsics.areEqual(userInfo7 != null ? userInfo7.getAccountType() : null, "1")) {
            UserInfo userInfo8 = currentUser;
            if (Intrinsics.areEqual("1", userInfo8 != null ? userInfo8.getUserIdentity() : null)) {
                return true;
            }
            UserInfo userInfo9 = currentUser;
            if (Intrinsics.areEqual("2", userInfo9 != null ? userInfo9.getUserIdentity() : null)) {
                return true;
            }
        }
        return false;
    }

    /** Has the screens that show the user's details show them again from this session. */
    public final void fetchUserInfo() {
        org.greenrobot.eventbus.EventBus.getDefault().post(new com.module.event.RefreshUerInfoDisplayEvent(false, 1, null));
    }

    /** The signed-in user, under the name the bind dialogs use. */
    public final UserInfo getUserInfo() {
        return getCurrentUser();
    }

    /**
     * Whether the bind dialogs show the privacy agreement to tick: for an account that has bound
     * neither an email nor a phone yet (the same test as isUnbindAllowed).
     */
    public final boolean isPrivacyAgreementRequired() {
        return isUnbindAllowed();
    }

    /**
     * Same answer as isPrivacyAgreementRequired, which in turn is isUnbindAllowed.
     */
    public final boolean isPrivacyPolicyRequired() {
        return isPrivacyAgreementRequired();
    }

    /** Whether binding an email or phone is rewarded with gift days: only where charging shows. */
    public final boolean isBindGiftEnabled() {
        return isChargeShown();
    }

    public final boolean isChargeShown() {
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData data = authInfo != null ? authInfo.getData() : null;
        // Needs chargeFlag "1" and showFlag "1"; data.getShowFlag() is only reached after the
        // first test passed, which requires data to be non-null.
        return Intrinsics.areEqual(data != null ? data.getChargeFlag() : null, "1") && Intrinsics.areEqual(data.getShowFlag(), "1");
    }

    public final boolean isChargeRenewable() {
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData data = authInfo != null ? authInfo.getData() : null;
        // Renewable means chargeFlag "1" together with renewFlag "2".
        return Intrinsics.areEqual(data != null ? data.getChargeFlag() : null, "1") && Intrinsics.areEqual(data.getRenewFlag(), "2");
    }

    public final boolean isChargeShowType() {
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData data = authInfo != null ? authInfo.getData() : null;
        return Intrinsics.areEqual(data != null ? data.getChargeFlag() : null, "1") && Intrinsics.areEqual(data.getShowType(), "1");
    }

    public final boolean isChargeRenewOrShow() {
        GetAuthInfoResult authInfo = AppState.INSTANCE.getAuthInfo();
        GetAuthInfoResultData data = authInfo != null ? authInfo.getData() : null;
        // Charging must be on and either renewFlag is "2" or showType is "1", so this is true
        // exactly when isChargeRenewable or isChargeShowType is.
        return Intrinsics.areEqual(data != null ? data.getChargeFlag() : null, "1") && (Intrinsics.areEqual(data.getRenewFlag(), "2") || Intrinsics.areEqual(data.getShowType(), "1"));
    }

    public final String getUserName() {
        // Missing or undecryptable stored names come back as an empty string through decryptValue.
        return decryptValue((String) loadPref("user_name", ""));
    }

    public final String getAccountNo() {
        return accountNo;
    }

    public final String getVerificationToken() {
        return decryptValue((String) loadPref("verification_token", ""));
    }

    public final String getAreaCode() {
        return decryptValue((String) loadPref("area_code", ""));
    }

    public final String getAreaFlag() {
        String str = (String) loadPref("area_flag", "");
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        List<String> flags = StringsKt.split(str, new String[]{","}, false, 0);
        // Picks an entry of the comma-separated flag by locale: Portuguese takes index 1 if there
        // are at least two entries, Spanish index 2 if at least three, otherwise index 0. For
        // "BR,PT,ES" a Spanish locale gets "ES"; for "BR" alone every locale gets "BR".
        return (!LocaleUtils.isPortuguese() || flags.size() <= 1) ? (!LocaleUtils.isSpanish() || flags.size() <= 2) ? (String) flags.get(0) : (String) flags.get(2) : (String) flags.get(1);
    }

    public final String getPassword() {
        // A non-empty user_password_new holds a plain-text password; it is re-saved encrypted,
        // which also empties this slot, and returned unchanged.
        String str = (String) loadPref("user_password_new", "");
        if (str.length() > 0) {
            savePassword(str);
            return str;
        }
        return decryptValue((String) loadPref("user_password", ""));
    }

    public final String getTokenRaw() {
        return tokenRaw;
    }

    public final String getMobileAccount() {
        return mobileAccount;
    }

    public final void clearSession() {
        // Each field is overwritten with a saved empty string; savePassword stores "" directly
        // while the other savers pass "" through encrypt.
        saveUserName("");
        savePassword("");
        saveAccountType("");
        saveVerificationToken("");
        saveAreaCode("");
        // Runs while userId is still set, so it clears the coupon entries of the user being signed
        // out.
        clearCouponQualification();
        // The PersistentStore entries are cleared only when local storage is enabled in the VIP
        // config.
        if (!AppEnvironment.VipConfig.getConfig().isLocalStorageEnabled()) {
            return;
        }
        PersistentStore persistentStore = PersistentStore.instance;
        persistentStore.setProperty(persistentStore.getUKey(), "");
        persistentStore.setProperty(persistentStore.getPKey(), "");
        persistentStore.setProperty(persistentStore.getVKey(), "");
        persistentStore.setProperty(persistentStore.getTKey(), "");
        persistentStore.setProperty(persistentStore.getCKey(), "");
    }

    public final String resolvePortalCode() {
        // The in-memory value wins; otherwise the decrypted preference is cached in portalCode,
        // and an empty result is looked up again on the next call.
        if (!TextUtils.isEmpty(portalCode)) {
            return portalCode;
        }
        String decryptValue = decryptValue((String) loadPref("portal_code", ""));
        portalCode = decryptValue;
        return decryptValue;
    }

    public final void savePref(String key, Object object) {
        // Every preference lives in the "config" file opened with mode 0 (MODE_PRIVATE); apply()
        // commits the edit asynchronously.
        SharedPreferences.Editor edit = BaseApplication.companion.getContext().getSharedPreferences("config", 0).edit();
        if (object instanceof Integer) {
            edit.putInt(key, ((Number) object).intValue());
        } else if (object instanceof String) {
            edit.putString(key, (String) object);
        } else if (object instanceof Float) {
            edit.putFloat(key, ((Number) object).floatValue());
        } else if (object instanceof Boolean) {
            edit.putBoolean(key, ((Boolean) object).booleanValue());
        } else if (object instanceof Long) {
            edit.putLong(key, ((Number) object).longValue());
        } else {
            // Any other type, including null, throws IllegalArgumentException before anything is
            // written.
            throw new IllegalArgumentException("不支持该类型的数据");
        }
        edit.apply();
    }

    public final String decryptValue(String string) {
        if (TextUtils.isEmpty(string)) {
            return "";
        }
        // A decrypt that yields null or empty is reported as an empty string, so callers never see
        // null from here.
        String decrypt = CryptoUtil.decrypt(string, AppEnvironment.VipConfig.getConfig().getEncryptKey());
        if (TextUtils.isEmpty(decrypt)) {
            return "";
        }
        return decrypt;
    }

    public final String resolveAccountType() {
        String decryptValue = decryptValue((String) loadPref("account_type", ""));
        if (!(decryptValue == null || decryptValue.length() == 0)) {
            // A stored type "4" is reported as "5"; any other non-empty stored type is returned
            // unchanged.
            return Intrinsics.areEqual(decryptValue, "4") ? "5" : decryptValue;
        }
        // Without a stored type, the type is guessed from the saved user name, and no user name
        // gives an empty string.
        String userName = getUserName();
        if (userName.length() == 0) {
            return "";
        }
        if (AppEnvironment.VipConfig.getConfig().isMobileFormat()) {
            return !Pattern.compile("[0-9]*").matcher(userName).matches() ? !StringsKt.contains(userName, "@", false) ? "6" : "2" : "1";
        }
        return StringsKt.contains(userName, "@", false) ? "2" : "1";
    }

    public final Object loadPref(String key, Object object) {
        SharedPreferences sharedPreferences = BaseApplication.companion.getContext().getSharedPreferences("config", 0);
        if (object instanceof Integer) {
            return Integer.valueOf(sharedPreferences.getInt(key, ((Number) object).intValue()));
        }
        if (object instanceof String) {
            return sharedPreferences.getString(key, (String) object);
        }
        if (object instanceof Float) {
            return Float.valueOf(sharedPreferences.getFloat(key, ((Number) object).floatValue()));
        }
        if (object instanceof Boolean) {
            return Boolean.valueOf(sharedPreferences.getBoolean(key, ((Boolean) object).booleanValue()));
        }
        if (object instanceof Long) {
            return Long.valueOf(sharedPreferences.getLong(key, ((Number) object).longValue()));
        }
        // Supports the same types as savePref; the default's type picks the getter, so it must
        // match the type stored under that key.
        throw new IllegalArgumentException("不支持该类型的数据");
    }
}
