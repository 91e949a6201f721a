/*
 * Singleton callback that refreshSession uses for the user-status reply. It casts the value to
 * LoginResult and does nothing else, so the reply is discarded.
 */
package app.presenter;

import com.rentarex.result.LoginResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
