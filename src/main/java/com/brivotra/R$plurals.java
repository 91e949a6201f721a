package com.brivotra;

/**
 * Resource ID for the plurals type, type byte 0x10. Look up the quantity string through the
 * plurals API with a count, not as a plain string.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;
}
