/*
 * Singleton callback that showLoginDialog passes to the login dialog. On success it ignores the
 * LoginResult and posts a LoginSuccessRequestDataEvent to the default EventBus; invoke casts its
 * argument, so any other type throws ClassCastException.
 */
package app.login.dialog;

import kotlin.Unit;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class LoginEventCallback extends Lambda implements Function1 {
    public static final LoginEventCallback INSTANCE = new LoginEventCallback();

    LoginEventCallback() {
        super(1);
    }

    public final void postLoginSuccess(LoginResult result) {
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public Object invoke(Object value) {
        this.postLoginSuccess((LoginResult)value);
        return Unit.INSTANCE;
    }
}
