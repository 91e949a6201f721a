/*
 * Lazy initializer that returns a new anti-aliased Paint (flag 1) when invoked;
 * DefaultDownloadView passes its single INSTANCE to LazyKt.lazy.
 */
package com.download.view;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class PaintSupplier extends Lambda implements Function0 {
    public static final PaintSupplier INSTANCE = new PaintSupplier();

    @Override
    public final Paint invoke() {
        return new Paint(1);
    }

    PaintSupplier() {
        super(0);
    }
}
