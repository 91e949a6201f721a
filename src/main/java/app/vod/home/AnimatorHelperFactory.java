/*
 * Supplies the initializer for ProgramsAdapter's lazy animator field: the single INSTANCE takes no
 * arguments and returns a fresh AnimationHelper on every call.
 */
package app.vod.home;

import app.ui.AnimationHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class AnimatorHelperFactory extends Lambda implements Function0 {
   public static final AnimatorHelperFactory INSTANCE;

   AnimatorHelperFactory() {
      super(0);
   }

   @Override
   public final AnimationHelper invoke() {
      return new AnimationHelper();
   }

   static {
      AnimatorHelperFactory factory = new AnimatorHelperFactory();
      INSTANCE = factory;
   }
}
