package com.live;

/**
 * Raw resources use type byte 0x11, with firebase_common_keep as the only entry, at index 0.
 */
public final class R$raw {
    public static final int firebase_common_keep = 0x7f110000;
}
