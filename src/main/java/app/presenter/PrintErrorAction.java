package app.presenter;

import core.Unit;
import function.Function1;
import collections.Lambda;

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
