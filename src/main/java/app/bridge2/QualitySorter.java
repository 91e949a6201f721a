/*
 * Abstract set of product switches and of device and account details that a subclass supplies.
 * Subclasses must implement the abstract queries, and the concrete methods give defaults they may
 * override. Most boolean defaults turn core features on (playback, search, history, auto-play,
 * download) and optional states off. A few defaults delegate instead: isVipEntryVisible to
 * isVipSupported, isSupport4k to isUhdSupported, and getAppId to the product config. Instances
 * reach callers from a ProductAdapterFactory through AppEnvironment.
 */
package app.bridge2;

import android.content.Context;
import android.text.TextUtils;

import java.util.List;

import app.util.DeviceIdentity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class QualitySorter {
    /**
     * Shared Companion instance; it has no fields or methods of its own.
     */
    public static final Companion INSTANCE = new Companion((DefaultConstructorMarker) null);

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }

    public boolean isAutoPlayEnabled() {
        return true;
    }

    public abstract boolean isLiveEnabled();

    // Defaults to the VIP support flag.
    public boolean isVipEntryVisible() {
        return isVipSupported();
    }

    public boolean isPlayable() {
        return true;
    }

    public abstract boolean isPaymentEnabled();

    public abstract boolean isFavoriteEnabled();

    public boolean isSearchEnabled() {
        return true;
    }

    public boolean isHistoryEnabled() {
        return true;
    }

    /**
     * This and the other plain state flags (hidden, preview, recommended, series, VIP, guest,
     * offline, tablet, night mode, debug) default to false and become true only in an override.
     */
    public boolean isFollowed() {
        return false;
    }

    public boolean isHidden() {
        return false;
    }

    public abstract boolean isSubtitleEnabled();

    public boolean isValidText(String text) {
        // Null and "" both count as invalid; whitespace-only text such as " " passes, since
        // TextUtils.isEmpty checks only the length.
        return !TextUtils.isEmpty(text);
    }

    public abstract boolean isMultiScreenEnabled();

    public abstract boolean isAdEnabled();

    public boolean isPreview() {
        return false;
    }

    public abstract boolean isParentalControlEnabled();

    public abstract boolean isQrLoginEnabled();

    public boolean isRecommended() {
        return false;
    }

    public boolean isSeries() {
        return false;
    }

    public abstract boolean isTrialEnabled();

    public abstract boolean isVipSupported();

    public boolean isVip() {
        return false;
    }

    public abstract boolean isWatermarkEnabled();

    public boolean isGuestMode() {
        return false;
    }

    public boolean isOfflineMode() {
        return false;
    }

    public abstract String mapCode(String code);

    // A missing value becomes "1" or "0" depending on whether a login is needed.
    public String normalizeFlag(String value) {
        // Only null triggers the DeviceIdentity check; an empty string is returned unchanged.
        if (value == null) {
            if (DeviceIdentity.INSTANCE.needsLogin()) {
                value = "1";
            } else {
                value = "0";
            }
        }
        return value;
    }

    public int diffValues(int from, int to) {
        // Signed difference, second minus first: diffValues(3, 10) is 7 and diffValues(10, 3) is
        // -7; results beyond the int range wrap around.
        return to - from;
    }

    public String orEmpty(String value) {
        // Maps null to "" so callers can concatenate or compare without a null check.
        return value == null ? "" : value;
    }

    public boolean isDebugBuild() {
        return false;
    }

    public abstract String getBrand();

    public abstract String getDeviceId();

    public abstract List getHistory();

    public abstract String getChannel();

    public abstract String getVersionName();

    public abstract String getModel();

    public abstract String getDeviceInfo(Context context);

    public abstract String getUserId();

    public abstract String getToken();

    public abstract String getRegion();

    public abstract String getPlatform();

    public abstract int getAreaCode();

    public abstract String getLanguage();

    public abstract String getProductName();

    public abstract boolean isAgreed();

    public boolean isNightMode() {
        return false;
    }

    public abstract boolean isForeground();

    public abstract boolean isInitialized();

    public abstract boolean isSupported(String value);

    public abstract boolean isLoggedIn();

    public abstract boolean isHdrSupported();

    public abstract boolean isDolbySupported();

    /** Downloads to USB storage are offered. */
    public boolean isDownloadSupported() {
        return true;
    }

    public boolean isTablet() {
        return false;
    }

    public abstract boolean isUhdSupported();

    /** Whether the auth info's show flag comes already settled, so normalizeFlag is skipped: no. */
    public boolean isSorted() {
        return false;
    }

    /** The app id sent to the feedback page and the invite QR code: the product config's. */
    public String getAppId(Context context) {
        // Fetches the config instance from config.VipConfig.Companion on every call rather than
        // using AppEnvironment's stored copy.
        return config.VipConfig.Companion.getInstance().getAppId(context);
    }

    /** Whether VOD posters of 4K content (contentType "3") carry the 4K tag: when UHD is supported. */
    public boolean isSupport4k() {
        return isUhdSupported();
    }
}
