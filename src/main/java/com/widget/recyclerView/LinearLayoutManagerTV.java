package com.widget.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for D-pad lists: moving past the first or last item along the list keeps
 * the focus on that item.
 */
public class LinearLayoutManagerTV extends LinearLayoutManager {

    public LinearLayoutManagerTV(Context context) {
        super(context);
    }

    public LinearLayoutManagerTV(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public LinearLayoutManagerTV(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public View onInterceptFocusSearch(View focused, int direction) {
        View item = findContainingItemView(focused);
        if (item == null) {
            return super.onInterceptFocusSearch(focused, direction);
        }
        int position = getPosition(item);
        boolean forward = getOrientation() == VERTICAL ? direction == View.FOCUS_DOWN : direction == View.FOCUS_RIGHT;
        boolean backward = getOrientation() == VERTICAL ? direction == View.FOCUS_UP : direction == View.FOCUS_LEFT;
        if ((forward && position == getItemCount() - 1) || (backward && position == 0)) {
            return focused;
        }
        return super.onInterceptFocusSearch(focused, direction);
    }
}
