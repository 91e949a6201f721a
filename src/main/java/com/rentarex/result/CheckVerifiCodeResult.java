/*
 * Reply of the verification-code check; callers read only its return code.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class CheckVerifiCodeResult implements Serializable {
    private String returnCode;
    private String errorMessage;

    public final String getReturnCode() {
        return returnCode;
    }
}
