/*
 * Holds one upgrade offer as a Serializable bean; callers read most fields directly, since getters
 * exist only for the version name, notes and default download URL, and nothing here checks or
 * parses the values.
 */
package com.mobile.bean;

import java.io.Serializable;

/**
 * The upgrade server's answer: the offered version, where to fetch it (url, then spareUrl), its md5 and notes
 * (";"-separated), and whether it is forced (forceUpdate == 1).
 */
public class UpdateBean implements Serializable {
    public String versionName;
    public int versionCode;
    public String url;
    public String spareUrl;
    public String md5;
    public String note;
    public int forceUpdate;
    public String defaultDownloadUrl;

    public String getVersionName() {
        return versionName;
    }

    public String getNote() {
        return note;
    }

    public String getDefaultDownloadUrl() {
        return defaultDownloadUrl;
    }
}
