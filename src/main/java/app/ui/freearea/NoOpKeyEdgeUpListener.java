/*
 * Shared do-nothing key-edge-up callback: invoke runs the empty perform and returns Unit, serving
 * as HomeTabAdapter's default until setListeners replaces it.
 */
package app.ui.freearea;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpKeyEdgeUpListener extends Lambda implements Function0 {

    public static final NoOpKeyEdgeUpListener INSTANCE = new NoOpKeyEdgeUpListener();

    NoOpKeyEdgeUpListener() {
        super(0);
    }

    public final void perform() {
    }

    @Override
    public Object invoke() {
        perform();
        return Unit.INSTANCE;
    }
}
