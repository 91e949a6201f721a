/*
 * Offers every key event to a registered listener before the children see it. A true result
 * consumes the event here. With no listener, or a false result, normal dispatch continues.
 */
package com.live.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;

import androidx.annotation.NonNull;

import com.zhy.autolayout.AutoFrameLayout;

import java.util.LinkedHashMap;
import java.util.Map;

public final class InterceptKeyView extends AutoFrameLayout {

    public Map _$_clearFindViewByIdCache = new LinkedHashMap<>();
    private OnInterceptKeyListener interceptListener;

    @Override
    public boolean dispatchKeyEvent(@NonNull KeyEvent event) {
        // The second argument is always true on this path, marking the call as coming from
        // dispatchKeyEvent.
        if (interceptListener != null ? interceptListener.onInterceptKey(event, true) : false) {
            return true;
        }
        return super.dispatchKeyEvent(event);
    }

    public final void setOnInterceptKeyEventListener(@NonNull OnInterceptKeyListener interceptListener) {
        this.interceptListener= interceptListener;
    }


    public interface OnInterceptKeyListener {
        boolean onInterceptKey(KeyEvent event, boolean isDispatch);
    }

    public InterceptKeyView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

}
