/*
 * Adds the login-only fields to ActiveData: the tokens, a password tip and the column tree the
 * portal shows.
 */
package com.rentarex.result;

import java.util.List;

/**
 * Account, entitlement and portal data returned by login (the activation data and the login's own fields); "0"/"1" flags are text.
 */
public final class LoginResultData extends ActiveData {
    private String token;
    private String verificationToken;
    private String pwdTip;
    /**
     * Top of the column tree; each ChildColumn may hold its own children.
     */
    private List<ChildColumn> childColumnList;

    public final String getToken() {
        return token;
    }

    public final String getVerificationToken() {
        return verificationToken;
    }

    public final String getPwdTip() {
        return pwdTip;
    }

    public final List<ChildColumn> getChildColumnList() {
        return childColumnList;
    }
}
