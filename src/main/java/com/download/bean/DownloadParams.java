/*
 * A serializable holder of six download settings: a priority that defaults to 100 and five strings
 * that default to empty. Each string setter rejects null through Intrinsics.checkNotNullParameter,
 * which throws before the field is assigned, so the setters never store null.
 */
package com.download.bean;

import java.io.Serializable;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadParams implements Serializable {
    /**
     * setPriority does no range check, so any int is accepted, negative values included.
     */
    private int priority = 100;
    private String cdn_type = "";
    private String url = "";
    private String media_code = "";
    private String auth = "";
    private String license = "";

    public final int getPriority() {
        return this.priority;
    }

    public final void setPriority(int priority) {
        this.priority = priority;
    }

    public final String getCdn_type() {
        return this.cdn_type;
    }

    public final void setCdn_type(String cdn_type) {
        Intrinsics.checkNotNullParameter(cdn_type, "<set-?>");
        this.cdn_type = cdn_type;
    }

    public final String getUrl() {
        return this.url;
    }

    public final void setUrl(String url) {
        Intrinsics.checkNotNullParameter(url, "<set-?>");
        this.url = url;
    }

    public final String getMedia_code() {
        return this.media_code;
    }

    public final void setMedia_code(String media_code) {
        Intrinsics.checkNotNullParameter(media_code, "<set-?>");
        this.media_code = media_code;
    }

    public final String getAuth() {
        return this.auth;
    }

    public final void setAuth(String auth) {
        Intrinsics.checkNotNullParameter(auth, "<set-?>");
        this.auth = auth;
    }

    public final String getLicense() {
        return this.license;
    }

    public final void setLicense(String license) {
        Intrinsics.checkNotNullParameter(license, "<set-?>");
        this.license = license;
    }

    @Override
    public String toString() {
        // Prints all six fields, auth and license included, with each string in single quotes; an
        // empty value shows as ''.
        return "DownloadParams(priority=" + priority + ", cdn_type='" + cdn_type + "', url='" + url + "', media_code='"
                + media_code + "', auth='" + auth + "', license='" + license + "')";
    }
}
