/*
 * A frame layout that hands child drawing order and bringChildToFront over to a WidgetTvViewBring
 * helper created at construction.
 */
package com.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.zhy.autolayout.AutoFrameLayout;

public class FrameMainLayout extends AutoFrameLayout {


	WidgetTvViewBring mWidgetTvViewBring;
	public FrameMainLayout(Context context) {
		super(context);
		init(context);
	}

	public FrameMainLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context);
	}
	public FrameMainLayout(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		init(context);
	}

	private void init(Context context) {
		// Custom drawing order must be enabled here, or getChildDrawingOrder is never consulted.
		setChildrenDrawingOrderEnabled(true);
		mWidgetTvViewBring=new WidgetTvViewBring(this);
	}

	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		return mWidgetTvViewBring.getChildDrawingOrder(childCount, i);
	}
	/**
	 * super is not called, so the child's position and drawing order are left entirely to the
	 * helper.
	 */
	@Override
	public void bringChildToFront(View child) {
		mWidgetTvViewBring.bringChildToFront(this,child);
	}
}
