/*
 * Parameters asking for the result of a qrtoken; it carries no session pair.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class GetQrResultBean implements Serializable {
    private String type;
    private String qrtoken;

    public GetQrResultBean(String type, String qrtoken) {
        this.type = type;
        this.qrtoken = qrtoken;
    }
}
