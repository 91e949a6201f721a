/*
 * Turns a touch on a view that lands outside the dialog's content area into an outside-touch event
 * for the dialog itself. The content bounds are the window frame offset captured at construction
 * plus the content view's current position and size. Before API 28 the copied event is sent as a
 * down event instead, moved beyond the slop to negative coordinates so it falls outside the
 * window.
 */
package dialog.touch;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

public class OutsideTouchListener implements View.OnTouchListener {

    private final Dialog dialog;
    private final int windowLeft;
    private final int windowTop;
    private final int touchSlop;

    public OutsideTouchListener(Dialog dialog, Rect windowFrame) {
        this.dialog = dialog;
        this.windowLeft = windowFrame.left;
        this.windowTop = windowFrame.top;
        this.touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        View content = v.findViewById(android.R.id.content);
        // For example, a frame left of 40, a content left of 16 and a width of 300 give the span
        // 56 to 356 on the x axis.
        int left = windowLeft + content.getLeft();
        int right = left + content.getWidth();
        int top = windowTop + content.getTop();
        int bottom = top + content.getHeight();
        RectF rect = new RectF(left, top, right, bottom);
        if (!rect.contains(event.getX(), event.getY())) {
            // A copy is changed and sent, so the event given to v is left as it came.
            MotionEvent obtain = MotionEvent.obtain(event);
            obtain.setAction(MotionEvent.ACTION_OUTSIDE);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                // Before API 28, send a down event placed just beyond the touch slop outside the window.
                obtain.setAction(MotionEvent.ACTION_DOWN);
                obtain.setLocation(-touchSlop - 1, -touchSlop - 1);
            }
            v.performClick();
            return dialog.onTouchEvent(obtain);
        }
        // Touches inside the content area are not consumed and go on through normal dispatch.
        return false;
    }
}
