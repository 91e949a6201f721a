package com.download;

/**
 * Raw type, byte 0x11. The entry is opened as a stream and is not parsed.
 */
public final class R$raw {
    public static final int firebase_common_keep = 0x7f110000;
}
