package com.live;

/**
 * Plural resources use type byte 0x10. This single entry has index 0.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 0x7f100000;
}
