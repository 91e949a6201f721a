/*
 * Supplies the bridge layer with a fixed product profile through createProductAdapter. AppProduct
 * answers feature switches with constants and device questions from android.os.Build and
 * DeviceInfo. It answers account questions from the UserSession singleton at the moment of each
 * call. Each call builds a new AppProduct, but the class has no fields, so every instance gives
 * the same answers.
 */
package provider;

import android.content.Context;
import android.os.Build;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.bridge2.ProductAdapterFactory;
import app.bridge2.QualitySorter;
import app.user.UserSession;
import app.util.DeviceInfo;

/** The product switches and device data of this app, handed to AppEnvironment at start. */
public final class ProviderFactory implements ProductAdapterFactory {

    @Override
    public QualitySorter createProductAdapter() {
        return new AppProduct();
    }

    static final class AppProduct extends QualitySorter {
        @Override public boolean isLiveEnabled() { return true; }
        @Override public boolean isPaymentEnabled() { return true; }
        @Override public boolean isFavoriteEnabled() { return true; }
        @Override public boolean isSubtitleEnabled() { return true; }
        @Override public boolean isMultiScreenEnabled() { return false; }
        @Override public boolean isAdEnabled() { return true; }
        @Override public boolean isParentalControlEnabled() { return true; }
        @Override public boolean isQrLoginEnabled() { return true; }
        @Override public boolean isTrialEnabled() { return false; }
        @Override public boolean isVipSupported() { return false; }
        @Override public boolean isWatermarkEnabled() { return false; }
        /**
         * Passes codes through unchanged and only turns null into an empty string, so callers
         * never get null back.
         */
        @Override public String mapCode(String code) { return code == null ? "" : code; }
        @Override public String getBrand() { return Build.BRAND; }
        @Override public String getDeviceId() { return DeviceInfo.getDeviceId(); }
        /**
         * A new, empty list on every call; nothing is recorded here.
         */
        @Override public List getHistory() { return new ArrayList(); }
        @Override public String getChannel() { return DeviceInfo.getChannel(); }
        @Override public String getVersionName() { return "4.99.2"; }
        @Override public String getModel() { return Build.MODEL; }
        /**
         * The context is not used; the result joins manufacturer and model with one space.
         */
        @Override public String getDeviceInfo(Context context) { return Build.MANUFACTURER + " " + Build.MODEL; }
        /**
         * User id, token and region are read from the session anew on each call and never cached
         * here.
         */
        @Override public String getUserId() { return UserSession.INSTANCE.getUserId(); }
        @Override public String getToken() { return UserSession.INSTANCE.getUserToken(); }
        @Override public String getRegion() { return UserSession.INSTANCE.getRegion(); }
        @Override public String getPlatform() { return "android"; }
        /**
         * The session's area code comes as a string. A null or non-numeric value makes parseInt
         * throw, and the catch turns that into 0. For example, "55" gives 55, while "" or "BR"
         * gives 0.
         */
        @Override public int getAreaCode() {
            try {
                return Integer.parseInt(UserSession.INSTANCE.getAreaCode());
            } catch (RuntimeException e) {
                return 0;
            }
        }
        @Override public String getLanguage() { return Locale.getDefault().getLanguage(); }
        @Override public String getProductName() { return "BrasilIPTV"; }
        @Override public boolean isAgreed() { return true; }
        @Override public boolean isForeground() { return true; }
        @Override public boolean isInitialized() { return true; }
        /**
         * Accepts any non-null, non-empty string whatever its content: "x" passes, but "" and null
         * do not.
         */
        @Override public boolean isSupported(String value) { return value != null && !value.isEmpty(); }
        @Override public boolean isLoggedIn() { return UserSession.INSTANCE.isLoggedIn(); }
        @Override public boolean isHdrSupported() { return false; }
        @Override public boolean isDolbySupported() { return false; }
        @Override public boolean isUhdSupported() { return false; }
    }
}
