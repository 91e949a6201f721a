/*
 * Gates every user paging path on one flag. When scrollable is false, touch and key events never
 * reach ViewPager's paging code, while setCurrentItem from code still changes the page.
 */
package com.widget.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * ViewPager whose paging by swipe and by the D-pad can be switched off, so that only the code
 * changes the page.
 */
public class CustomViewPager extends ViewPager {
    private boolean scrollable = true;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollable(boolean scrollable) {
        this.scrollable = scrollable;
    }

    public boolean isScrollable() {
        return scrollable;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // The && short-circuits, so with scrolling off the base class is not called at all and the
        // event is left to the children.
        return scrollable && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return scrollable && super.onTouchEvent(ev);
    }

    @Override
    public boolean executeKeyEvent(KeyEvent event) {
        // Returning false leaves the arrow keys unhandled here, so they go on to normal focus
        // handling instead of turning pages.
        return scrollable && super.executeKeyEvent(event);
    }
}
