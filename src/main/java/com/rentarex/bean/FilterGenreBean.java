/*
 * Holds a user's token, id, portal code and language as a Serializable object. The constructor
 * stores them unchanged, and the class has no accessors.
 */
package com.rentarex.bean;

import java.io.Serializable;

public final class FilterGenreBean implements Serializable {
    private String userToken;
    private String userId;
    private String portalCode;
    private String language;

    public FilterGenreBean(String userToken, String userId, String portalCode, String language) {
        this.userToken = userToken;
        this.userId = userId;
        this.portalCode = portalCode;
        this.language = language;
    }
}
