/*
 * Shared do-nothing focus-search callback: invoke runs the empty perform and returns Unit, serving
 * as HomeTabAdapter's default until setListeners replaces it.
 */
package app.ui.freearea;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class NoOpFocusSearchListener extends Lambda implements Function0 {

    public static final NoOpFocusSearchListener INSTANCE = new NoOpFocusSearchListener();

    NoOpFocusSearchListener() {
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
