/*
 * A shared, stateless error callback that swallows any Throwable it receives. It serves as the
 * onError handler of the splash-data subscription, so a failure there ends that flow without any
 * sign.
 */
package com.quavilio.brasiliptv.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ErrorIgnorer extends Lambda implements Function1 {
    public static final ErrorIgnorer INSTANCE = new ErrorIgnorer();

    public final void invoke(Throwable throwable) {
        // ignore error
    }

    @Override
    public Object invoke(Object p1) {
        invoke((Throwable) p1);
        return Unit.INSTANCE;
    }

    ErrorIgnorer() {
        super(1);
    }
}
