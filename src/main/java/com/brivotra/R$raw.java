package com.brivotra;

/**
 * Resource ID for the raw type, type byte 0x11, with the usual 0x7f package prefix and entry 0.
 */
public final class R$raw {
    public static final int firebase_common_keep = 0x7f110000;
}
