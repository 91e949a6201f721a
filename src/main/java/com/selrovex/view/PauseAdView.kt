/*
 * Shows a pause-screen ad image from an inflated layout and can add a QR code view beside it in
 * the parent container. Child views are looked up by id and cached, and the QR code is removed
 * from the parent whenever this view stops being visible.
 */
package com.selrovex.view

import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import com.selrovex.R
import com.zhy.autolayout.AutoFrameLayout

import qrcode.QrCodeView

class PauseAdView(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : AutoFrameLayout(context, attrs, defStyle) {
    private var qrCodeView: QrCodeView? = null
    val viewCache = mutableMapOf<Int, View>()

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)

    init {
        // Inflating with attachToRoot true makes the layout's children direct children of this
        // view, so the id lookups below can find them.
        LayoutInflater.from(context).inflate(R.layout.view_pause_ad, this, true)
        getAdView().setImageResource(R.drawable.ic_ad_key_down)
    }

    private fun removeQrCode() {
        if (qrCodeView == null || parent == null) return
        (parent as ViewGroup).removeView(qrCodeView)
        qrCodeView = null
    }

    /**
     * Only non-null lookups are cached, so a missing id is searched again on every call.
     */
    fun findCachedView(id: Int) = if (viewCache.containsKey(id)) {
        viewCache[id]
    } else {
        findViewById<View>(id)
                ?.also { view -> viewCache[id] = view }
    }


    fun assignPauseId() {
        id = R.id.mPauseAd
    }

    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        // Both INVISIBLE and GONE remove the QR code.
        if (visibility != View.VISIBLE)
            removeQrCode()
    }

    fun showQrCode(bitmap: Bitmap, params: ViewGroup.LayoutParams? = null) {
        (findCachedView(R.id.mIvKey0))!!.visibility = View.VISIBLE
        (findCachedView(R.id.mTvKeyDesc))!!.visibility = View.VISIBLE
        (parent as ViewGroup?)?.also { container ->
            qrCodeView = QrCodeView(context).also { view ->
                view.setQrCode(bitmap)
                // The rules refer to this view's current id, such as the one assignPauseId sets;
                // -2 is WRAP_CONTENT for both dimensions.
                if (params == null) container.addView(view, 1, RelativeLayout.LayoutParams(-2, -2).apply {
                    addRule(RelativeLayout.ALIGN_BOTTOM, id)
                    addRule(RelativeLayout.LEFT_OF, id)
                })
                else container.addView(view, 1, params)
            }
        }
    }

    fun getAdView(): ImageView = findCachedView(R.id.mIvAd)!! as TraceAdImageView
}
