/*
 * Login callback for the dialog opened on the "aaa100077" path of onVerifyError. On success it
 * runs the owner's p9, which stops the countdown and may fire its dismiss callback, then marks the
 * session as having a coupon and posts a LoginSuccessRequestDataEvent to the default EventBus.
 */
package app.login.dialog;

import kotlin.Unit;

import app.user.UserSession;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class LoginSuccessCallback extends Lambda implements Function1 {
    final BindEmailDialog owner;

    LoginSuccessCallback(BindEmailDialog owner) {
        super(1);
        this.owner = owner;
    }

    public final void onLoginSuccess(LoginResult result) {
        owner.p9();
        UserSession.INSTANCE.setHasCoupon(true);
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public Object invoke(Object value) {
        this.onLoginSuccess((LoginResult)value);
        return Unit.INSTANCE;
    }
}
