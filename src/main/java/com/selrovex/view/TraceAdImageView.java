/*
 * ImageView subclass that adds no behaviour; the two-argument constructor lets layout XML inflate
 * it.
 */
package com.selrovex.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The pause ad's image.
 */
public class TraceAdImageView extends ImageView {
    public TraceAdImageView(Context context) {
        this(context, null);
    }

    public TraceAdImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
