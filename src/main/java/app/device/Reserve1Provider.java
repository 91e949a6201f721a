/*
 * Returns the local MAC value from DeviceIds, which DeviceParams caches lazily and sends under the
 * "reserve1" key.
 */
package app.device;

import app.user.DeviceIds;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class Reserve1Provider extends Lambda implements Function0 {
   public static final Reserve1Provider INSTANCE = new Reserve1Provider();

   Reserve1Provider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return DeviceIds.getLocalMac();
   }
}
