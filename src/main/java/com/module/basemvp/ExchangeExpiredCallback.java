/*
 * Callback passed to the login dialog opened by onExchangeExpired. On completion, invoke casts its
 * argument to LoginResult, ignores it, posts a LoginSuccessRequestDataEvent and returns Unit.
 */
package com.module.basemvp;

import kotlin.Unit;

import com.module.event.LoginSuccessRequestDataEvent;
import com.rentarex.result.LoginResult;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import org.greenrobot.eventbus.EventBus;

final class ExchangeExpiredCallback extends Lambda implements Function1 {
    public static final ExchangeExpiredCallback INSTANCE = new ExchangeExpiredCallback();

    ExchangeExpiredCallback() {
        // Arity 1, matching Function1.
        super(1);
    }

    public final void postLoginSuccess(LoginResult it) {
        EventBus.getDefault().post(new LoginSuccessRequestDataEvent(true, false, null, 6, null));
    }

    @Override
    public Object invoke(Object p1) {
        // A non-null argument that is not a LoginResult throws ClassCastException here.
        postLoginSuccess((LoginResult) p1);
        return Unit.INSTANCE;
    }
}
