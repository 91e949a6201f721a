/*
 * Supplies the panel's lazy introduction dialog: one shared function instance whose invoke builds
 * a new AssetDetailDialog each time, and the lazy wrapper calls it once.
 */
package com.prinolix.view;

import app.play.info.AssetDetailDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class VodDetailLeftPanel$IntroductionDialogFactory extends Lambda implements Function0 {
    public static final VodDetailLeftPanel$IntroductionDialogFactory INSTANCE = new VodDetailLeftPanel$IntroductionDialogFactory();

    VodDetailLeftPanel$IntroductionDialogFactory() {
        super(0);
    }

    @Override
    public final AssetDetailDialog invoke() {
        return new AssetDetailDialog();
    }
}
