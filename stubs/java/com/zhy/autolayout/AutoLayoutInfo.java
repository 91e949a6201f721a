// Stand-in for AutoLayout (com.zhy.autolayout), which no registry serves: the members this app calls.
package com.zhy.autolayout;

import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

/**
 * The sizes that one child's layout XML gives in px, read as px of the design screen. On the
 * first measure they are scaled to the real screen and written into the child once, so later
 * changes made by code stay.
 */
public class AutoLayoutInfo {
    static final int WIDTH = 0, HEIGHT = 1, MARGIN_LEFT = 2, MARGIN_TOP = 3, MARGIN_RIGHT = 4,
            MARGIN_BOTTOM = 5, PADDING_LEFT = 6, PADDING_TOP = 7, PADDING_RIGHT = 8,
            PADDING_BOTTOM = 9, MIN_WIDTH = 10, MIN_HEIGHT = 11, TEXT_SIZE = 12, COUNT = 13;

    private final float[] designPx = new float[COUNT];
    private final boolean[] present = new boolean[COUNT];
    private boolean applied;

    void set(int what, float px) {
        designPx[what] = px;
        present[what] = true;
    }

    public boolean isEmpty() {
        for (boolean p : present) {
            if (p) return false;
        }
        return true;
    }

    /** Writes the scaled sizes into the view and its layout params; does nothing a second time. */
    public void fillAttrs(View view) {
        // Only the first call has any effect. The library's AutoLayoutInfo applies its attributes
        // again on every measure, which overwrites any sizes that code set in between.
        if (applied || view == null) return;
        applied = true;
        DisplayMetrics dm = view.getResources().getDisplayMetrics();
        float sx = AutoLayoutHelper.scaleX(view.getContext(), dm);
        float sy = AutoLayoutHelper.scaleY(view.getContext(), dm);
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        if (lp != null) {
            if (present[WIDTH]) lp.width = px(WIDTH, sx);
            if (present[HEIGHT]) lp.height = px(HEIGHT, sy);
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams mlp = (ViewGroup.MarginLayoutParams) lp;
                if (present[MARGIN_LEFT]) mlp.leftMargin = px(MARGIN_LEFT, sx);
                if (present[MARGIN_TOP]) mlp.topMargin = px(MARGIN_TOP, sy);
                if (present[MARGIN_RIGHT]) mlp.rightMargin = px(MARGIN_RIGHT, sx);
                if (present[MARGIN_BOTTOM]) mlp.bottomMargin = px(MARGIN_BOTTOM, sy);
            }
        }
        if (present[PADDING_LEFT] || present[PADDING_TOP] || present[PADDING_RIGHT] || present[PADDING_BOTTOM]) {
            view.setPadding(
                    present[PADDING_LEFT] ? px(PADDING_LEFT, sx) : view.getPaddingLeft(),
                    present[PADDING_TOP] ? px(PADDING_TOP, sy) : view.getPaddingTop(),
                    present[PADDING_RIGHT] ? px(PADDING_RIGHT, sx) : view.getPaddingRight(),
                    present[PADDING_BOTTOM] ? px(PADDING_BOTTOM, sy) : view.getPaddingBottom());
        }
        if (present[MIN_WIDTH]) view.setMinimumWidth(px(MIN_WIDTH, sx));
        if (present[MIN_HEIGHT]) view.setMinimumHeight(px(MIN_HEIGHT, sy));
        if (present[TEXT_SIZE] && view instanceof TextView) {
            // Text follows the smaller ratio so that it never outgrows its box.
            ((TextView) view).setTextSize(TypedValue.COMPLEX_UNIT_PX, designPx[TEXT_SIZE] * Math.min(sx, sy));
        }
    }

    private int px(int what, float scale) {
        float v = designPx[what];
        if (v == 0f) return 0;
        int r = Math.round(v * scale);
        // A hairline of 1 design px stays visible on a smaller screen.
        return r == 0 ? (v > 0 ? 1 : -1) : r;
    }
}
