/*
 * One-argument Kotlin function object, shared through the single INSTANCE, that the login dialog
 * calls with its result. It ignores the LoginResult and posts a new LoginSuccessRequestDataEvent
 * on the default EventBus. invoke casts its argument to LoginResult, runs the handler and returns
 * Unit, so the same object serves every login dialog it is passed to.
 */
package app.live.content;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class MatchBackPlayFragment$LoginDialogListener$LoginSuccessHandler extends Lambda implements Function1 {
    public static final MatchBackPlayFragment$LoginDialogListener$LoginSuccessHandler INSTANCE = new MatchBackPlayFragment$LoginDialogListener$LoginSuccessHandler();

    MatchBackPlayFragment$LoginDialogListener$LoginSuccessHandler() {
        super(1);
    }

    public final void onLoginResult(LoginResult result) {
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, (String) null, 6, (DefaultConstructorMarker) null));
    }

    @Override
    public Object invoke(Object value) {
        // An argument that is not a LoginResult fails this cast with a ClassCastException.
        this.onLoginResult((LoginResult) value);
        return Unit.INSTANCE;
    }
}
