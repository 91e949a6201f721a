/*
 * Reply of the shelve-match request: a return code and the ShelveMatchList payload.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class ShelveMatchResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private ShelveMatchList data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final ShelveMatchList getData() {
        return data;
    }
}
