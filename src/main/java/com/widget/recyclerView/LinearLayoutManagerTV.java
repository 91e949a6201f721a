/*
 * Hooks RecyclerView's focus search. At either end of the list, along its orientation, it asks
 * FocusFinder for the next focus in the whole window and lets it through only when liesBeyond
 * finds that view wholly past the list's bounds. Otherwise it returns the focused view, so focus
 * stays where it is. Other positions and moves across the list's axis fall back to the base class.
 */
package com.widget.recyclerView;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.FocusFinder;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

/**
 * LinearLayoutManager for D-pad lists: moving past the first or last item along the list keeps
 * the focus on that item, unless a control of the window lies that way past the list's edge (a
 * list's neighbour in a dialog); the next item of a row beside it does not count.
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
        // The focused view is not inside an item, so the default search applies.
        if (item == null) {
            return super.onInterceptFocusSearch(focused, direction);
        }
        int position = getPosition(item);
        // A move across the axis, such as FOCUS_LEFT in a vertical list, is neither forward nor
        // backward and goes to the default search.
        boolean forward = getOrientation() == VERTICAL ? direction == View.FOCUS_DOWN : direction == View.FOCUS_RIGHT;
        boolean backward = getOrientation() == VERTICAL ? direction == View.FOCUS_UP : direction == View.FOCUS_LEFT;
        if ((forward && position == getItemCount() - 1) || (backward && position == 0)) {
            View list = (View) item.getParent();
            ViewGroup root = (ViewGroup) list.getRootView();
            // Searches from the root so that views outside this list, such as dialog buttons, can
            // be found.
            View next = FocusFinder.getInstance().findNextFocus(root, focused, direction);
            if (next == null || !liesBeyond(root, list, next, direction)) {
                return focused;
            }
        }
        return super.onInterceptFocusSearch(focused, direction);
    }

    /** Whether next lies wholly past the list's edge in the direction. */
    private static boolean liesBeyond(ViewGroup root, View list, View next, int direction) {
        Rect edge = new Rect();
        Rect to = new Rect();
        list.getDrawingRect(edge);
        root.offsetDescendantRectToMyCoords(list, edge);
        next.getDrawingRect(to);
        root.offsetDescendantRectToMyCoords(next, to);
        // Both rects are in root coordinates. With a list bottom of 600, a target whose top is 620
        // passes for FOCUS_DOWN, while one whose top is 580 sits beside the list and fails.
        switch (direction) {
            case View.FOCUS_DOWN: return to.top >= edge.bottom;
            case View.FOCUS_UP: return to.bottom <= edge.top;
            case View.FOCUS_RIGHT: return to.left >= edge.right;
            // Only the four arrow directions reach this method, so the default case is FOCUS_LEFT.
            default: return to.right <= edge.left;
        }
    }
}
