package com.galrirel;

public final class R {
public static final class string {
  /**
   * Generated resource id; keep in sync with the resource table.
   */
  public static final int app_name = 2131886238;
}
}
