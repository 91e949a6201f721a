/*
 * Singleton callback that is given each new subscription. It disposes the subscription at once
 * when UserSession holds a nonzero coupon time that is not later than now, so a request started
 * past that deadline is dropped.
 */
package app.presenter;

import app.user.UserSession;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import io.reactivex.disposables.Disposable;
import kotlin.jvm.internal.Lambda;

final class DisposeAfterDeadline extends Lambda implements Function1 {
   public static final DisposeAfterDeadline INSTANCE = new DisposeAfterDeadline();

   DisposeAfterDeadline() {
      super(1);
   }

   @Override
   public Object invoke(Object disposable) {
      this.disposeIfExpired((Disposable)disposable);
      return Unit.INSTANCE;
   }

   public final void disposeIfExpired(Disposable disposable) {
      UserSession session = UserSession.INSTANCE;
      if(session.getCouponTime() != 0L && session.getCouponTime() <= System.currentTimeMillis()) {
         disposable.dispose();
      }

   }
}
