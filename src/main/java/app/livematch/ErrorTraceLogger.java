package app.livematch;

import kotlin.Unit;

import function.OneArgFunction;

import kotlin.jvm.internal.Lambda;

/**
 * Error handler that prints the stack trace and nothing else; the loading state is left unchanged.
 */
final class ErrorTraceLogger extends Lambda implements OneArgFunction {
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
