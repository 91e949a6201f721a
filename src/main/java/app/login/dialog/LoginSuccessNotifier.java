/*
 * Supplies a shared one-argument callback that posts a LoginSuccessRequestDataEvent on the default
 * EventBus whenever it is invoked; the retrieve-password dialog hands it to the login dialog it
 * reopens on dismissal.
 */
package app.login.dialog;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class LoginSuccessNotifier extends Lambda<Unit> implements Function1<LoginResult, Unit> {
    public static final LoginSuccessNotifier INSTANCE = new LoginSuccessNotifier();

    LoginSuccessNotifier() { super(1); }

    public final void postLoginSuccess(LoginResult it) {
        // The LoginResult argument is not read, so every call posts an event built from the same
        // fixed arguments.
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public Unit invoke(LoginResult it) {
        postLoginSuccess(it);
        return Unit.INSTANCE;
    }
}
