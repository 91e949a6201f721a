/*
 * An image view that shows or hides itself and, while shown, runs one of two animations: a frame
 * animation on its background drawable or an optional property animator, selected by
 * frameAnimation. Setting shouldShow drives start, stop and visibility together. As a lifecycle
 * observer, it starts on resume and stops on pause, but both do nothing while shouldShow is false.
 */
package com.prinolix.view

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent

class LevelImageView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs), LifecycleObserver {
	
	/**
	 * Used only when frameAnimation is false; null leaves nothing to run.
	 */
	private var animator: ObjectAnimator? = null
	/**
	 * When true, background must be an AnimationDrawable, since both methods cast it unchecked.
	 */
	private var frameAnimation = false
	
	var mImageLevel = 0
		set(level) {
			if (level == field) return
			super.setImageLevel(level)
			field = level
		}
	
	var shouldShow = false
		set(show) {
			if (show == field) return
			// The field is set before starting because startAnimation returns early unless
			// shouldShow is already true. Stopping runs first, while shouldShow is still true.
			if (!show) stopAnimation()
			field = show
			if (show) {
				startAnimation()
			} else {
				stopAnimation()
			}
			// GONE rather than INVISIBLE, so the hidden view takes no layout space.
			visibility = if (show) View.VISIBLE else View.GONE
		}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	fun startAnimation() {
		if (!shouldShow) return
		if (frameAnimation) {
			if (!(background as AnimationDrawable).isRunning) (background as AnimationDrawable).start()
		} else {
			// The isRunning check keeps a resume from restarting a running animator from its
			// beginning.
			animator?.let { if (!it.isRunning) it.start() }
		}
	}
	
	@OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
	fun stopAnimation() {
		if (!shouldShow) return
		if (frameAnimation) {
			if ((background as AnimationDrawable).isRunning) (background as AnimationDrawable).stop()
		} else {
			// cancel leaves the property at its current value instead of jumping to the end value.
			animator?.let { if (it.isRunning) it.cancel() }
		}
	}
}
