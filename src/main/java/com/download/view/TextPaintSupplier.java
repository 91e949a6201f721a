/*
 * Lazy initializer that returns a new anti-aliased TextPaint (flag 1) when invoked;
 * DefaultDownloadView draws its messages with this TextPaint.
 */
package com.download.view;

import android.text.TextPaint;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

final class TextPaintSupplier extends Lambda implements Function0 {
    public static final TextPaintSupplier INSTANCE = new TextPaintSupplier();

    @Override
    public final TextPaint invoke() {
        return new TextPaint(1);
    }

    TextPaintSupplier() {
        super(0);
    }
}
