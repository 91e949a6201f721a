/*
 * Handles failed focus searches in a TV list layout manager by asking the parent class first and,
 * when it finds a candidate, returning instead the child at a position derived from the focused
 * item. calcOffsetToNextView turns a focus direction into a step of -1, 0 or 1. hitBorder decides
 * whether that step is allowed. getNextViewPos joins the two.
 */
package com.widget.recyclerView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class FastLinearLayoutManagerTV extends LinearLayoutManagerTV {


    public FastLinearLayoutManagerTV(Context context) {
        super(context);
    }

    public FastLinearLayoutManagerTV(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FastLinearLayoutManagerTV(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * For a step of 1, curPos % 1 is 0, so partPos becomes 1, which is not below 1, and the method
     * returns true; a step of -1 gives -1, also true.
     */
    private boolean hitBorder(int curPos, int dir) {
        int ABS_PART_SIZE = 1;
        final int abs = Math.abs(dir);
        if (abs == ABS_PART_SIZE) { // 列方向同一列
            int partPos = curPos % ABS_PART_SIZE;
            partPos = partPos + dir;
            return partPos < 0 || partPos >= ABS_PART_SIZE;
        } else { // 行方向同一行
            curPos = curPos + dir;
            return curPos < 0 && curPos >= ABS_PART_SIZE ;
        }
    }

    /**
     * 计算下一个item的位置偏移
     */
    protected int calcOffsetToNextView(int direction) {
        // Both orientations map the same way: left or up gives -1, right or down gives 1, and any
        // other direction gives 0.
        final int orientation = getOrientation();
        if (orientation == RecyclerView.VERTICAL) {
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_UP) {
                return -1;
            }
            if (direction == View.FOCUS_RIGHT || direction == View.FOCUS_DOWN) {
                return 1;
            }
        } else if (orientation == RecyclerView.HORIZONTAL) {
            if (direction == View.FOCUS_LEFT || direction == View.FOCUS_UP) {
                return -1;
            }
            if (direction == View.FOCUS_RIGHT || direction == View.FOCUS_DOWN) {
                return 1;
            }
        }

        return 0;
    }

    /**
     * Keeps curPos when hitBorder reports a border; otherwise adds the offset, so a 0 offset also
     * returns curPos.
     */
    protected int getNextViewPos(int curPos, int keyCode) {
        int offset = calcOffsetToNextView(keyCode);
        if (hitBorder(curPos, offset)) {
            return curPos;
        } else {
            return curPos + offset;
        }
    }

    @Override
    public View onFocusSearchFailed(View focused, int direction, RecyclerView.Recycler recycler, RecyclerView.State state) {
        View nextFocus = super.onFocusSearchFailed(focused, direction, recycler, state);
        // A null from the parent search ends the search with no position lookup.
        if (nextFocus == null) {
            return null;
        }
        // findViewByPosition returns null when that position has no attached child.
        return findViewByPosition(getNextViewPos(getPosition(focused), direction));
    }

}
