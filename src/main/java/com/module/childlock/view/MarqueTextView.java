/*
 * A text view that scrolls long text in a single line without needing the focus. The constructors
 * force single-line marquee ellipsizing. isFocused always returns true, because a marquee only
 * runs on a view that reports itself focused.
 */
package com.module.childlock.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * One-line TextView that scrolls (marquee) a text too long for it, without needing the focus.
 */
public class MarqueTextView extends AppCompatTextView {

    public MarqueTextView(Context context) {
        this(context, null);
    }

    public MarqueTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public MarqueTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setSingleLine(true);
        setEllipsize(TextUtils.TruncateAt.MARQUEE);
        // -1 makes the marquee repeat without end.
        setMarqueeRepeatLimit(-1);
    }

    /** Always reported as focused, so the marquee runs whatever has the focus. */
    @Override
    public boolean isFocused() {
        return true;
    }
}
