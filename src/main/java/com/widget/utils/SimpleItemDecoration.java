/*
 * Adds a fixed gap after RecyclerView items. The gap goes on the right in horizontal lists and at
 * the bottom in vertical ones. When end spacing is off, the final item gets no gap.
 */
package com.widget.utils;

import android.graphics.Rect;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SimpleItemDecoration extends RecyclerView.ItemDecoration {
    private int space;
    private boolean isHorizontal;
    private boolean isEndSpace;


    public SimpleItemDecoration(int space, boolean isHorizontal, boolean isEndSpace) {
        this.space = space;
        this.isHorizontal = isHorizontal;
        this.isEndSpace = isEndSpace;
    }

    /** End spacing left at its default (true), as the two-argument Kotlin callers use it. */
    public SimpleItemDecoration(int space, boolean isHorizontal) {
        this(space, isHorizontal, true);
    }

    /**
     * Bit 4 of i2 marks isEndSpace as omitted by the caller, which makes it true. Otherwise z2 is
     * used as given.
     */
    public SimpleItemDecoration(int i, boolean z, boolean z2, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this(i, z, (i2 & 4) != 0 ? true : z2);
    }

    /**
     * Only the right or bottom field is written, so the other sides keep whatever values the rect
     * already had.
     */
    @Override
    public void getItemOffsets(Rect rect, int i, RecyclerView recyclerView) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        if (this.isEndSpace) {
            if(this.isHorizontal){
                rect.right = this.space;
            }
            else {
                rect.bottom= this.space;
            }
        }
        else {
            // With no adapter the count is 0, so the last index is -1 and every position gets the
            // gap. Example: with 5 items, position 4 gets no gap, and positions 0 to 3 get one.
            RecyclerView.Adapter<?> adapter = recyclerView.getAdapter();
            // the last item gets no trailing space
            if (i!= (adapter != null ? adapter.getItemCount() : 0) - 1) {

                if(this.isHorizontal){
                    rect.right = this.space;
                }
                else {
                    rect.bottom= this.space;
                }
            }
        }
    }
}
