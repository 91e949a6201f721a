/*
 * Answers D-pad focus questions for list- and grid-based layouts. getCurFocusView narrows a
 * focused ListView or GridView to its selected row, and the other methods start from that view.
 * hasNextView and nextFocusViewIsValid map an arrow key to a focus direction and ask the framework
 * for the next view. The two validity checks measure a view's horizontal offset inside a given
 * parent and accept it only if its offset plus width plus 50 stays within 1920 and its offset is
 * not negative.
 */
package com.widget.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.ListView;

public class FocusUtils {
	/**
	 * curView must be a descendant of v's parent, or the offset lookup throws. Example: offset
	 * 1700 and width 200 give 1700 + 200 + 50 = 1950, which is above 1920, so the result is false.
	 */
	public static boolean curFocusViewIsValid(View v,View curView) {
		if (curView == null) {
			return false;
		}
	    // The rect starts empty, so after offsetting, both right and left hold the view's x offset
	    // in the parent.
	    Rect point = findLocationWithView((ViewGroup) v.getParent(), curView);
		return !(point.right + curView.getWidth() + 50 > 1920 || point.left < 0);
	}

	/**
	 * offsetDescendantRectToMyCoords throws IllegalArgumentException when targetView is not a
	 * descendant of parentView.
	 */
	public static Rect findLocationWithView(ViewGroup parentView, View targetView) {
		Rect storing = new Rect();
		parentView.offsetDescendantRectToMyCoords(targetView, storing);
		return storing;
	}

	/**
	 * Returns null only when the activity has no focused view. A focused list or grid with no
	 * selected item falls back to the list or grid itself.
	 */
	public static View getCurFocusView(Activity ac){
		View currentFocus = ac.getCurrentFocus();
		if(currentFocus==null){
			return null;
		}
		View curFocusView=null;
		if(currentFocus instanceof ListView){
			curFocusView=((ListView) currentFocus).getSelectedView();
		}
		if(currentFocus instanceof GridView){
			curFocusView=((GridView) currentFocus).getSelectedView();
		}
		if(curFocusView==null){
			curFocusView=currentFocus;
		}
		return curFocusView;
	}

	public static View getCurFocusView(View currentFocus){
		if(currentFocus==null){
			return null;
		}
		View curFocusView=null;
		if(currentFocus instanceof ListView){
			curFocusView=((ListView) currentFocus).getSelectedView();
		}
		if(currentFocus instanceof GridView){
			curFocusView=((GridView) currentFocus).getSelectedView();
		}
		if(curFocusView==null){
			curFocusView=currentFocus;
		}
		return curFocusView;
	}

	/**
	 * Only the four D-pad arrow keys are handled, and any other key gives false. The result is
	 * true only when a next view exists and is neither a Button nor an ImageView, including their
	 * subclasses.
	 */
	public static boolean hasNextView(View mainView, Activity ac, KeyEvent event) {
		int direction;
		switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				direction = View.FOCUS_LEFT;
				break;
			case KeyEvent.KEYCODE_DPAD_UP:
				direction = View.FOCUS_UP;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				direction = View.FOCUS_RIGHT;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				direction = View.FOCUS_DOWN;
				break;
			default:
				return false;
		}
		View curFocusView = getCurFocusView(ac);
		if(curFocusView==null){
			return false;
		}
		// focusSearch asks the framework for the nearest focusable view in that direction from the
		// current item.
		View nextView = curFocusView.focusSearch(direction);
		if (nextView == null) {
			return false;
		}
		if (nextView instanceof Button) {
			return false;
		}
		if (nextView instanceof ImageView) {
			return false;
		}
		return true;
	}

	/**
	 * Applies the same horizontal bounds rule as curFocusViewIsValid, but to the view that focus
	 * would move to.
	 */
	public static boolean nextFocusViewIsValid(View v,Activity ac,KeyEvent event) {
		int direction;
		switch (event.getKeyCode()) {
			case KeyEvent.KEYCODE_DPAD_LEFT:
				direction = View.FOCUS_LEFT;
				break;
			case KeyEvent.KEYCODE_DPAD_UP:
				direction = View.FOCUS_UP;
				break;
			case KeyEvent.KEYCODE_DPAD_RIGHT:
				direction = View.FOCUS_RIGHT;
				break;
			case KeyEvent.KEYCODE_DPAD_DOWN:
				direction = View.FOCUS_DOWN;
				break;
			default:
				return false;
		}
		View curFocusView = getCurFocusView(ac);
		if(curFocusView==null){
			return false;
		}
		View nextView = curFocusView.focusSearch(direction);
		if (nextView == null) {
			return false;
		}
		Rect point;
		try {
			point = findLocationWithView((ViewGroup) v.getParent(), nextView);
		} catch (IllegalArgumentException e) {
			return false;
		}

		return !(point.right + nextView.getWidth() + 50 > 1920 || point.left < 0);
	}
}
