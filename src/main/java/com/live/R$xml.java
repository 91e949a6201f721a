package com.live;

/**
 * XML resources use type byte 0x15. The six entries take indices 0 to 5, following the sorted
 * order of their names.
 */
public final class R$xml {
    public static final int file_paths = 0x7f150000;
    public static final int network_security_config = 0x7f150001;
    public static final int standalone_badge = 0x7f150002;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150003;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150004;
    public static final int standalone_badge_gravity_top_start = 0x7f150005;
}
