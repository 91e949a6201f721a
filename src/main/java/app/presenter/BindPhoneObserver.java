/*
 * Handles the reply to a phone-binding request. A "0" return code counts as success: the extra
 * string is stored as the session password when it is non-empty, then the view gets onEmpty. Any
 * other code, or a failed request, goes to onEmptyFailed. The view comes from the presenter, so
 * the presenter must still have one when the reply arrives.
 */
package app.presenter;

import app.net.ErrorClassifier;
import app.rx.BaseObserver;
import app.user.UserSession;
import callback.EmptyableCallback;
import com.rentarex.result.BindPhoneResult;
import kotlin.jvm.internal.Intrinsics;

public final class BindPhoneObserver extends BaseObserver {
   final String extra;
   final BindPhonePresenter presenter;

   BindPhoneObserver(String extra, BindPhonePresenter presenter) {
      this.extra = extra;
      this.presenter = presenter;
   }

   public void onResult(BindPhoneResult result) {
      // Calls super.onNext rather than onNext, because the override below routes back into this
      // method and would recurse.
      super.onNext(result);
      if(Intrinsics.areEqual(result.getReturnCode(), "0")) {
         CharSequence extraText = this.extra;
         boolean isEmpty;
         if(extraText != null && extraText.length() != 0) {
            isEmpty = false;
         } else {
            isEmpty = true;
         }

         if(!isEmpty) {
            UserSession.INSTANCE.savePassword(this.extra);
         }

         ((EmptyableCallback)this.presenter.getView()).onEmpty();
      } else {
         EmptyableCallback view = (EmptyableCallback)this.presenter.getView();
         String returnCode = result.getReturnCode();
         if(returnCode == null) {
            returnCode = "";
         }

         view.onEmptyFailed(returnCode);
      }

   }

   @Override
   public void onError(Throwable error) {
      super.onError(error);
      String errorCode = ErrorClassifier.toErrorCode(error, "EA7", "EA9", "500");
      ((EmptyableCallback)this.presenter.getView()).onEmptyFailed(errorCode);
   }

   @Override
   public void onNext(Object value) {
      onResult((BindPhoneResult)value);
   }
}
