/*
 * A focusable popup of 180 by 133 dp shows subtitle options in a vertical RecyclerView driven by
 * an OptionAdapter. setData hands the list to the adapter and selectItem marks a row as selected.
 * A row the user picks arrives through onItemSelected, which tells the SubtitleSelectListener its
 * index and then closes the popup.
 */
package com.live.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.OptionAdapter
import com.live.R
import screen.ScreenUtils

class SubtitlePopupWindow(private val context: Context, contentView: View) :
    PopupWindow(contentView, ScreenUtils.dpToPx(180), ScreenUtils.dpToPx(133)), OptionAdapter.OptionAdapterListener {
    
    private var items = arrayListOf<String>()
    private var listener: SubtitleSelectListener? = null
    private lateinit var mRecycler: RecyclerView
    private var selectedIndex: Int = 0
    private lateinit var mAdapter: OptionAdapter
    init {
        initView()
    }

    private fun initView() {
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        mRecycler = contentView.findViewById(R.id.mSubtitleRec)
        mRecycler.setHasFixedSize(true)
        mRecycler.itemAnimator = null
        mRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mAdapter = OptionAdapter(context)
        mAdapter.setHasStableIds(true)
        mRecycler.adapter = mAdapter
        mAdapter.setListener(this)
    }

    /**
     * Records the index, notifies the listener, then dismisses, so the listener runs while the
     * popup is still showing.
     */
    override fun onItemSelected(position: Int) {
        selectedIndex = position
        listener?.onSubtitleSelected(position)
        dismiss()
    }

    fun setData(data: ArrayList<String>) {
        // The list reference is kept so selectItem can bound-check positions against its size.
        items = data
        mAdapter.setItems(items)
    }

    fun setListener(listener: SubtitleSelectListener) {
        this.listener = listener
    }

    
    // 方法：选中指定项
    fun selectItem(position: Int) {
        // Out-of-range positions, including every position on an empty list, are ignored and leave
        // the selection unchanged.
        if (position >= 0 && position < items.size) {
            selectedIndex = position
            mAdapter.setSelectedIndex(position)
        }
    }
    
    interface SubtitleSelectListener {
        /**
         * 选择字幕
         * @param position 字幕索引
         */
        fun onSubtitleSelected(position: Int)
    }

}
