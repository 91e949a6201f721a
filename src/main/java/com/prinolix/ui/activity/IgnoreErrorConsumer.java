/*
 * A single shared one-argument function that takes a throwable and does nothing, so failures from
 * the download-state scan are dropped.
 */
package com.prinolix.ui.activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class IgnoreErrorConsumer extends Lambda implements Function1 {
    public static final IgnoreErrorConsumer INSTANCE = new IgnoreErrorConsumer();

    IgnoreErrorConsumer() {
        super(1);
    }

    public final void ignoreError(Throwable th) {
    }

    @Override
    public Object invoke(Object obj) {
        ignoreError((Throwable) obj);
        return Unit.INSTANCE;
    }
}
