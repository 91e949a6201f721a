/*
 * Singleton error callback for refreshSession. It casts the value to Throwable and prints its
 * stack trace to standard error, so a failed status check is only logged.
 */
package app.presenter;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PrintErrorAction extends Lambda implements Function1 {
   public static final PrintErrorAction INSTANCE = new PrintErrorAction();

   PrintErrorAction() {
      super(1);
   }

   @Override
   public Object invoke(Object error) {
      this.printError((Throwable)error);
      return Unit.INSTANCE;
   }

   public final void printError(Throwable error) {
      error.printStackTrace();
   }
}
