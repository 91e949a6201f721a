/*
 * Immutable event with three ways to build it: the full constructor; a one-argument form that
 * leaves the cache flag false and the result null; and the Kotlin default-argument form, which
 * applies a bit mask. Both shorter forms delegate to the full constructor, so the fields are
 * assigned in one place.
 */
package com.module.event;

import com.rentarex.result.LoginResult;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * A sign-in finished and the screens should load their data again. With getAuthInfoFromCache the
 * login result already carries the auth info, so it is not asked for again.
 */
public final class LoginSuccessRequestDataEvent {
    private final boolean isSwitchAccount;
    private final boolean getAuthInfoFromCache;
    private final LoginResult loginResult;

    public LoginSuccessRequestDataEvent(boolean isSwitchAccount, boolean getAuthInfoFromCache, LoginResult loginResult) {
        this.isSwitchAccount = isSwitchAccount;
        this.getAuthInfoFromCache = getAuthInfoFromCache;
        this.loginResult = loginResult;
    }

    public LoginSuccessRequestDataEvent(boolean isSwitchAccount) {
        this(isSwitchAccount, false, null);
    }

    /** Kotlin default-argument shape: bit 2 leaves getAuthInfoFromCache false, bit 4 the result null. */
    public LoginSuccessRequestDataEvent(boolean isSwitchAccount, boolean getAuthInfoFromCache, Object loginResult,
                                        int mask, DefaultConstructorMarker marker) {
        // Example: mask 6 with true and a LoginResult gives false and null, while mask 0 keeps
        // both values. An object that is not a LoginResult also gives null rather than a cast
        // error.
        this(isSwitchAccount,
                (mask & 2) == 0 && getAuthInfoFromCache,
                (mask & 4) != 0 || !(loginResult instanceof LoginResult) ? null : (LoginResult) loginResult);
    }

    public boolean isSwitchAccount() {
        return isSwitchAccount;
    }

    public boolean getGetAuthInfoFromCache() {
        return getAuthInfoFromCache;
    }

    public LoginResult getLoginResult() {
        return loginResult;
    }
}
