/*
 * Fetches the invite code, bound to the view's lifecycle, and reports through MessageCallback. A
 * non-empty code goes to onMessageError, while an absent or empty one yields onMessageSuccess with
 * an empty string. A failed request passes the ErrorClassifier code to onMessageSuccess.
 */
package app.presenter;

import android.text.TextUtils;

import app.api.ApiRepository;
import app.net.ErrorClassifier;
import app.net.RxUtils;
import app.rx.BaseObserver;
import callback.MessageCallback;
import com.rentarex.result.GetInviteCodeData;
import com.rentarex.result.GetInviteCodeResult;
import kotlin.jvm.internal.Intrinsics;

public final class InviteCodePresenter extends BasePresenter {
   private final String tag;

   public InviteCodePresenter(MessageCallback view) {
      super(view);
      this.tag = "GetInviteCodeModel";
   }

   public final void fetchInviteCode() {
      RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().getInviteCode(), ((MessageCallback)this.getView()).provideLifecycle()).subscribe(new BaseObserver() {
         public void onResult(GetInviteCodeResult result) {
            // super.onNext is needed because onNext below dispatches back into this method.
            super.onNext(result);
            GetInviteCodeData data = result.getData();
            String inviteCode;
            // The data object may be null; then inviteCode stays null and TextUtils.isEmpty treats
            // it as empty.
            if(data != null) {
               inviteCode = data.getInviteCode();
            } else {
               inviteCode = null;
            }

            if(!TextUtils.isEmpty(inviteCode)) {
               MessageCallback view = (MessageCallback)InviteCodePresenter.this.getView();
               GetInviteCodeData codeData = result.getData();
               // These checks hold because the same getters returned a non-empty code just above;
               // the code is read again from the result.
               Intrinsics.checkNotNull(codeData);
               String code = codeData.getInviteCode();
               Intrinsics.checkNotNull(code);
               view.onMessageError(code);
            } else {
               ((MessageCallback)InviteCodePresenter.this.getView()).onMessageSuccess("");
            }

         }

         @Override
         public void onError(Throwable error) {
            super.onError(error);
            String errorCode = ErrorClassifier.toErrorCode(error, "eb2", "500", "500");
            ((MessageCallback)InviteCodePresenter.this.getView()).onMessageSuccess(errorCode);
         }

         @Override
         public void onNext(Object value) {
            onResult((GetInviteCodeResult)value);
         }
      });
   }
}
