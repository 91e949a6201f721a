/*
 * Wraps the slb reply: callers check the return code, then read the GetSlbInfoBeanResultData
 * payload.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class GetSlbInfoBeanResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private GetSlbInfoBeanResultData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final GetSlbInfoBeanResultData getData() {
        return data;
    }
}
