package app.event;

import be.x_2;

import function.q_2;

import collections.l_2;

/**
 * Listener with three arguments (key, value, changed entry) attached to the event cache.
 */
final class PutAction extends l_2 implements q_2 {

    public static final PutAction INSTANCE = new PutAction();

    PutAction() {
        super(3);
    }


    @Override
    public Object b(Object key, Object value, Object changedEntry) {
        invoke((String) key, (Event) value, (Event) changedEntry);
        return x_2.a;
    }


    public final void invoke(String key, Event value, Event changedEntry) {
        // Stores the outgoing value under its key; the registry holds keys weakly, and these
        // String keys are new instances made by String.valueOf.
        EventBus.getRegistry().put(key, value);
    }
}
