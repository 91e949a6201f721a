package com.download;

/**
 * Plurals type, byte 0x10. Use this ID with getQuantityString, which picks the form by count.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;
}
