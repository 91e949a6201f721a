/*
 * Compound view that inflates an icon and a text child into itself, with the icon taken from the
 * src XML attribute. Init reads the attribute, then inflates, then applies the icon; the text is
 * set later through setViewText.
 */
package com.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.module.R
import com.zhy.autolayout.AutoLinearLayout

class CustomImageTextView(context: Context, attrs: AttributeSet) :
    AutoLinearLayout(context, attrs, 0) {
    private var iconView: ImageView
    private var textView: TextView
    /**
     * -1 means src was not given, so the layout's own image is kept.
     */
    private var iconResId = -1

    fun setViewText(text: String) {
        textView.text = text
    }

    init {
        val typeArray = context.obtainStyledAttributes(attrs, R.styleable.CustomImageTextView)
        val n = typeArray.getIndexCount()
        for (i in 0 until n) {
            val attr = typeArray.getIndex(i)
            when (attr) {
                R.styleable.CustomImageTextView_src -> {
                    // If src is present but not a resource, icon_nation_add is used.
                    iconResId =
                        typeArray.getResourceId(attr, R.drawable.icon_nation_add)
                }
            }
        }
        typeArray.recycle()
        // attachToRoot true makes the result this view itself, so the lookups search its new
        // children.
        val inflate = LayoutInflater.from(context).inflate(R.layout.layout_image_textview, this, true)
        iconView = inflate.findViewById<View>(R.id.mImageIcon) as ImageView
        textView = inflate.findViewById<View>(R.id.mText) as TextView
        if (iconResId != -1) {
            iconView.setImageResource(iconResId)
        }
    }
}
