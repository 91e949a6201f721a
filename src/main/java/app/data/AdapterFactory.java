package app.data;

import app.adapter3.SeasonAdapter;

import kotlin.jvm.internal.Lambda;

import function.NoArgFunction;

/**
 * Lazy initializer that builds the SeasonAdapter.
 */
final class AdapterFactory extends Lambda implements NoArgFunction {

    public static final AdapterFactory INSTANCE = new AdapterFactory();

    AdapterFactory() {
        super(0);
    }

    @Override
    public final SeasonAdapter invoke() {
        return new SeasonAdapter();
    }
}
