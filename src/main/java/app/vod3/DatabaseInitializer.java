/*
 * Zero-argument function object, shared as one instance, that builds a new VodDao each time it is
 * invoked.
 */
package app.vod3;

import app.dao.VodDao;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;

final class DatabaseInitializer extends Lambda implements Function0 {
    public static final DatabaseInitializer INSTANCE = new DatabaseInitializer();

    DatabaseInitializer() {
        super(0);
    }

    @Override
    public final VodDao invoke() {
        return new VodDao();
    }
}
