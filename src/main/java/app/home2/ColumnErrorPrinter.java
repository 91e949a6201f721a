/*
 * Kotlin one-argument function singleton that prints a Throwable's stack trace and returns Unit;
 * MainPresenter.requestColumns passes it the errors from its column-loading Rx subscription.
 */
package app.home2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

final class ColumnErrorPrinter extends Lambda implements Function1 {
    public static final ColumnErrorPrinter INSTANCE = new ColumnErrorPrinter();

    ColumnErrorPrinter() {
        super(1);
    }

    public final void print(Throwable th) {
        th.printStackTrace();
    }

    @Override
    public Object invoke(Object obj) {
        print((Throwable) obj);
        return Unit.INSTANCE;
    }
}
