/*
 * Element of ActiveData.authInfoList, read-only. invalidTime is a string, so comparing it with a
 * clock needs parsing first.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * One entitlement: the service it covers and when it ends.
 */
public final class AuthInfoList implements Serializable {
    private String serviceType;
    private String invalidTime;

    public final String getServiceType() {
        return serviceType;
    }

    public final String getInvalidTime() {
        return invalidTime;
    }
}
