package com.brivotra;

/**
 * Resource IDs for the xml type, type byte 0x15. Entries 0 to 5 are consecutive in name order, so
 * the indices shift whenever an entry is added or renamed. Refer to each one only by its constant
 * name.
 */
public final class R$xml {
    public static final int file_paths = 0x7f150000;
    /**
     * Referenced by name from the manifest. Renaming this constant changes the identifier that the
     * manifest must use.
     */
    public static final int network_security_config = 0x7f150001;
    public static final int standalone_badge = 0x7f150002;
    public static final int standalone_badge_gravity_bottom_end = 0x7f150003;
    public static final int standalone_badge_gravity_bottom_start = 0x7f150004;
    public static final int standalone_badge_gravity_top_start = 0x7f150005;
}
