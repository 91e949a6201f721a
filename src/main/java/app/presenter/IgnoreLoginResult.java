package app.presenter;

import com.rentarex.result.LoginResult;

import core.Unit;
import function.Function1;
import collections.Lambda;

final class IgnoreLoginResult extends Lambda implements Function1 {
   public static final IgnoreLoginResult INSTANCE = new IgnoreLoginResult();

   IgnoreLoginResult() {
      super(1);
   }

   @Override
   public Object invoke(Object result) {
      this.onLoginResult((LoginResult)result);
      return Unit.INSTANCE;
   }

   public final void onLoginResult(LoginResult result) {
   }
}
