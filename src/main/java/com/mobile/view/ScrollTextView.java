/*
 * Scrolls a text view's content upward on its own, one pixel at a time: each setText jumps back to
 * the top and starts the loop after five seconds. The loop is a single Runnable that reposts
 * itself on a main-looper Handler, and detaching from the window removes every pending post.
 */
package com.mobile.view;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

public class ScrollTextView extends AppCompatTextView {
    private Handler handler;
    private Runnable scrollRunnable;

    public ScrollTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    /**
     * Creates the handler and runnable lazily on the first reset, so a view whose text is never
     * set posts nothing.
     */
    private void initScroller() {
        if (null == handler ) {
            handler = new Handler(Looper.getMainLooper());
        }
        if (null == scrollRunnable) {
            scrollRunnable = new Runnable() {
                @Override
                public void run() {
                    //如果可滚动行数小于可显示行数，则不滚动
                    int viewableHeight = getHeight() - getPaddingBottom() - getPaddingTop();
                    int currentY = getScrollY();
                    int lineHeight = getLineHeight();
                    int lineCount = getLineCount();
                    // The division is integer, so it already floors: with 100 px of room and 20 px
                    // lines, 5 lines fit, so 5 lines stop the loop without reposting until the
                    // next setText.
                    if (lineCount <= Math.floor(viewableHeight / lineHeight)) {
                        return;
                    }
                    // Once the scroll offset passes the full text height, jump back to the top and
                    // wait one second before stepping again.
                    if (currentY >= lineCount*lineHeight) {
                        scrollTo(0, 0);
                        handler.postDelayed(this, 1000);
                        return;
                    }
                    // Otherwise step one pixel every 100 ms, which is 10 px per second.
                    scrollBy(0, 1);
                    handler.postDelayed(this, 100);
                }
            };
        }
    }

    private void resetScroll() {
        initScroller();
        scrollTo(0, 0);
        // Pending steps are removed before posting so repeated setText calls leave only one loop
        // running.
        handler.removeCallbacks(scrollRunnable);
        //滚动前暂停5秒
        handler.postDelayed(scrollRunnable, 5000);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @Override
    public void setText(CharSequence text, TextView.BufferType type) {
        super.setText(text, type);
        resetScroll();
    }
}
