/*
 * Result callback passed to DialogHost.showLoginDialogDefault by DeviceLimitDialog.onClick when no
 * devices remain; invoke casts its argument to LoginResult and posts an event.
 */
package app.dialog;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class DeviceLimitDialog$LoginEventNoSession extends Lambda implements Function1 {
    public static final DeviceLimitDialog$LoginEventNoSession INSTANCE = new DeviceLimitDialog$LoginEventNoSession();

    DeviceLimitDialog$LoginEventNoSession() {
        super(1);
    }

    public final void postLoginEvent(LoginResult loginResult) {
        // Ignores the result and posts LoginSuccessRequestDataEvent with its first flag false; the
        // mask 6 leaves the next two arguments to their defaults.
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(false, false, null, 6, null));
    }

    @Override
    public Object invoke(Object obj) {
        postLoginEvent((LoginResult) obj);
        return Unit.INSTANCE;
    }
}
