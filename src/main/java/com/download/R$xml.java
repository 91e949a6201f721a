package com.download;

/**
 * XML type, byte 0x15. file_paths and network_security_config must match the names that the
 * manifest or the provider metadata refers to.
 */
public final class R$xml {
    public static final int file_paths = 0x7f150000;
    public static final int network_security_config = 0x7f150001;
    public static final int standalone_badge = 0x7f150002;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150003;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150004;
    public static final int standalone_badge_gravity_top_start = 0x7f150005;
}
