/*
 * Holds a user's token, id, item type and blFlag as a Serializable object. The constructor stores
 * them unchanged, and the class has no accessors.
 */
package com.rentarex.bean;

import java.io.Serializable;

/**
 * blFlag "1" also returns the adult items.
 */
public final class GetFavoritesBean implements Serializable {
    private String userToken;
    private String userId;
    private String type;
    private String blFlag;

    public GetFavoritesBean(String userToken, String userId, String type, String blFlag) {
        this.userToken = userToken;
        this.userId = userId;
        this.type = type;
        this.blFlag = blFlag;
    }
}
