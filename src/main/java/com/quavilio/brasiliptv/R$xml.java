package com.quavilio.brasiliptv;

/**
 * Type byte 0x15. Entries run 0x0000 to 0x0005 in name order, so adding one renumbers every entry
 * after it.
 */
public final class R$xml {
  public static final int file_paths = 0x7f150000;
  public static final int network_security_config = 0x7f150001;
  public static final int standalone_badge = 0x7f150002;
  public static final int standalone_badge_gravity_bottom_end = 0x7f150003;
  public static final int standalone_badge_gravity_bottom_start = 0x7f150004;
  public static final int standalone_badge_gravity_top_start = 0x7f150005;
}
