/*
 * Reply of the lineup request: a return code and the LineupData with both teams.
 */
package com.rentarex.result;

import java.io.Serializable;

public final class LineupResult implements Serializable {
    private String returnCode;
    private String errorMessage;
    private LineupData data;

    public final String getReturnCode() {
        return returnCode;
    }

    public final LineupData getData() {
        return data;
    }
}
