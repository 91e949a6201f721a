/*
 * A vertical, horizontally centred status indicator stacks a latency label, an error icon and a
 * thin connection bar. The constructor creates and adds the three children once, with the label
 * and icon hidden. updateState then chooses which child shows and whether the bar's frame
 * animation runs. Every state except Checking stops any running animation before restoring the
 * bar's static image.
 */
package com.module.view

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.AnimationDrawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.module.R
import com.zhy.autolayout.AutoLinearLayout
import screen.ScreenUtils

class NetConnectStatusView : AutoLinearLayout {

    /**
     * These three children are lazy, but the constructor touches each one, so all exist before any
     * updateState call.
     */
    private val mTvDelay: TextView by lazy { TextView(context) }
    private val mIvError: ImageView by lazy { ImageView(context) }
    private val mIvConnect: ImageView by lazy { ImageView(context) }

    constructor(context: Context?, attributeSet: AttributeSet?) : super(context, attributeSet) {
        orientation = LinearLayout.VERTICAL
        setGravity(Gravity.CENTER_HORIZONTAL)

        mTvDelay.setTextColor(Color.WHITE)
        // The scaled size is passed as raw pixels, so Android applies no further sp scaling to it.
        mTvDelay.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleHeight(28).toFloat())
        mTvDelay.setBackgroundResource(R.drawable.bg_net_check_delay)
        mTvDelay.setPadding(ScreenUtils.scaleWidth(16), 0, ScreenUtils.scaleWidth(16), 0)
        mTvDelay.gravity = Gravity.CENTER
        mTvDelay.visibility = View.GONE
        val delayLayoutParams = AutoLinearLayout.LayoutParams(
            LinearLayout.LayoutParams.WRAP_CONTENT,
            ScreenUtils.scaleHeight(48)
        )
        addView(mTvDelay, delayLayoutParams)

        mIvError.setImageResource(R.mipmap.ic_net_check_error)
        val errorLayoutParams = AutoLinearLayout.LayoutParams(ScreenUtils.scaleWidth(48), ScreenUtils.scaleHeight(48))
        mIvError.visibility = View.GONE
        addView(mIvError, errorLayoutParams)

        // The bar image is set as a background, not a source, because updateState reads the
        // background back to run its frame animation.
        mIvConnect.setBackgroundResource(R.mipmap.ic_connecting_default)
        val connectLayoutParams: LinearLayout.LayoutParams =
            AutoLinearLayout.LayoutParams(ScreenUtils.scaleWidth(156), ScreenUtils.scaleHeight(6))
        connectLayoutParams.topMargin = ScreenUtils.scaleHeight(23)
        addView(mIvConnect, connectLayoutParams)
    }

    /**
     * Each branch sets both visibilities and returns. The delay text is kept across Checking and
     * Error, and only Default clears it.
     */
    fun updateState(state: ConnectState, delay: Long) {
        if (state == ConnectState.Default) {
            mTvDelay.visibility = View.GONE
            mIvError.visibility = View.GONE
            mTvDelay.text = ""
            (mIvConnect.background as? AnimationDrawable)?.stop()
            mIvConnect.setBackgroundResource(R.mipmap.ic_connecting_default)
            return
        }
        if (state == ConnectState.Checking) {
            mTvDelay.visibility = View.GONE
            mIvError.visibility = View.GONE
            // The new background must be set before the cast below reads it. If it is not an
            // AnimationDrawable, the safe cast makes start a no-op.
            mIvConnect.setBackgroundResource(R.drawable.connecting)
            (mIvConnect.background as? AnimationDrawable)?.start()
            return
        }
        if (state == ConnectState.Connected) {
            // Integer division truncates, so 1500 shows as "1s" and 999 as "999ms".
            mTvDelay.visibility = View.VISIBLE
            mIvError.visibility = View.GONE
            // Delays of a second or more are shown in whole seconds
            mTvDelay.text = if (delay >= 1000) {
                "${delay / 1000}s"
            } else {
                "${delay}ms"
            }
            (mIvConnect.background as? AnimationDrawable)?.stop()
            mIvConnect.setBackgroundResource(R.mipmap.ic_connecting_default)
            return
        }
        // The previous delay text stays on the hidden label.
        if (state == ConnectState.Error) {
            mTvDelay.visibility = View.GONE
            mIvError.visibility = View.VISIBLE
            (mIvConnect.background as? AnimationDrawable)?.stop()
            mIvConnect.setBackgroundResource(R.mipmap.ic_connecting_default)
            return
        }
    }

    enum class ConnectState {
        Default, Checking, Connected, Error
    }
}
