package com.main;

public final class R$plurals {
    /**
     * This is the plurals ID, 0x7F100000, so it takes a quantity when it is resolved.
     */
    public static final int mtrl_badge_content_description = 2131755008;
}
