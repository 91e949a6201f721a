/*
 * A zero-argument function that returns a new VodDao on each call. Passed to LazyKt.lazy, it makes
 * FavoritePresenter build a single VodDao on its first getModel call.
 */
package app.presenter2;

import app.dao.VodDao;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FavoriteModelFactory extends Lambda implements Function0 {
    public static final FavoriteModelFactory INSTANCE = new FavoriteModelFactory();

    FavoriteModelFactory() {
        super(0);
    }

    @Override
    public final VodDao invoke() {
        return new VodDao();
    }
}
