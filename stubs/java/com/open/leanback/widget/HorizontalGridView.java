// Stand-in for the open-leanback TV RecyclerView fork (com.open.leanback.widget), which no registry serves: the members this app calls.
package com.open.leanback.widget;

import android.content.Context;
import android.util.AttributeSet;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal grid of the fork: androidx leanback's grid laid out horizontally, plus
 * {@link BaseGridView}'s additions. Its rows are set with setNumColumns (androidx passes both to
 * the same layout-manager setter).
 */
public class HorizontalGridView extends BaseGridView {

    public HorizontalGridView(Context context) {
        this(context, null);
    }

    public HorizontalGridView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalGridView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        setLayoutOrientation(RecyclerView.HORIZONTAL);
    }
}
