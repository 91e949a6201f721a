/*
 * Parameters of terminal authentication: authVersion, authCode, macAddr and an int openNum, with
 * no userToken or userId.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class TerminalAuthBean implements Serializable {
    private String authVersion;
    private String authCode;
    private String macAddr;
    private int openNum;

    public TerminalAuthBean(String authVersion, String authCode, String macAddr, int openNum) {
        this.authVersion = authVersion;
        this.authCode = authCode;
        this.macAddr = macAddr;
        this.openNum = openNum;
    }
}
