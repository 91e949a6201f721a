/*
 * Error callback that does nothing with the Throwable it gets; invoke casts its argument and
 * returns Unit, so errors passed to it are dropped.
 */
package app.livematch;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptyErrorConsumer extends Lambda implements Function1 {
   public static final EmptyErrorConsumer INSTANCE = new EmptyErrorConsumer();

   public final void accept(Throwable it) {
   }

   EmptyErrorConsumer() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      accept((Throwable) o);
      return Unit.INSTANCE;
   }
}
