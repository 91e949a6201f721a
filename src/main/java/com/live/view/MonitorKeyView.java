/*
 * Runs a callback after key events that this view or its children handled. The event is dispatched
 * normally first. The monitor fires only when dispatch returned true and the event's action code
 * is 0.
 */
package com.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.widget.FrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class MonitorKeyView extends FrameLayout {
    public Map _$_clearFindViewByIdCache = new LinkedHashMap<>();
    private Function0 keyMonitor;

    public final void setKeyMonitor(Function0 monitor){
        this.keyMonitor = monitor;
    }

    public MonitorKeyView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        boolean result = super.dispatchKeyEvent(event);
        // Unhandled events, and events with any other action code, never invoke the monitor. The
        // value returned by invoke is ignored.
        if(result && event != null && event.getAction() == 0 && this.keyMonitor != null) {
            this.keyMonitor.invoke();
        }

        return result;
    }
}
