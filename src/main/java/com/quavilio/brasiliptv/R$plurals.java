package com.quavilio.brasiliptv;

/**
 * Type byte 0x10. This id is read with a count, which selects the form for that quantity.
 */
public final class R$plurals {
  public static final int mtrl_badge_content_description = 0x7f100000;
}
