/*
 * Zero-argument function returning DeviceIds' CPU serial, which DeviceParams caches lazily and
 * sends under "B29".
 */
package app.device;

import app.user.DeviceIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class B29Provider extends Lambda implements Function0 {
   public static final B29Provider INSTANCE = new B29Provider();

   B29Provider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return DeviceIds.getCpuSerial();
   }
}
