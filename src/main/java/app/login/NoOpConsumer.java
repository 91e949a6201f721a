package app.login;

import be.x_2;

import collections.l_2;

/**
 * Success handler for initDeviceTag. It ignores the value and returns the unit value.
 */
final class NoOpConsumer extends l_2 implements me.l_2 {
    public static final NoOpConsumer INSTANCE = new NoOpConsumer();

    NoOpConsumer() {
        super(1);
    }

    public final void consume(String value) {
    }

    @Override
    public Object f(Object o) {
        consume((String) o);
        return x_2.a;
    }
}
