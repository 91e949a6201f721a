/*
 * A text view that moves as a frame around the focused view. runTranslateAnimation, called
 * directly or from the global focus listener, measures the border and the target in the border's
 * parent. It then reads per-view tags for scale, vertical trim, alpha, duration, a fixed rect, a
 * no-move flag and regular padding, and animates its own translation, size and alpha to wrap the
 * target. ScaleView carries the size changes by writing layout params each frame. Only one
 * animation set is kept, and starting a new flight cancels the running one.
 */
package com.widget.view;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;

import com.widget.R;
import com.widget.utils.FocusUtils;

import screen.ScreenUtils;

public class FocusBorderView extends AppCompatTextView {

	/**
	 * These fields are static, so setBorderSize on any instance changes them for all instances.
	 */
	private static int X_BORDER_SIZE;
	private static int Y_BORDER_SIZE;


	public static int FOCUS_BORDER_SCALE_X_KEY = 100;
	public static int FOCUS_BORDER_SCALE_Y_KEY = 101;
	/**
	 * This is the duration in milliseconds for the next flight. It is copied from TRAN_DUR_ANIM at
	 * construction, and it is overwritten by the duration tags and by the delayed retry.
	 */
	private int tranDurAnim = TRAN_DUR_ANIM;
	/**
	 * width and height hold the target size of the last flight, which flyListener writes into the
	 * layout params.
	 */
	private int width;
	private int height;

	private AnimatorSet animSet;
	/**
	 * offsetX is subtracted from both edges of every target rect, shifting the border left by that
	 * amount.
	 */
	private int offsetX;

	public FocusBorderView(Context context) {
		super(context);
		initFocusBorderView();
	}

