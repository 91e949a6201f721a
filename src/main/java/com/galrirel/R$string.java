package com.galrirel;

public final class R$string {
  /**
   * Generated resource id; keep in sync with the resource table.
   */
  public static final int app_name = 2131886238;
}
