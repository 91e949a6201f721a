/*
 * A GridView that draws its selected child last so that it overlaps its neighbours, and that
 * reports touch mode whenever it lacks focus.
 */
package com.widget.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.GridView;

public class GridViewTV extends GridView {

	public GridViewTV(Context context) {
	    this(context, null);
	}

	public GridViewTV(Context context, AttributeSet attrs) {
		super(context, attrs);
		init(context, attrs);
	}
	
	private void init(Context context, AttributeSet attrs) {
		// 设置子View绘制顺序可以被重写这样就可以保证绘制选择item永远在最后
		setChildrenDrawingOrderEnabled(true);
	}

	/**
	 * The selected child and the last child swap places in drawing order, while every other index
	 * maps to itself. Example: first visible 10, selected 12 and 6 children make i = 2 return 5
	 * and i = 5 return 2.
	 */
	@Override
	protected int getChildDrawingOrder(int childCount, int i) {
		int selectedIndex = getSelectedItemPosition() - getFirstVisiblePosition();
		if (getSelectedItemPosition() != -1 && selectedIndex >= 0 && selectedIndex < childCount) {
			if (getFirstVisiblePosition() + i == getSelectedItemPosition()) {
				return childCount-1;
			}
			if(i == childCount - 1){
				return getSelectedItemPosition() - getFirstVisiblePosition();
			}
		}
		return i;
	}
	
	/**
	 * While unfocused, the grid claims touch mode, so AbsListView logic that checks touch mode
	 * behaves as it does in touch mode.
	 */
	@Override
	public boolean isInTouchMode() {
		if (hasFocus() == false) {
			return true;
		}
		return super.isInTouchMode();
	}

	/**
	 * Focus is requested first, entering touch mode if needed, and then the position is selected.
	 */
	public void setDefualtSelect(int position) {
		requestFocusFromTouch();
		setSelection(position);
	}
	
}
