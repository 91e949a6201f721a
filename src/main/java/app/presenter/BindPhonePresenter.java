/*
 * Sends a phone, area code, verification code and password for verification, tied to the view's
 * lifecycle. The password also goes to the observer, which saves it only after a "0" reply.
 */
package app.presenter;

import app.api.ApiRepository;
import app.net.RxUtils;
import callback.EmptyableCallback;

public final class BindPhonePresenter extends BasePresenter {

   public BindPhonePresenter(EmptyableCallback view) {
      super(view);
   }

   public final void bindPhone(String phone, String areaCode, String verificationCode, String password) {
      RxUtils.bindLifecycle(ApiRepository.Companion.getLazyInstance().verifyPhoneCode(phone, areaCode, verificationCode, password), ((EmptyableCallback)this.getView()).provideLifecycle()).subscribe(new BindPhoneObserver(password, this));
   }
}
