/*
 * Reply of the shelve request: a return code and the GetShelveData payload, both exposed only
 * through getters.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class GetShelveResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private GetShelveData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final GetShelveData getData() {
        return data;
    }
}
