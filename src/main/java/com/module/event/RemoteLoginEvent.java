/*
 * Immutable event that passes on the stored push message, so listeners can read its fields such as
 * the sign-in IP, city and country.
 */
package com.module.event;

import com.module.db.UmengPush;

/**
 * The account was signed in elsewhere (push message).
 */
public final class RemoteLoginEvent {
    private final UmengPush msg;

    public RemoteLoginEvent(UmengPush msg) {
        this.msg = msg;
    }

    public UmengPush getMsg() {
        return msg;
    }
}
