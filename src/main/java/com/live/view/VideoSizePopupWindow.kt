/*
 * A focusable popup of 180 by 168 dp lists video size options in a vertical RecyclerView driven by
 * an OptionAdapter. setData passes the names to the adapter and selectItem marks one as selected.
 * A row the user picks comes back through onItemSelected, which gives the VideoSizeSelectListener
 * both the index and the name at that index, then closes the popup.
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
import com.live.R
import screen.ScreenUtils

class VideoSizePopupWindow(private val context: Context, contentView: View) :
    PopupWindow(contentView, ScreenUtils.dpToPx(180), ScreenUtils.dpToPx(168)), OptionAdapter.OptionAdapterListener {
    
    private var mList = arrayListOf<String>()
    private var listener: VideoSizeSelectListener? = null
    private lateinit var mRecycler: RecyclerView
    private var selectedIndex: Int = 0
    private lateinit var mApter: OptionAdapter
    
    init {
        initView()
    }

    private fun initView() {
        isFocusable = true
        setBackgroundDrawable(BitmapDrawable())
        // Looks up the mSubtitleRec id, so the content view passed in must contain a RecyclerView
        // with that id.
        mRecycler = contentView.findViewById(R.id.mSubtitleRec)
        mRecycler.setHasFixedSize(true)
        mRecycler.itemAnimator = null
        mRecycler.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        mApter = OptionAdapter(context)
        mApter.setHasStableIds(true)
        mRecycler.adapter = mApter
        mApter.setListener(this)
    }

    override fun onItemSelected(position: Int) {
        selectedIndex = position
        // The name is read from mList at the adapter's position, so that position must lie within
        // the list last passed to setData.
        listener?.onVideoSizeSelected(position, mList[position])
        dismiss()
    }

    fun setData(data: ArrayList<String>) {
        // The list reference is kept for name lookup in onItemSelected and for the bounds check in
        // selectItem.
        mList = data
        Log.d("VideoSizePopWindow", "setVideoSizeData size = ${data.size}")
        mApter.setItems(mList)
    }

    fun setListener(listener: VideoSizeSelectListener) {
        this.listener = listener
    }
    
    // 方法：选中指定项
    fun selectItem(position: Int) {
        // Out-of-range positions, including every position on an empty list, are ignored and leave
        // the adapter's selection as it was.
        if (position >= 0 && position < mList.size) {
            selectedIndex = position
            mApter.setSelectedIndex(position)

        }
    }

    interface VideoSizeSelectListener {
        /**
         * 选择视频尺寸选项
         * @param position 选项索引
         * @param videoSize 视频尺寸名称
         */
        fun onVideoSizeSelected(position: Int, videoSize: String)
    }

}
