/*
 * Not final, so it can be subclassed; errorMessage is parsed but has no getter.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * Reply of the portal calls that carry no payload: returnCode "0" means success.
 */
public class BaseResult implements Serializable {
    private String returnCode;
    private String errorMessage;

    public final String getReturnCode() {
        return returnCode;
    }
}
