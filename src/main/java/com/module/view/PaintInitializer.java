/*
 * Supplies a new anti-aliased Paint on each invoke, flag 1 being Paint.ANTI_ALIAS_FLAG; the shared
 * instance itself holds no state.
 */
package com.module.view;

import android.graphics.Paint;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class PaintInitializer extends Lambda implements Function0 {
    public static final PaintInitializer instance = new PaintInitializer();

    PaintInitializer() {
        super(0);
    }

    @Override
    public final Paint invoke() {
        return new Paint(1);
    }
}
