/*
 * Caps the height of a linear layout at a maximum read from the forceMaxHeight attribute and
 * scaled by ScreenUtils.scaleHeight. Without a positive maximum it measures exactly like its
 * parent class.
 */
package com.module.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;

import com.module.R;
import com.zhy.autolayout.AutoLinearLayout;

import java.util.LinkedHashMap;
import java.util.Map;

import screen.ScreenUtils;

public final class MaxHeightLinearLayout extends AutoLinearLayout {

    private int maxHeight;

    public  Map viewCache;

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int heightMeaSize = MeasureSpec.getSize(heightMeasureSpec);
        int heightMeaMode = MeasureSpec.getMode(heightMeasureSpec);
        // A height is lowered only when it exceeds the cap, and an EXACTLY spec is never changed.
        // With a cap of 400 and AT_MOST 900, the layout measures against AT_MOST 400.
        if (this.maxHeight > 0 && heightMeaSize > this.maxHeight && heightMeaMode != MeasureSpec.EXACTLY) {
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(this.maxHeight, heightMeaMode));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }

    }

    public MaxHeightLinearLayout( Context context,  AttributeSet set) {
        this(context, set, 0);
    }

    public MaxHeightLinearLayout( Context context,  AttributeSet set, int defStyleAttr) {
        super(context, set, defStyleAttr);
        this.maxHeight = -1;
        this.viewCache = new LinkedHashMap();
        if (set != null) {
            TypedArray typedArray = context.obtainStyledAttributes(set, R.styleable.MaxHeightLinearLayout);
            // A missing attribute gives -1, which skips the scaling below and turns the cap off in
            // onMeasure.
            this.maxHeight = (int)typedArray.getDimension(R.styleable.MaxHeightLinearLayout_forceMaxHeight, -1.0F);
            if (this.maxHeight > 0) {
                this.maxHeight = ScreenUtils.scaleHeight(this.maxHeight);
            }

            typedArray.recycle();
        }

    }
}
