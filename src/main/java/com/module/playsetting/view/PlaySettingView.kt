/*
 * A vertical settings menu: a VerticalGridView of typed list items is added as a child, and picks
 * made inside its rows are forwarded to a SettingFunctionListener. Construction reads the isVod
 * attribute, builds the grid and seeds it with a ratio row and a feedback row. Callers then add,
 * replace or remove rows by type, and each change to items is followed by a matching adapter
 * notification. Other public methods push a chosen index into whichever row view holder is
 * currently bound.
 */
package com.module.playsetting.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.data.GuideDialog
import app.ui.AppUtils
import app.vod.MenuItemViewHolder
import app.vod.SelectionViewHolder
import app.vod.SubtitleViewHolder
import app.vod.VodQualityViewHolder
import com.module.R
import com.open.leanback.widget.OnChildViewHolderSelectedListener
import com.open.leanback.widget.VerticalGridView
import com.zhy.autolayout.AutoLinearLayout
import home.items.BannerListItem
import home.items.ColumnListItem
import home.items.GridListItem
import home.items.RankListItem
import home.items.TypedListItem
import screen.ScreenUtils
import vod.subtitle.MultiTypeAdapter
import vod.subtitle.QualityAdapter

class PlaySettingView(context: Context, attrs: AttributeSet?) : AutoLinearLayout(context, attrs) {

    companion object

    /**
     * Set from XML in initView before the lazy adapter is first touched, so MultiTypeAdapter
     * receives the attribute value rather than the default.
     */
    private var isVod = true
    private var pageType = 1
    private val items = ArrayList<TypedListItem>()

    private var settingListener: SettingFunctionListener? = null

    /**
     * Adapter position of the last selected menu row, used to tell whether focus moved down or up.
     */
    private var selectedPosition = 0

    private val gridView by lazy {
        LayoutInflater.from(context).inflate(R.layout.view_play_setting, this, false) as VerticalGridView
    }

    private val adapter by lazy {
        MultiTypeAdapter(context, items, isVod)
    }

    private val ratioPresenter = RankListItem()
    private val qualityPresenter = ColumnListItem()
    private val feedbackItem = BannerListItem()

    // 在初始化块中进行初始化
    init {
        // Must stay below the presenter fields, because initItems uses them and Kotlin runs
        // initializers and init blocks in declaration order.
        initView(context, attrs, 0)
    }

