/*
 * Wraps the login reply; check getReturnCode before touching getData, which can return null for a
 * failed login.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * Reply of login; data is absent when returnCode is not "0".
 */
public final class LoginResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private LoginResultData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final LoginResultData getData() {
        return data;
    }
}
