/*
 * Resets the play-status icon after the pause-ad slide animation ends or is cancelled. If the ad
 * is already hidden and the icon is still shifted, it moves the icon back to zero X and Y offset,
 * so a slide that finishes late cannot leave it out of place.
 */
package com.live.view

import android.animation.Animator
import android.widget.ImageView

import com.live.R

class AdAnimatorListener(private val view: BackInfoBarView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        if (!view.isAdVisible() && view.findViewById<ImageView>(R.id.mIvPlayStatus).translationX != 0f) {
            view.findViewById<ImageView>(R.id.mIvPlayStatus).translationX = 0f
            view.findViewById<ImageView>(R.id.mIvPlayStatus).translationY = 0f
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        if (!view.isAdVisible() && view.findViewById<ImageView>(R.id.mIvPlayStatus).translationX != 0f) {
            view.findViewById<ImageView>(R.id.mIvPlayStatus).translationX = 0f
            view.findViewById<ImageView>(R.id.mIvPlayStatus).translationY = 0f
        }
    }

    override fun onAnimationRepeat(animation: Animator) {

    }
}
