/*
 * Pairs a license string with its tag; it has the same shape as LicenseData but is a separate
 * type.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class LicenseBTVData implements Serializable {
    private String license;
    private String tag;

    public final String getLicense() {
        return license;
    }

    public final String getTag() {
        return tag;
    }
}
