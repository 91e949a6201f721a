package com.login;

/**
 * 2131755008 is 0x7F100000, meaning type 0x10 and entry 0.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;
}
