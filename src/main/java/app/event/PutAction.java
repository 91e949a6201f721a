/*
 * Singleton three-argument Kotlin function that stores its key and value in EventBus's registry
 * and ignores the third argument; EventBus registers it on its cache.
 */
package app.event;

import kotlin.Unit;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

final class PutAction extends Lambda implements Function3 {

    public static final PutAction INSTANCE = new PutAction();

    PutAction() {
        super(3);
    }


    @Override
    public Object invoke(Object key, Object value, Object changedEntry) {
        // Casts the untyped arguments and always returns Unit, as Function3 requires.
        invoke((String) key, (Event) value, (Event) changedEntry);
        return Unit.INSTANCE;
    }


    public final void invoke(String key, Event value, Event changedEntry) {
        EventBus.getRegistry().put(key, value);
    }
}
