/*
 * Resolves the server domains for each backend service, returning either a main/backup Pair or a
 * single string. Each lookup first asks ConfigStore for the value saved under the DomainKey's
 * string key. Only when that value is empty does it fall back to a bundled string resource,
 * decrypted through StringDecryptor unless the domain_is_security resource reads "false". Every
 * lookup reads the shared AppContextHolder.context, so that context must be set before any getter
 * is called, or the getters return null. The other public getters forward to these lookups.
 */
package app.domain2;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;
import android.util.Pair;

import com.push.R;
import util.ConfigStore;
import util.StringDecryptor;

public abstract class AppInfoProvider {
    /**
     * Tag for the warning logged when no context is available.
     */
    private static final String logTag = "c";

    public static Pair getAdDomains() {
        return resolvePair(DomainKey.AD_MAIN, DomainKey.AD_BACKUP, R.string.ad_main, R.string.ad_backup);
    }

    public static Pair getNorvanexDomains() {
        return resolvePair(DomainKey.NORVANEX_MAIN, DomainKey.NORVANEX_BACKUP, R.string.norvanex_main, R.string.norvanex_backup);
    }

    // Bundled domains are stored encrypted unless domain_is_security is "false"
    private static String readDomainString(int resId) {
        String domain = AppContextHolder.context.getResources().getString(resId);
        // Only the exact string "false" skips decryption; any other value, including an empty one,
        // takes the decrypt path.
        if ("false".equals(AppContextHolder.context.getResources().getString(R.string.domain_is_security))) {
            return domain;
        }
        return StringDecryptor.decrypt(domain, "DOMAIN_DECRYPT_KEY_PLACEHOLDER");
    }

    /**
     * Each side falls back on its own, so a stored main with no stored backup gives the stored
     * main paired with the bundled backup. When the context is missing it returns null before
     * ConfigStore is touched.
     */
    public static Pair resolvePair(DomainKey mainKey, DomainKey backupKey, int mainResId, int backupResId) {
        if (!isContextReady(AppContextHolder.context)) {
            return null;
        }
        String mainDomain = ConfigStore.getConfig(AppContextHolder.context, mainKey.getKey());
        if (TextUtils.isEmpty(mainDomain)) {
            mainDomain = readDomainString(mainResId);
        }
        String backupDomain = ConfigStore.getConfig(AppContextHolder.context, backupKey.getKey());
        if (TextUtils.isEmpty(backupDomain)) {
            backupDomain = readDomainString(backupResId);
        }
        return new Pair(mainDomain, backupDomain);
    }

    /**
     * Single-domain form of resolvePair, with the same order of stored value first and bundled
     * resource second, and null when the context is missing.
     */
    public static String resolveDomain(DomainKey key, int resId) {
        if (!isContextReady(AppContextHolder.context)) {
            return null;
        }
        String domain = ConfigStore.getConfig(AppContextHolder.context, key.getKey());
        if (TextUtils.isEmpty(domain)) {
            return readDomainString(resId);
        }
        return domain;
    }

    public static Pair getEpgDomains() {
        return resolvePair(DomainKey.EPG_MAIN, DomainKey.EPG_BACKUP, R.string.epg_main, R.string.epg_backup);
    }

    public static Pair getNoticeDomains() {
        return resolvePair(DomainKey.NOTICE_MAIN, DomainKey.NOTICE_BACKUP, R.string.notice_main, R.string.notice_backup);
    }

    public static Pair getPortalDomains() {
        return resolvePair(DomainKey.PORTAL_MAIN, DomainKey.PORTAL_BACKUP, R.string.portal_main, R.string.portal_backup);
    }

    public static String getScanQrLoginUrl() {
        return resolveDomain(DomainKey.SCAN_QR_LOGIN, R.string.scan_qr_login);
    }

    /** The portal pair. */
    public static Pair getDomainPair() {
        return getPortalDomains();
    }

    /** The DCS (device check) pair. */
    public static Pair getPrimaryDomains() {
        return resolvePair(DomainKey.DCCORE_MAIN, DomainKey.DCCORE_BACKUP, R.string.dccore_main, R.string.dccore_backup);
    }

    /** The event collection (TDC) pair. */
    public static Pair getBackupDomains() {
        return resolvePair(DomainKey.DATA_COLLECT_MAIN, DomainKey.DATA_COLLECT_BACKUP, R.string.datacollect_main, R.string.datacollect_backup);
    }

    /** The notice pair. */
    public static Pair getInfo() {
        return getNoticeDomains();
    }

    public static String getScanQRLoginDomain() {
        return getScanQrLoginUrl();
    }

    /** The H5 (web page) host. */
    public static String getHost() {
        return resolveDomain(DomainKey.H5_MAIN, R.string.h5_main);
    }

    public static String getServerHost() {
        return getHost();
    }

    public static Pair getUpgradeDomains() {
        return resolvePair(DomainKey.UPGRADE_MAIN, DomainKey.UPGRADE_BACKUP, R.string.upgrade_main, R.string.upgrade_backup);
    }

    /**
     * Logs a warning on null so that null results from the resolvers can be traced; the return
     * value gates every lookup.
     */
    private static boolean isContextReady(Context context) {
        if (context == null) {
            Log.w(logTag, "uMContext is NULL, domain get failed！！！");
        }
        return context != null;
    }
}
