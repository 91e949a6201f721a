/*
 * Handles a click on an episode in the detail panel's selection view. Clicking the episode already
 * playing sends the index with false to the panel's item-change listener and returns true.
 * Otherwise, while the panel's current play index is inside the program list, it sends the index
 * with true, makes the clicked index the play index and highlights that episode. Kotlin callers
 * reach it through invoke.
 */
package com.prinolix.view;

import com.module.view.VodSelectionView;
import com.rentarex.result.AssetData;
import com.rentarex.result.SimpleProgramList;
import com.prinolix.R;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ProgramClickHandler extends Lambda implements Function2 {
    final VodDetailBottomScrollView scrollView;
    final AssetData assetData;

    ProgramClickHandler(VodDetailBottomScrollView scrollView, AssetData assetData) {
        super(2);
        this.scrollView = scrollView;
        this.assetData = assetData;
    }

    public final Boolean handleSeriesClick(int clickIndex, SimpleProgramList simpleProgramList) {
        Intrinsics.checkNotNullParameter(simpleProgramList, "simpleProgramList");
        if (scrollView.getPlayIndex() == clickIndex) {
            Function2 listener = scrollView.getItemChangeListener();
            if (listener != null) {
                listener.invoke(clickIndex, Boolean.FALSE);
            }
            return true;
        }
        // The guard tests the old play index, not clickIndex: with 6 episodes and play index 2, a
        // click on 4 sends true, sets the play index to 4 and highlights episode 4 by its series
        // number.
        if (scrollView.getPlayIndex() < assetData.getSimpleProgramList().size()) {
            Function2 listener = scrollView.getItemChangeListener();
            if (listener != null) {
                listener.invoke(clickIndex, Boolean.TRUE);
            }
            scrollView.setPlayIndex(clickIndex);
            ((VodSelectionView) (scrollView.getCachedView(R.id.mSelectionView)))
                    .selectEpisode(scrollView.getPlayIndex(), simpleProgramList.getSeriesNumber());
        }
        return false;
    }

    @Override
    public Object invoke(Object o1, Object o2) {
        return handleSeriesClick(((Number) o1).intValue(), (SimpleProgramList) o2);
    }
}
