/*
 * Names each configurable server domain, mostly as main/backup pairs, and maps it to the string
 * key under which ConfigStore keeps an override. AppInfoProvider passes getKey() to ConfigStore
 * and falls back to a bundled resource of the same name. SCAN_QR_LOGIN and H5_MAIN stand alone,
 * with no backup key.
 */
package app.domain2;

public enum DomainKey {
    UPGRADE_MAIN("upgrade_main"),
    UPGRADE_BACKUP("upgrade_backup"),
    PORTAL_MAIN("portal_main"),
    PORTAL_BACKUP("portal_backup"),
    EPG_MAIN("epg_main"),
    EPG_BACKUP("epg_backup"),
    MARKET_MAIN("market_main"),
    MARKET_BACKUP("market_backup"),
    EPG4B_SN_MAIN("epg4b_sn_main"),
    EPG4B_SN_BACKUP("epg4b_sn_backup"),
    EPG4B_DATA_MAIN("epg4b_data_main"),
    EPG4B_DATA_BACKUP("epg4b_data_backup"),
    DIAMOND_MAIN("diamond_main"),
    DIAMOND_BACKUP("diamond_backup"),
    NOTICE_MAIN("notice_main"),
    NOTICE_BACKUP("notice_backup"),
    DCCORE_MAIN("dccore_main"),
    DCCORE_BACKUP("dccore_backup"),
    DATA_COLLECT_MAIN("datacollect_main"),
    DATA_COLLECT_BACKUP("datacollect_backup"),
    AD_MAIN("ad_main"),
    AD_BACKUP("ad_backup"),
    GSLB_MAIN("gslb_main"),
    GSLB_BACKUP("gslb_backup"),
    SCAN_QR_LOGIN("scan_qr_login"),
    H5_MAIN("h5_main"),
    NORVANEX_MAIN("norvanex_main"),
    NORVANEX_BACKUP("norvanex_backup");
    
    /**
     * Config key, which is the constant name in lowercase except for DATA_COLLECT, whose key drops
     * the underscore (datacollect_main).
     */
    private String key;

    private DomainKey(String key) {
        this.key = key;
    }

    public String getKey() {
        return this.key;
    }
}
