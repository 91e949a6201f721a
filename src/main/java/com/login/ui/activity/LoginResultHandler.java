/*
 * Kotlin one-argument function object handed to the login dialog. When it is called with a
 * LoginResult, it posts on the default EventBus a CloseForceChangePwdPageEvent, which
 * ForcePasswordChangeActivity finishes on, and then a LoginSuccessRequestDataEvent.
 */
package com.login.ui.activity;

import kotlin.Unit;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.bean.CloseForceChangePwdPageEvent;
import com.rentarex.result.LoginResult;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function1;

final class LoginResultHandler extends Lambda implements Function1 {
    public static final LoginResultHandler INSTANCE = new LoginResultHandler();

    public final void onLoginResult(LoginResult data) {
        EventBus.getDefault().post(new CloseForceChangePwdPageEvent());
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a LoginResult or null, or the cast throws ClassCastException; the
        // result itself is not read.
        this.onLoginResult((LoginResult) p1);
        return Unit.INSTANCE;
    }

    LoginResultHandler() {
        // Arity 1 matches the single parameter of Function1.
        super(1);
    }
}
