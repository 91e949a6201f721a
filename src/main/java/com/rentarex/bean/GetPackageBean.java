/*
 * Parameters of the package call: the session pair plus packageType and appVersion, all plain
 * strings stored as given, with no checking and no getters.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetPackageBean implements Serializable {
    private String userToken;
    private String userId;
    private String packageType;
    private String appVersion;

    public GetPackageBean(String userToken, String userId, String packageType, String appVersion) {
        this.userToken = userToken;
        this.userId = userId;
        this.packageType = packageType;
        this.appVersion = appVersion;
    }
}
