package app.device;

import app.user.DeviceIds;

import function.a_2;

import collections.l_2;

final class B29Provider extends l_2 implements a_2 {
   public static final B29Provider INSTANCE = new B29Provider();

   B29Provider() {
      super(0);
   }

   @Override
   public final String invoke() {
      return DeviceIds.getCpuSerial();
   }
}
