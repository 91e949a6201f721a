package app.ui.freearea;

import be.Unit;

import function.Function0;

import collections.Lambda;

/**
 * Default focus-search listener; invoking it does nothing and returns Unit.
 */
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
