/*
 * Zero-argument Kotlin function singleton that builds a new VodDao on each call; MainPresenter
 * wraps it in a lazy, so one instance serves all its file copies.
 */
package app.home2;

import app.dao.VodDao;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class FileCopierProvider extends Lambda implements Function0 {
    public static final FileCopierProvider INSTANCE = new FileCopierProvider();

    FileCopierProvider() {
        super(0);
    }

    @Override
    public final VodDao invoke() {
        return new VodDao();
    }
}
