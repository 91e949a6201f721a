/*
 * Lazy initializer that returns a new anti-aliased Paint (flag 1) when invoked; LoadingView passes
 * its single INSTANCE to LazyKt.lazy.
 */
package com.download.view;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class LoadingPaintSupplier extends Lambda implements Function0 {
    public static final LoadingPaintSupplier INSTANCE = new LoadingPaintSupplier();

    @Override
    public final Paint invoke() {
        return new Paint(1);
    }

    LoadingPaintSupplier() {
        super(0);
    }
}
