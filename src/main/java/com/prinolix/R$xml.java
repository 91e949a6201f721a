package com.prinolix;

/**
 * XML type, 0x7F15xxxx, with entries 0 to 5 contiguous from 2132082688 (0x7F150000). They sort by
 * name, so file_paths comes first and the badge variants follow alphabetically.
 */
public final class R$xml {
    public static final int file_paths = 2132082688;
    public static final int network_security_config = 2132082689;
    /**
     * The standalone_badge gravity variants share a prefix and sort right after it. There is no
     * top_end variant, so do not derive one from an offset.
     */
    public static final int standalone_badge = 2132082690;
    public static final int standalone_badge_gravity_bottom_end = 2132082691;
    public static final int standalone_badge_gravity_bottom_start = 2132082692;
    public static final int standalone_badge_gravity_top_start = 2132082693;
}
