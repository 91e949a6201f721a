/*
 * Shows a fixed-size popup list of operations through PopPipAdapter, fed with each item's toString
 * text. A pick records the index and passes the index and its operation string to the listener.
 * Only index 0 closes the popup, one second later through a handler message; other picks leave it
 * open. selectItem highlights an entry, and it ignores indices outside the last data passed to
 * setData.
 */
package com.live.view

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.os.Handler
import android.os.Message
import android.view.View
import android.widget.PopupWindow
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapter.PopPipAdapter
import screen.ScreenUtils
import com.live.R

internal class LivePipPopWindow(
    private val context: Context,
    contentView: View
) : PopupWindow(contentView, ScreenUtils.dp(212), ScreenUtils.dp(165)), PopPipAdapter.PipSelectListener {
    private var listener: OnOperateListener? = null
    private lateinit var mApter: PopPipAdapter
    private lateinit var mRecycler: RecyclerView
    private var selectedIndex = 0
    private var tag: String = "LivePipPopWindow"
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

        mApter = PopPipAdapter(context)
        mApter.setHasStableIds(true)
        mRecycler.setAdapter(mApter)
        mApter.setListener(this)
    }

    override fun onPipSelected(index: Int, operate: String) {
        selectedIndex = index
        listener?.onOperate(index, operate)
        // Pending close messages are removed before a new one is sent. Picking index 0 twice in a
        // row therefore restarts the one-second delay instead of queuing two closes.
        if (index == 0) {
            // 200: 延时关闭弹窗的消息
            mHandler.removeMessages(200)
            mHandler.sendEmptyMessageDelayed(200, 1000)
        }
    }

    fun setData(data: ArrayList<Any>) {
        this.data = data
        mApter.setItems(data.map { it.toString() })
    }

    fun setListener(listener: OnOperateListener?) {
        this.listener = listener
    }

    //选择
    fun selectItem(index: Int) {
        // An index outside 0 to data.size minus 1 is ignored, for example 2 when there are two
        // items.
        if (index < 0 || index >= data.size) {
            return
        }
        selectedIndex = index
        mApter.setSelectedIndex(index)
    }


    interface OnOperateListener {
        fun onOperate(index: Int, operate: String)
    }


    /**
     * Handles only message 200, which dismisses the popup; any other message is ignored.
     */
    private val mHandler: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 200) {
                dismiss()
            }
        }
    }
}
