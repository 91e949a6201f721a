/*
 * Read-only reply of terminal auth. The class has no setters, so returnCode and data are filled
 * from outside it, by serialisation or reflection.
 */
package com.rentarex.result;

import java.io.Serializable;

/**
 * Reply of terminal auth; data is the auth token text.
 */
public final class TerminalAuthResult implements Serializable {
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
