/*
 * Moves the VOD selection view's range grid to a given position when invoked as a one-argument
 * Kotlin function.
 */
package com.module.view;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class VodSelectionPositionListener extends Lambda implements Function1 {
    final VodSelectionView selectionView;

    VodSelectionPositionListener(VodSelectionView selectionView) {
        super(1);
        this.selectionView = selectionView;
    }

    public final void selectPosition(final int it) {
        // When the range grid is null, nothing happens.
        com.open.leanback.widget.BaseGridView rangeGrid = VodSelectionView.getRangeGrid(this.selectionView);
        if (rangeGrid != null) {
            rangeGrid.setSelectedPosition(it);
        }

    }

    @Override
    public Object invoke(Object p1) {
        // The argument must be a Number; it is narrowed to int, and Unit is returned to satisfy
        // the function contract.
        selectPosition(((Number) p1).intValue());
        return Unit.INSTANCE;
    }
}
