package com.mobile.autoupdate;

public final class R {
    public static final class id {
        public static final int mAllDownloadLink = 0x7f0a01a8;
        public static final int mBtnCancel = 0x7f0a01c7;
        public static final int mBtnClose = 0x7f0a01c8;
        public static final int mBtnUpdateNow = 0x7f0a01ed;
        public static final int mBtnUpgrade = 0x7f0a01ee;
        public static final int mStvReleaseNote = 0x7f0a03f5;
        public static final int mTvContract = 0x7f0a047f;
        public static final int mTvCurrentVersion = 0x7f0a0486;
        public static final int mTvDontCloseApp = 0x7f0a0492;
        public static final int mTvDownloadFail = 0x7f0a0496;
        public static final int mTvDownloadHint = 0x7f0a0497;
        public static final int mTvDownloadLink = 0x7f0a0498;
        public static final int mTvDownloadLinkDesc = 0x7f0a0499;
        public static final int mTvNetSpeed = 0x7f0a04df;
        public static final int mTvOfficialDownloadUrl = 0x7f0a04ec;
        public static final int mTvServiceEmail = 0x7f0a0514;
        public static final int mTvUpdating = 0x7f0a0536;
        public static final int mTvUserId = 0x7f0a0537;
        public static final int mTvVersion = 0x7f0a053b;
        public static final int mTvVersionName = 0x7f0a053c;
        public static final int mUpvProgress = 0x7f0a0549;
        public static final int tv_upgrade_toast = 0x7f0a06d2;
    }

    public static final class layout {
        public static final int dialog_force_upgrade = 0x7f0d0037;
        public static final int dialog_normal_upgrade = 0x7f0d0047;
        public static final int dialog_upgrade_progress = 0x7f0d0063;
        public static final int layout_upgrade_toast = 0x7f0d010b;
    }

    public static final class string {
        public static final int download_ing_notify = 0x7f12020b;
        public static final int error_hint_no_browser = 0x7f120253;
        public static final int force_upgrade_close = 0x7f1202a2;
        public static final int force_upgrade_contract_email = 0x7f1202a3;
        public static final int force_upgrade_current_version = 0x7f1202a4;
        public static final int force_upgrade_download_link = 0x7f1202a7;
        public static final int force_upgrade_goto_app_store = 0x7f1202a8;
        public static final int force_upgrade_install = 0x7f1202a9;
        public static final int normal_upgrade_click_download_url = 0x7f1203fa;
        public static final int normal_upgrade_downloading = 0x7f1203fc;
        public static final int normal_upgrade_goto_app_store = 0x7f1203fd;
        public static final int normal_upgrade_version = 0x7f1203ff;
        public static final int update_account = 0x7f12058d;
        public static final int update_current_version = 0x7f12058f;
        public static final int update_service_email = 0x7f120595;
    }

    public static final class style {
        public static final int dialog_style = 0x7f130009;
    }
}
