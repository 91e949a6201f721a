/*
 * Supplies the initializer for FilterAdapter2's lazy animator field. Its single INSTANCE takes no
 * arguments and builds a new AnimationHelper each time it is invoked, so reuse comes only from the
 * Lazy holder.
 */
package app.vod.home;

import app.ui.AnimationHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FilterAnimatorHelperFactory extends Lambda implements Function0 {
    public static final FilterAnimatorHelperFactory INSTANCE;

    FilterAnimatorHelperFactory() {
        super(0);
    }

    @Override
    public final AnimationHelper invoke() {
        return new AnimationHelper();
    }

    static {
        FilterAnimatorHelperFactory factory = new FilterAnimatorHelperFactory();
        INSTANCE = factory;
    }
}
