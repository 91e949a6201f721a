/*
 * Error callback that prints the Throwable's stack trace and returns Unit; subscribeMatches uses
 * it for failures while marking each match's subscription flag.
 */
package app.livematch;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ErrorTraceLogger extends Lambda implements Function1 {
   public static final ErrorTraceLogger INSTANCE = new ErrorTraceLogger();

   public final void accept(Throwable it) {
      it.printStackTrace();
   }

   ErrorTraceLogger() {
      super(1);
   }

   @Override
   public Object invoke(Object o) {
      accept((Throwable) o);
      return Unit.INSTANCE;
   }
}
