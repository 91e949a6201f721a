/*
 * One-argument Kotlin function singleton that casts its argument to String, discards it and
 * returns Unit; refreshUserInfoCache uses it as its do-nothing success handler.
 */
package app.home2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class EmptyStringConsumer extends Lambda implements Function1 {
    public static final EmptyStringConsumer INSTANCE = new EmptyStringConsumer();

    EmptyStringConsumer() {
        super(1);
    }

    public final void accept(String str) {
    }

    @Override
    public Object invoke(Object obj) {
        accept((String) obj);
        return Unit.INSTANCE;
    }
}
