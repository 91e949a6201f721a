/*
 * A single shared one-argument callback that ignores the LoginResult it receives and posts a
 * LoginSuccessRequestDataEvent on the default EventBus; ResetPasswordSuccessDialog hands it to the
 * login dialog.
 */
package app.login.dialog;

import kotlin.Unit;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import org.greenrobot.eventbus.EventBus;

final class DismissCallback extends Lambda implements Function1 {
    public static final DismissCallback INSTANCE = new DismissCallback();

    DismissCallback() {
        super(1);
    }

    public final void onLoginResult(LoginResult result) {
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public Object invoke(Object obj) {
        // The argument is cast, so anything other than a LoginResult or null throws
        // ClassCastException.
        onLoginResult((LoginResult) obj);
        return Unit.INSTANCE;
    }
}
