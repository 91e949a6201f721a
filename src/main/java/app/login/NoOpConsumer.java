/*
 * Discards each value emitted by initDeviceTag's Observable; invoke casts to String and returns
 * Unit.
 */
package app.login;

import kotlin.Unit;

import kotlin.jvm.internal.Lambda;

final class NoOpConsumer extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void consume(String value) {
    }

    @Override
    public Object invoke(Object o) {
        consume((String) o);
        return Unit.INSTANCE;
    }
}
