/*
 * Builds a clockwise rounded-rectangle path covering a w-by-h area from the origin, with radius r
 * for every corner.
 */
package com.widget.utils;

import android.graphics.Path;
import android.graphics.RectF;

public class DrawUtils {
	public static Path addRoundPath3(int w,int h,float r){
		Path path=new Path();
		path.addRoundRect(new RectF(0,0,w,h),r,r, Path.Direction.CW);
		return path;
	}
}
