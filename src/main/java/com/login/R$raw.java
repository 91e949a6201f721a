package com.login;

/**
 * 2131820544 is 0x7F110000, meaning type 0x11 and entry 0.
 */
public final class R$raw {
    public static final int firebase_common_keep = 2131820544;
}
