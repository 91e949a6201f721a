/*
 * Carries app settings from the config centre as text: support contacts, download links and
 * download figures. Everything is read through getters except TVtutorialUrl, which is also a
 * public field, so it can be read or written directly.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * App config from the config centre. TVtutorialUrl is public so Kotlin reads it by that name.
 */
public final class ConfigInfoBean implements Serializable {
    private String officialWebsiteLink;
    private String updateDownloadUrl;
    private String customerEmail;
    /**
     * Count and speed are strings; a caller that needs numbers parses them itself.
     */
    private String downloadNumber;
    private String downloadSpeed;
    private String whatsAppA;
    private String whatsAppB;
    private String whatsApp1;
    private String downloadTVUrl;
    private String downloadApkUrl;
    /**
     * Public and also returned by getTVtutorialUrl, so a direct write to the field shows up in the
     * getter.
     */
    public String TVtutorialUrl;

    public final String getOfficialWebsiteLink() {
        return officialWebsiteLink;
    }

    public final String getUpdateDownloadUrl() {
        return updateDownloadUrl;
    }

    public final String getCustomerEmail() {
        return customerEmail;
    }

    public final String getDownloadNumber() {
        return downloadNumber;
    }

    public final String getDownloadSpeed() {
        return downloadSpeed;
    }

    public final String getWhatsAppA() {
        return whatsAppA;
    }

    public final String getWhatsAppB() {
        return whatsAppB;
    }

    public final String getWhatsApp1() {
        return whatsApp1;
    }

    public final String getDownloadTVUrl() {
        return downloadTVUrl;
    }

    public final String getDownloadApkUrl() {
        return downloadApkUrl;
    }

    public final String getTVtutorialUrl() {
        return TVtutorialUrl;
    }
}
