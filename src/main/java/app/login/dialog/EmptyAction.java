/*
 * Kotlin zero-argument function object whose invoke does nothing and returns Unit, shared through
 * INSTANCE wherever a callback is required but no action is wanted.
 */
package app.login.dialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() {
        super(0);
    }

    public final void doNothing() {
        // no-op default action
    }

    @Override
    public Object invoke() {
        doNothing();
        return Unit.INSTANCE;
    }
}
