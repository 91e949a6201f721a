/*
 * Login callback of the change-email dialog. invoke casts its single argument to a LoginResult and
 * returns Unit. onLoginResult closes the dialog first, then sets the coupon flag and posts the
 * reload event.
 */
package app.login.dialog;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import app.user.UserSession;

/**
 * Runs after login from the expired-session prompt: it closes the change-email dialog, marks the
 * session as having a coupon, and posts a login event so screens reload data.
 */
final class ChangeEmailLoginCallback extends Lambda implements Function1 {
    final ChangeEmailDialog dialog;

    ChangeEmailLoginCallback(ChangeEmailDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    public final void onLoginResult(LoginResult loginResult) {
        dialog.dismiss();
        UserSession.INSTANCE.setHasCoupon(true);
        // A plain post reaches only the subscribers registered at this moment, unlike a sticky
        // post.
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public Object invoke(Object obj) {
        onLoginResult((LoginResult) obj);
        return Unit.INSTANCE;
    }
}
