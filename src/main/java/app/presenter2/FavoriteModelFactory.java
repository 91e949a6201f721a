package app.presenter2;

import app.dao.VodDao;

import function.Function0;

import collections.Lambda;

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