	public FocusBorderView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initFocusBorderView();
	}

	public FocusBorderView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initFocusBorderView();
	}

	public static int TRAN_DUR_ANIM=200;

	/**
	 * ScaleView is the property target that lets ObjectAnimator set width and height. The getters
	 * read layout params, so they can return MATCH_PARENT or WRAP_CONTENT instead of pixels. Each
	 * setter requests a layout.
	 */
	public class ScaleView{
		private View view;
		private int width;
		private int height;

		public ScaleView(View view) {
			this.view = view;
		}

		public int getHeight() {
			return view.getLayoutParams().height;
		}
		public int getWidth() {
			return view.getLayoutParams().width;
		}

		public void setHeight(int t) {
			height = t;
			view.getLayoutParams().height = t;
			view.requestLayout();
		}
		public void setWidth(int t) {
			width = t;
			view.getLayoutParams().width = t;
			view.requestLayout();
		}
	}


	@SuppressLint("NewApi")
	private Animator.AnimatorListener flyListener = new Animator.AnimatorListener() {
		@Override
		public void onAnimationStart(Animator animation) {
			ViewGroup.LayoutParams layoutParams = getLayoutParams();
			layoutParams.width = width;
			layoutParams.height = height;
			setLayoutParams(layoutParams);
		}

		@Override
		public void onAnimationEnd(Animator animation) {

		}

		@Override
		public void onAnimationCancel(Animator animation) {

		}

		@Override
		public void onAnimationRepeat(Animator animation) {

		}
	};

	/**
	 * toX and toY are translations from the border's layout position. The scale values only gate
	 * the animation: with alpha 1, a target width of 0 gives scaleX 0 and nothing runs. With alpha
	 * 0, both factors become 5 divided by the current size, so a fade-out still runs.
	 */
	@SuppressLint("NewApi")
	private void flyWhiteBorder(final View toView,float alpha,
			int fixHeight, final int width, final int height,
			float toX, float toY) {
		final int startWidth = getWidth();
		final int startHeight = getHeight();
		float scaleX = width / (float) startWidth;
		float scaleY = height / (float) startHeight;
		if (alpha == 0f) {
			scaleY = 5f/ (float) startHeight;
			scaleX = 5f/ (float) startWidth;
		}
		if (scaleX != 0f && scaleY != 0f) {
			ObjectAnimator animator1 = ObjectAnimator.ofInt(new ScaleView(this),
					"width", startWidth, width);
			ObjectAnimator animator2 = ObjectAnimator.ofInt(new ScaleView(this),
					"height", startHeight, height);
			// The translation is corrected by half the size change, using integer division.
			// Example: start width 200, target width 240 and toX 100 give translationX 100 + (-40
			// / 2) = 80. On the Y axis, fixHeight is subtracted as well.
			ObjectAnimator translationX = ObjectAnimator.ofFloat(this,
					"translationX", toX+(startWidth-width)/2);
			ObjectAnimator translationY = ObjectAnimator.ofFloat(this,
					"translationY", toY +(startHeight-height)/2 - fixHeight);
			animator1.addListener(new Animator.AnimatorListener() {
				@Override
				public void onAnimationStart(Animator animation) {
					// The default focus background is used only when the target carries no
					// background tag. At the end of the animation, the tag's resource id is
					// applied.
					if(toView.getTag(R.id.focus_boder_bg)==null){
						setBackgroundResource(R.drawable.poster_focus);
					}
				}

				@Override
				public void onAnimationRepeat(Animator animation) {

				}

				@Override
				public void onAnimationEnd(Animator animation) {

					Object tag = toView.getTag(R.id.focus_boder_bg);
					if(tag!=null){
						setBackgroundResource((Integer) tag);
					}

					// The layout params are snapped to the exact target size in case the last
					// animated frame did not land on it.
					ViewGroup.LayoutParams layoutParams = getLayoutParams();
					if(layoutParams.width!=width||layoutParams.height!=height){
						layoutParams.width = width;
						layoutParams.height = height;
						requestLayout();
					}
				}

				@Override
				public void onAnimationCancel(Animator animation) {

				}
			});
			// The previous set is cancelled so that two sets do not animate the same properties at
			// once.
			if (animSet != null) {
				animSet.cancel();
			}
			ObjectAnimator na=ObjectAnimator.ofFloat(this, "alpha", alpha);

			animSet = new AnimatorSet();
			animSet.playTogether(translationX,translationY,animator1,animator2,na);
			animSet.setDuration(tranDurAnim);
			animSet.start();
		}
	}

	/**
	 * Returns the offset in the border's parent. If the lookup throws, for example because
	 * targetView is outside that parent, the exception is printed and the rect is returned as it
	 * stands.
	 */
	public Rect findLocationWithView(View targetView) {
		ViewGroup parentView = ((ViewGroup) this.getParent());
		Rect storing = new Rect();
		try {
			parentView.offsetDescendantRectToMyCoords(targetView,storing);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return storing;
	}

	private void initFocusBorderView() {
		
	}


	/**
	 * Each call adds another listener, so calling this repeatedly makes every focus change start
	 * several flights.
	 */
	public void initOnGlobalFocusChangeListener(){
		getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
			@Override
			public void onGlobalFocusChanged(View oldFocus, View newFocus) {
				runTranslateAnimation(newFocus);
			}
		});
	}

	public void resetTranDurAnim(){
		this.tranDurAnim=TRAN_DUR_ANIM;
	}
	/**
	 * Scale tags must be Float values, or the cast throws. A missing tag means a scale of 1.
	 */
	public void runTranslateAnimation(View toView){
		if(toView==null){
			return;
		}
		toView=FocusUtils.getCurFocusView(toView);
		Object w = toView.getTag(R.id.focus_boder_scale_x);
		Object h = toView.getTag(R.id.focus_boder_scale_y);
		runTranslateAnimation(toView, w!=null?(Float) w:1.0F,h!=null?(Float) h:1.0F);
	}

	public void runTranslateAnimation(final View toView, final float scalex,
                                      final float scaley){

		if (getWidth() == 0 || getHeight() == 0) {
			// not laid out yet: give the border a size and retry later without animation
			setWidth(10);
			setHeight(10);
			// This cast requires the border's parent to be a RelativeLayout.
			RelativeLayout.LayoutParams layoutParams = (android.widget.RelativeLayout.LayoutParams) getLayoutParams();
			layoutParams.width=20;
			layoutParams.height=20;
			setLayoutParams(layoutParams);
			// new Handler() binds to the calling thread's looper, so this method must run on a
			// looper thread such as the UI thread. The retry runs with duration 0, so the border
			// jumps into place, and the duration is then reset to TRAN_DUR_ANIM.
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					setTranDurAnim(0);
					runTranslateAnimation(toView,scalex, scaley);
					resetTranDurAnim();
				}
			}, 200);
			return;
		}
		if (toView.getWidth() == 0 || toView.getHeight() == 0) {
			return;
		}
		// A no_trans tag set to true leaves the border where it is.
		Object noAnim = toView.getTag(R.id.focus_boder_no_trans);
		if(noAnim!=null&&(boolean)noAnim){
			return;
		}
		// The decrease_y tag is an Integer number of pixels removed from the height. Half of it is
		// also passed on to lift the border.
		Object ft = toView.getTag(R.id.focus_boder_decrease_y);
		int fixHeight=0;
		if(ft!=null){
			fixHeight=(int) ft;
		}

		Object aphlaObject = toView.getTag(R.id.focus_boder_aphla);
		float aphla=1;
		if(aphlaObject!=null){
			aphla= (float) aphlaObject;
		}
		// A duration tag is stored in the field and not restored, so it also applies to later
		// targets that carry no duration tag.
		int durTranAnim=tranDurAnim;
		Object durObject = toView.getTag(R.id.focus_boder_durtion);
		if(durObject!=null){
			durTranAnim= (int) durObject;
		}
		setTranDurAnim(durTranAnim);


		Rect curFromBorderRect = findLocationWithView(this);
		Rect toBorderRect = findLocationWithView(toView);
		int width = toView.getWidth();
		int height = toView.getHeight();
		if (width == 0 || height == 0)
			return;
		// The next_rect tag replaces both the measured position and the size. It is copied so that
		// subtracting offsetX below does not change the tagged rect.
		Object toRectTag = toView.getTag(R.id.focus_boder_next_rect);
		if(toRectTag!=null){
			toBorderRect=new Rect((Rect) toRectTag);
			width=toBorderRect.right-toBorderRect.left;
			height=toBorderRect.bottom-toBorderRect.top;
		}

		toBorderRect.right=toBorderRect.right-offsetX;
		toBorderRect.left=toBorderRect.left-offsetX;
		float finalToBorderX;
		float finalToBorderY;
		float finalToWidth;
		float finalToHeight;
		// Without the regular tag, the border shifts by 6 width units and 3 height units and grows
		// by 13 and 10. With it, there is no shift and it grows by 48 and 46. Example: a 200x100
		// target at scale 1 with no trim becomes 200 + getWidthSize(13) wide.
		if(toView.getTag(R.id.focus_boder_regular)==null){
			finalToBorderX=(toBorderRect.left - curFromBorderRect.left)


					+ ScreenUtils.getWidthSize(6);
			finalToBorderY=(toBorderRect.top - curFromBorderRect.top)



					- ScreenUtils.getHeightSize(3);
			finalToWidth=width*scalex+ScreenUtils.getWidthSize(13);
			finalToHeight=height*scaley-fixHeight+ScreenUtils.getWidthSize(10);
		}else{
			finalToBorderX=(toBorderRect.left - curFromBorderRect.left);
			finalToBorderY=(toBorderRect.top - curFromBorderRect.top);
			finalToWidth=width*scalex+ScreenUtils.getWidthSize(48);
			finalToHeight=height*scaley-fixHeight+ScreenUtils.getWidthSize(46);
		}



		// Half the difference between the target size and the border's current size is added,
		// using integer division. Example: a 200-wide target and a 100-wide border add 50.
		finalToBorderX+=(width-getWidth())/2;
		finalToBorderY+=(height-getHeight())/2;

		if(finalToWidth!=0&&height!=0){
			// These values are stored for flyListener before the flight starts.
			this.width=((int) finalToWidth);
			this.height=((int) finalToHeight);
			flyWhiteBorder(toView,aphla,fixHeight/2, ((int) finalToWidth), ((int) finalToHeight),finalToBorderX, finalToBorderY);
		}
	
	}
	
	/**
	 * The values are written to static fields, so they are shared by all instances.
	 */
	public void setBorderSize(int x,int y){
		X_BORDER_SIZE=x;
		Y_BORDER_SIZE=y;
	}

	public void setOffsetX(int offsetX) {
		this.offsetX = offsetX;
	}

	public void setTranDurAnim(int tranDurAnim) {
		this.tranDurAnim = tranDurAnim;
	}
}
