package app.livematch;

import kotlin.Unit;

import function.OneArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Error handler that drops the error, so a failed single subscribe shows nothing.
 */
final class EmptyErrorConsumer extends Lambda implements OneArgFunction {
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
