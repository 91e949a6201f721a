package com.push;

public final class R {
    public static final class string {
        public static final int ad_backup = 0x7f12007d;
        public static final int ad_main = 0x7f120081;
        public static final int norvanex_backup = 0x7f1200b4;
        public static final int norvanex_main = 0x7f1200b5;
        public static final int domain_is_security = 0x7f1201f8;
        public static final int epg_backup = 0x7f120242;
        public static final int epg_main = 0x7f120243;
        public static final int notice_backup = 0x7f120403;
        public static final int notice_main = 0x7f120404;
        public static final int dccore_backup = 0x7f120182;
        public static final int dccore_main = 0x7f120183;
        public static final int datacollect_backup = 0x7f12017d;
        public static final int datacollect_main = 0x7f12017e;
        public static final int portal_backup = 0x7f1204c7;
        public static final int portal_main = 0x7f1204c8;
        public static final int scan_qr_login = 0x7f120531;
        public static final int h5_main = 0x7f1202be;
        public static final int upgrade_backup = 0x7f120598;
        public static final int upgrade_main = 0x7f120599;
    }
}
