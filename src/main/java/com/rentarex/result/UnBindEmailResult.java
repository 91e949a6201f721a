/*
 * Read-only reply of an email unbinding; only returnCode has a getter.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class UnBindEmailResult implements Serializable {
    private String returnCode;
    private String errorMessage;

    public final String getReturnCode() {
        return returnCode;
    }
}
