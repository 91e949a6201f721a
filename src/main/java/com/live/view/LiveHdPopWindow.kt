/*
 * Shows a fixed-size popup list of options in a vertical RecyclerView. setData turns each item
 * into its toString text for OptionAdapter. When the user picks an item, the popup records the
 * index, tells the listener and dismisses itself. selectItem highlights an existing choice and
 * checks bounds against the last data passed to setData, so it should be called after setData.
 */
package com.live.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OptionAdapter
import screen.ScreenUtils
import com.live.R

internal class LiveHdPopWindow(
    private val context: Context,
    contentView: View
) : PopupWindow(contentView, ScreenUtils.dp(180), ScreenUtils.dp(133)), OptionAdapter.OptionAdapterListener {
    private var listener: OnSizeSelectedListener? = null
    /**
     * Set in init, which the init block runs during construction, so it is ready before setData or
     * selectItem.
     */
    private lateinit var mApter: OptionAdapter
    private lateinit var mRecycler: RecyclerView
    private var selectedIndex = 0
    /**
     * 视频展示尺寸Data
     */
    private var data: ArrayList<Any> = ArrayList()


    init {
        init()
    }

    private fun init() {
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        mRecycler = getContentView().findViewById<View>(R.id.mSubtitleRec) as RecyclerView
        mRecycler.setHasFixedSize(true)
        mRecycler.setItemAnimator(null)
        mRecycler.setLayoutManager(LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false))

        mApter = OptionAdapter(context)
        mApter.setHasStableIds(true)
        mRecycler.setAdapter(mApter)
        mApter.setListener(this)
    }

    /**
     * The popup closes on every pick, right after the listener is told.
     */
    override fun onItemSelected(index: Int) {
        selectedIndex = index
        listener?.onSizeSelected(index)
        dismiss()
    }

    fun setData(data: ArrayList<Any>) {
        this.data = data
        Log.d("LiveHdPopWindow", "setVideoSizeData size = " + data.size)
        mApter.setItems(data.map { it.toString() })
    }

    fun setListener(listener: OnSizeSelectedListener?) {
        this.listener = listener
    }

    //选择
    fun selectItem(index: Int) {
        // With three items, an index of 3 or -1 returns without changing the highlight.
        if (index < 0 || index >= data.size) {
            return
        }
        selectedIndex = index
        mApter.setSelectedIndex(index)
    }


    interface OnSizeSelectedListener {
        fun onSizeSelected(size: Int)
    }
}