    private fun initView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PlaySettingView, defStyleAttr, 0)
        isVod = typedArray.getBoolean(R.styleable.PlaySettingView_isVod, true)
        typedArray.recycle()

        layoutParams = ViewGroup.LayoutParams(-1, -1)
        orientation = VERTICAL
        clipChildren = false
        clipToPadding = false
        setupGridView()

        // 初始化数据
        initItems()
    }

    private fun initItems() {
        //比例
        val ratioList = ArrayList<String>()
        for (ratio in context.resources.getStringArray(R.array.play_setting_play_ratio)) {
            ratioList.add(ratio)
        }
        ratioPresenter.setItems(ratioList)
        feedbackItem.setItems(arrayListOf(context.getString(R.string.vod_menu_feedback)))
        items.add(ratioPresenter)
        items.add(feedbackItem)

        adapter.notifyDataSetChanged()
    }

    private fun setupGridView() {
        // 移除之前的父视图
        if (gridView.parent != null) {
            (gridView.parent as ViewGroup).removeView(gridView)
        }

        gridView.layoutParams = ViewGroup.LayoutParams(-1, -1)
        gridView.clipChildren = false
        gridView.clipToPadding = false
        gridView.setVerticalSpacing(ScreenUtils.scaleSize(25))
        gridView.setPadding(ScreenUtils.scaleSize(80), 0, 0, ScreenUtils.scaleSize(60))

        // Has to come before setAdapter, because RecyclerView refuses to change stable ids once
        // the adapter has observers.
        adapter.setHasStableIds(true)
        gridView.setAdapter(adapter)

        addView(gridView)
        
        AppUtils.setupTouchList(gridView, true)

        gridView.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
                // Moving down hides the content of the row just above, and moving up resets the
                // focus style of the row just below. For example, going from 2 to 3 hides row 2,
                // and going from 3 to 2 restyles row 3. Neighbours that are not bound come back
                // null and are skipped.
                if (child is MenuItemViewHolder) {
                    child.setContentVisible(true)
                    if (position > selectedPosition) {
                        val index1 = position - 1
                        if (index1 >= 0) {
                            val viewHolderForSelectedPosition = gridView.findViewHolderForAdapterPosition(index1)
                            if (viewHolderForSelectedPosition != null && viewHolderForSelectedPosition is MenuItemViewHolder) {
                                viewHolderForSelectedPosition.setContentVisible(false)
                            }
                        }
                    }
                    if (position < selectedPosition) {
                        val index2 = position + 1
                        if (index2 < adapter.getItemCount()) {
                            val viewHolderForSelectedPosition = gridView.findViewHolderForAdapterPosition(index2)
                            if (viewHolderForSelectedPosition != null && viewHolderForSelectedPosition is MenuItemViewHolder) {
                                viewHolderForSelectedPosition.updateFocusStyle(false)
                            }
                        }
                    }
                    // Updated only for MenuItemViewHolder rows, so selecting other row kinds
                    // leaves the reference point where it was.
                    selectedPosition = position
                }
            }
        })

        // The adapter's second value picks the callback, from 0 for speed up to 6 for feedback,
        // and any other value is dropped; index is the choice within that row.
        adapter.setListener { index, position ->
            when (position) {
                0 -> {
                    settingListener?.onSpeedSelected(index)
                }

                1 -> {
                    settingListener?.onDisplaySelected(index)
                }

                2 -> {
                    settingListener?.onRatioSelected(index)
                }

                3 -> {
                    settingListener?.onQualitySelected(index)
                }

                4 -> {
                    settingListener?.onSubtitleSelected(index)
                }

                5 -> {
                    settingListener?.onAudioSelected(index)
                }

                6 -> {
                    settingListener?.onFeedbackSelected(index)
                }
            }
        }
    }

    // 选择字幕
    fun selectSubtitle() {
        // 如果未显示过字幕指引
        if (!GuideDialog.isShown(GuideDialog.GuideType.VodPlaySubtitle)) {
            // The loop has no break, so the last row with type 2 wins.
            var videoCodecPosition = -1
            for (i in 0 until items.size) {
                if (items[i].type == 2) {
                    videoCodecPosition = i
                }
            }
            // 移动到该index
            if (videoCodecPosition != -1) {
                gridView.setSelectedPosition(videoCodecPosition)
            }
        }
    }


    fun updateFirstHolder() {
        val viewHolderForAdapterPosition = gridView.findViewHolderForAdapterPosition(0)
        if (viewHolderForAdapterPosition is SelectionViewHolder) {
            viewHolderForAdapterPosition.clearSelection()
        }
    }

    fun removeItemByType(type: Int) {
        // Only the first row with a matching type is removed.
        var typeIndex = -1
        for (i in 0 until items.size) {
            if (type == items[i].type) {
                typeIndex = i
                break
            }
        }
        if (typeIndex != -1) {
            items.removeAt(typeIndex)
            adapter.notifyItemRemoved(typeIndex)
        }
    }

    /**
     * Inserts at the first row whose type is not below item.type, which keeps a type-sorted list
     * sorted. If that row's type equals the type argument, it is replaced instead. For example,
     * with types [1,3,6], an item of type 3 lands at 1 and replaces it when type is 3, while an
     * item of type 4 is inserted to give [1,3,4,6].
     */
    fun addOrReplaceItem(item: TypedListItem, type: Int) {
        // 判断item应该插入的index
        var insertPosition = items.size
        for (i in 0 until items.size) {
            if (item.type <= items[i].type) {
                insertPosition = i
                break
            }
        }

        if (insertPosition >= items.size || items[insertPosition].type != type) {
            items.add(insertPosition, item)
            adapter.notifyItemInserted(insertPosition)
        } else {
            // 属于替换
            items.removeAt(insertPosition)
            items.add(insertPosition, item)
            adapter.notifyItemChanged(insertPosition)
        }
    }

    fun setPageType(pageType: Int) {
        this.pageType = pageType
        adapter.setViewType(pageType)
    }

    fun setPlaySelection(position: Int) {
        // Assumes the selection row is at position 0; nothing happens if it is elsewhere or not
        // bound.
        val holder = gridView.findViewHolderForAdapterPosition(0)
        if (holder is SelectionViewHolder) {
            holder.selectPosition(position)
        }
    }

    fun setQualitySelection(position: Int) {
        for (i in 0 until items.size) {
            val targetItem = items[i]
            val holder = gridView.findViewHolderForAdapterPosition(i)
            // An unbound GridListItem row gets the index through QualityAdapter's class-level
            // setter, while a bound VodQualityViewHolder receives it directly.
            if (targetItem is GridListItem && holder == null) {
                QualityAdapter.setSelectedIndex(position)
            } else if (holder is VodQualityViewHolder) {
                holder.selectItem(position)
            }
        }
    }

    fun setSubtitleSelection(id: Int) {
        for (i in 0 until items.size) {
            val targetItem = items[i]
            val holder = gridView.findViewHolderForAdapterPosition(i)
            // Only bound SubtitleViewHolder rows react, and id is passed on as a scroll position.
            if (holder is SubtitleViewHolder) {
                holder.scrollToPosition(id)
            }
        }
    }

    fun setSettingFunctionListener(settingFunctionListener: SettingFunctionListener) {
        this.settingListener = settingFunctionListener
    }

    /**
     * Each callback gets the chosen index within its row; the adapter listener in setupGridView
     * decides which one fires.
     */
    interface SettingFunctionListener {
        fun onSpeedSelected(index: Int)
        fun onDisplaySelected(index: Int)
        fun onRatioSelected(index: Int)
        fun onQualitySelected(index: Int)
        fun onSubtitleSelected(index: Int)
        fun onAudioSelected(index: Int)
        fun onFeedbackSelected(index: Int)
    }
}
