/*
 * Same envelope as BaseResult but a separate class with a String data field; errorMessage is
 * parsed but not exposed.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * Reply of getBaseTime; data is the server time.
 */
public final class BaseTimeResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private String data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final String getData() {
        return data;
    }
}
