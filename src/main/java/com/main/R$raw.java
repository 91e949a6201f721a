package com.main;

public final class R$raw {
    /**
     * This is the raw resource ID, 0x7F110000, and it is read as an unprocessed stream.
     */
    public static final int firebase_common_keep = 2131820544;
}
