package com.prinolix;

/**
 * Plurals type, 0x7F10xxxx. The only entry is index 0, so 2131755008 is 0x7F100000. Resolve it
 * through a quantity-aware lookup, because the same ID yields different strings per count.
 */
public final class R$plurals {
    public static final int mtrl_badge_content_description = 2131755008;
}
