package com.prinolix;

/**
 * Raw type, 0x7F11xxxx. The single entry, 2131820544, is 0x7F110000. Inlined like the other
 * constants, so callers need rebuilding if it moves.
 */
public final class R$raw {
    public static final int firebase_common_keep = 2131820544;
}
