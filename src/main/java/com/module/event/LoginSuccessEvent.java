/*
 * Immutable event carrying two strings set once in the constructor. Nothing checks them, so either
 * one may be null or empty.
 */
package com.module.event;


/**
 * A user signed in: the user id and the device's session tag (sn).
 */
public final class LoginSuccessEvent {
    private final String userId;
    private final String userSn;

    public LoginSuccessEvent(String userId, String userSn) {
        this.userId = userId;
        this.userSn = userSn;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserSn() {
        return userSn;
    }
}
