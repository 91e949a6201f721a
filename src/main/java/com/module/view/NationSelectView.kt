/*
 * Focusable selector row that shows a nation name and opens a NationPopupWindow below itself when
 * clicked. Picking an entry in the popup writes the name into the row, forwards the choice to the
 * registered listener and closes the popup. Closing restores the highlighted look. Highlighting
 * follows focus and is turned off while the popup is open. The popup size comes from styled
 * attributes passed through ScreenUtils.scaleSize.
 */
package com.module.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import app.data.NationPopupWindow
import com.module.R
import com.zhy.autolayout.AutoLinearLayout
import screen.ScreenUtils

class NationSelectView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet
) : AutoLinearLayout(context, attrs, 0), View.OnClickListener, View.OnKeyListener, View.OnFocusChangeListener {

    var viewCache: MutableMap<Int, View> = mutableMapOf()

    /**
     * Created with the view's context; its size and listeners are set in init.
     */
    var nationPopupWindow: NationPopupWindow = NationPopupWindow(context)
    private var itemClickListener: OnNationSelectedListener? = null
    private var clickCallback: OnClickListener? = null
    private var nationNameView: TextView? = null
    private var lineImage: ImageView? = null

    /**
     * Used when the layout gives no popWidth or popHeight attribute.
     */
    private var popWidth: Int = 360
    private var popHeight: Int = 640

    private lateinit var rootView: View

    /**
     * Sets itself as its own focus, click and key listener, reads the size attributes, and
     * inflates the content before configuring the popup. The popup therefore gets the sizes read
     * from the attributes.
     */
    init {

        isFocusable = true
        isFocusableInTouchMode = true
        isClickable = true
        onFocusChangeListener = this
        setOnClickListener(this)
        setOnKeyListener(this)

        val array = context.obtainStyledAttributes(attrs, R.styleable.NationSelectView)
        val N = array.indexCount
        // Iterates only the attributes actually set, so absent ones keep the field defaults.
        for (i in 0 until N) {
            val attr = array.getIndex(i)
            when (attr) {
                R.styleable.NationSelectView_popWidth -> popWidth = array.getInt(attr, 360)
                R.styleable.NationSelectView_popHeight -> popHeight = array.getInt(attr, 640)
            }
        }
        // A TypedArray must be recycled once read.
        array.recycle()

        rootView = LayoutInflater.from(context).inflate(R.layout.layout_nation_selecte_view, this, true)
        nationNameView = rootView.findViewById<View>(R.id.mTextNationName) as TextView
        lineImage = rootView.findViewById<View>(R.id.mImageLine) as ImageView

        nationPopupWindow.setListener(object : NationPopupWindow.OnNationSelectListener {
            // Runs in this order: update the label, notify the outside listener, then dismiss,
            // which fires the dismiss listener below.
            override fun onNationSelected(position: Int, nation: String, nationCode: String) {
                nationNameView?.text = nation
                itemClickListener?.onNationSelected(position, nation, nationCode)
                nationPopupWindow.dismiss()
            }
        })
        nationPopupWindow.width = ScreenUtils.scaleSize(popWidth)
        nationPopupWindow.height = ScreenUtils.scaleSize(popHeight)
        // Fires on every dismissal, including after a selection or the back key in onKey, and
        // restores the highlight.
        nationPopupWindow.setOnDismissListener {
            setHighlighted(true)
        }
    }

    /**
     * Switches background and divider colour between the highlighted and plain styles.
     */
    fun setHighlighted(highlighted: Boolean) {
        if (highlighted) {
            //背景
            setBackgroundResource(R.drawable.bg_dialog_rounded_rectangle_red)
            //线条
            lineImage?.setImageResource(R.color.color_ffffff)
        } else {
            //背景
            setBackgroundResource(R.mipmap.bg_dialog_edit)
            //线条
            lineImage?.setImageResource(R.color.color_5c6066)
        }
    }

    /**
     * Notifies the optional click callback first. Then opens the popup under the clicked view with
     * no offset and drops the highlight while it is open.
     */
    override fun onClick(v: View?) {
        clickCallback?.onClick(v)

        nationPopupWindow.showAsDropDown(v, 0, 0)
        setHighlighted(false)
    }

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        setHighlighted(hasFocus)
    }

    /**
     * Back key-down closes the popup, but false is returned so the event keeps propagating.
     */
    override fun onKey(v: View?, keyCode: Int, event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when(keyCode) {
                KeyEvent.KEYCODE_BACK -> {
                    nationPopupWindow.dismiss()
                }
            }
        }
        return false
    }

    /**
     * Receives the position, display name and code of the chosen nation.
     */
    interface OnNationSelectedListener {
        fun onNationSelected(position: Int, nation: String, nationCode: String)
    }

    fun setNationName(nation: String) {
        nationNameView?.text = nation
    }

    fun setOnItemClickListener(listener: OnNationSelectedListener) {
        itemClickListener = listener
    }

    fun setOnClickCallback(listener: OnClickListener) {
        clickCallback = listener
    }
}
