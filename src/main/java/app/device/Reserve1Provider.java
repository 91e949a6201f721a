package app.device;

import app.user.DeviceIds;

import function.a_2;

import collections.l_2;

final class Reserve1Provider extends l_2 implements a_2 {
   public static final Reserve1Provider INSTANCE = new Reserve1Provider();

   Reserve1Provider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return DeviceIds.getKey();
   }
}
