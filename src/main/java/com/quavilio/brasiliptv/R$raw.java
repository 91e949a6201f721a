package com.quavilio.brasiliptv;

/**
 * Type byte 0x11. A raw id names a file packaged unchanged, which is read as a stream.
 */
public final class R$raw {
  public static final int firebase_common_keep = 0x7f110000;
}
