package com.main;

public final class R$xml {
    /**
     * This is the first xml resource, 0x7F150000. The following entries rise by one from here.
     */
    public static final int file_paths = 2132082688;
    public static final int network_security_config = 2132082689;
    public static final int standalone_badge = 2132082690;
    public static final int standalone_badge_gravity_bottom_end = 2132082691;
    public static final int standalone_badge_gravity_bottom_start = 2132082692;
    public static final int standalone_badge_gravity_top_start = 2132082693;
}
