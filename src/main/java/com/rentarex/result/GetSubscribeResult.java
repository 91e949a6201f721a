/*
 * Reply of the subscription query: a return code and the SubscribeListData payload, read through
 * getters only.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class GetSubscribeResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private SubscribeListData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final SubscribeListData getData() {
        return data;
    }
}
