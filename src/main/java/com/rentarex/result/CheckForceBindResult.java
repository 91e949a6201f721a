/*
 * Reply of the force-bind check: its return code and the ForceBindData payload, both read-only
 * from outside.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class CheckForceBindResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private ForceBindData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final ForceBindData getData() {
        return data;
    }
}
