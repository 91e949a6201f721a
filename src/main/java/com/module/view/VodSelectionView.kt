/*
 * Stacks two horizontal grids in a vertical layout: a row of range tabs above a row of episodes.
 * setProgramList splits a program list into pages of pageSize items in pageMap, titles each page
 * by its first and last seriesNumber, and onPagesLoaded then fills both adapters. Picking a range
 * tab, or pressing left or right at a page edge, swaps the episode page and moves the tab
 * highlight held in selectedTitleView. Up and down keys move focus between the rows and ask
 * FocusListener at the edges. While autoSelectFirst is false, each episode selection shows a popup
 * above the episode with its viewPoint text.
 */
package com.module.view

import android.content.Context
import android.graphics.Rect
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView

import app.adapter3.EpisodeSelectionAdapter
import app.adapter3.IntervalAdapter

import com.module.R
import com.open.leanback.widget.HorizontalGridView
import com.rentarex.result.SimpleProgramList
import com.zhy.autolayout.AutoLinearLayout

import ext.isNotEmptyString

import io.reactivex.Observable

import rx.SchedulerTransformers

import screen.ScreenUtils

class VodSelectionView(context: Context?, attrs: AttributeSet?) :
    AutoLinearLayout(context, attrs) {
    /**
     * Message code for the popup handler; pending messages with this code are removed before each
     * new popup, so at most one delayed message is queued.
     */
    internal val messageWhat = 0

    private lateinit var seriesGrid: HorizontalGridView
    private lateinit var rangeGrid: HorizontalGridView
    /**
     * Receives the absolute episode index and its item; when it returns true the title popup is
     * dismissed.
     */
    private var itemClickListener: ((Int, SimpleProgramList) -> Boolean)? = null
    private var selectedTitleView: TextView? = null
    private var titlePopup: PopupWindow? = null
    /**
     * Last episode child that got selection; requestFocus uses it with direction 130 to show the
     * popup again.
     */
    private var focusedView: View? = null
    private var autoSelectFirst = false
    /**
     * currentRange is the page shown now, and lastRange is the page whose episodes may still carry
     * isSelected flags; both start at page 0.
     */
    private var currentRange = 0
    private var lastRange = 0
    /**
     * With autoSelectFirst, holds the absolute index of the last clicked episode; onPagesLoaded
     * resets it to 0, and while it is 0 the first episode of page 0 is marked selected again on
     * return to that tab.
     */
    private var rangeChanged = 0
    private var focusListener: FocusListener? = null
    private val pageSize = 20
    private val programs = ArrayList<SimpleProgramList>()
    /**
     * Keyed by page index 0 to pageCount-1; each value is an ArrayList copy of one slice of
     * programs, so its items can be flagged in place.
     */
    private val pageMap = SparseArray<List<SimpleProgramList>>()
    private val pageTitles = ArrayList<String>()
    private val seriesAdapter = EpisodeSelectionAdapter()
    private val rangeAdapter = IntervalAdapter(VodSelectionPositionListener(this))
    private val handler = VodSelectionHandler(this, Looper.getMainLooper())

    interface FocusListener {
        fun consumeEdgeKey(): Boolean
    }

    init {
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        orientation = LinearLayout.VERTICAL
        clipChildren = false
        clipToPadding = false
        initViews()
    }

    private fun bindListeners() {
        seriesGrid.setOnChildSelectedListener { parent, view, position, id ->
            if (view == null) return@setOnChildSelectedListener
            focusedView = view
            showTitlePopup(view, position)
        }
        rangeGrid.setOnChildSelectedListener { parent, view, position, id ->
            if (view == null) return@setOnChildSelectedListener
            // Tabs can report a position before the pages exist, so the page swap happens only for
            // a loaded page index.
            if (pageMap.size() > position) {
                val currentPage = pageMap[position] as MutableList<SimpleProgramList>
                if (autoSelectFirst && position == 0 && rangeChanged == 0) currentPage[0].isSelected = true
                seriesAdapter.updateItems(currentPage)
                // A newly shown page always starts at its first episode.
                seriesGrid.selectedPosition = 0
            }
            // The old tab's title goes back to the normal color before the new tab's title takes
            // the highlight color.
            selectedTitleView?.setTextColor(context.resources.getColorStateList(R.color.text_filter_color))
            view.findViewById<TextView>(R.id.mTextTitle)?.let {
                it.setTextColor(context.resources.getColorStateList(R.color.text_selection_interval_remember_color))
                selectedTitleView = it
            }
            currentRange = position
        }
        seriesAdapter.setItemListener { view, position, data ->
            val index = pageSize * rangeGrid.selectedPosition + position
            if (itemClickListener?.invoke(index, data) == true) {
                titlePopup?.dismiss()
            }
            if (autoSelectFirst) rangeChanged = index
            // When the click lands on a page other than the one holding the selection flags, that
            // older page's flags are cleared and it becomes lastRange.
            if (autoSelectFirst && lastRange != currentRange) {
                for (episode in pageMap[lastRange]) {
                    episode.isSelected = false
                }
                lastRange = currentRange
            }
        }
    }

    /**
     * Ceiling division: 45 gives 45 / 20 = 2 with remainder 5, so 3 pages; 40 gives exactly 2; 0
     * gives 0.
     */
    private fun pageCountOf(size: Int) = size.rem(pageSize).let { size / pageSize + if (it != 0) 1 else 0 }

    private fun initSeriesGrid() {
        // On a repeated call the existing grid is reused; it is detached from its parent first,
        // because addView fails for a view that already has a parent.
        if (!this::seriesGrid.isInitialized) {
            seriesGrid = HorizontalGridView(context)
            val params = ViewGroup.LayoutParams(-1, -2)
            params.height = ScreenUtils.scaleHeight(80)
            seriesGrid.layoutParams = params
            seriesGrid.clipChildren = false
            seriesGrid.clipToPadding = false
            seriesGrid.setHorizontalSpacing(ScreenUtils.scaleWidth(10))
        } else {
            val parent = seriesGrid.parent
            parent?.let { (it as ViewGroup).removeView(seriesGrid) }
        }
        seriesGrid.setPadding(0, ScreenUtils.scaleHeight(5), ScreenUtils.scaleWidth(90), 0)
        // RecyclerView allows setHasStableIds only before the adapter has observers, so it is set
        // before the adapter is attached.
        seriesAdapter.setHasStableIds(true)
        seriesGrid.adapter = seriesAdapter
        addView(seriesGrid)
    }

    private fun initRangeGrid() {
        if (!this::rangeGrid.isInitialized) {
            rangeGrid = HorizontalGridView(context)
            val params = AutoLinearLayout.LayoutParams(-1, -2)
            params.height = ScreenUtils.scaleHeight(70)
            params.bottomMargin = ScreenUtils.scaleHeight(28)
            rangeGrid.layoutParams = params
            rangeGrid.clipChildren = false
            rangeGrid.clipToPadding = false
            rangeGrid.setHorizontalSpacing(ScreenUtils.scaleWidth(10))
        } else {
            val parent = rangeGrid.parent
            parent?.let { (it as ViewGroup).removeView(rangeGrid) }
        }
        rangeGrid.setPadding(0, 0, ScreenUtils.scaleWidth(90), 0)
        rangeGrid.adapter = rangeAdapter
        addView(rangeGrid)
    }

    private fun initViews() {
        // The range grid is added first so that it sits above the series grid in this vertical
        // layout; bindListeners must run last because it touches both lateinit grids.
        initRangeGrid()
        initSeriesGrid()
        bindListeners()
    }

    fun focusSeriesGrid() {
        seriesGrid.requestFocus()
    }

    fun resetRangeSelection() {
        rangeGrid.selectedPosition = 0
    }

    fun selectEpisode(position: Int, seriesNumber: Int = -1) {
        // Page of an absolute position: position 19 gives pageCountOf(20) - 1 = 0, and position 20
        // gives pageCountOf(21) - 1 = 1.
        val action = position.plus(1).let(this::pageCountOf).minus(1)
        // With the default -1, the number comes from the program at that position; if the position
        // is past the list, -1 is passed on unchanged.
        val num = if ( programs.size > position && seriesNumber == -1) programs[position].seriesNumber else seriesNumber
        rangeGrid.selectedPosition = action
        seriesAdapter.setSeriesState(position, num)
    }

    fun setProgramList(list: ArrayList<SimpleProgramList>, callback: (() -> Unit)?) {
        // An empty list gives 0 pages: the range emits nothing, completes at once, and
        // onPagesLoaded runs with no pages.
        val pageCount = pageCountOf(list.size)
        programs.clear()
        pageTitles.clear()
        pageMap.clear()
        programs.addAll(list)
        Observable.range(0, pageCount)
            .map { index ->
                // Split the list into pages of pageSize episodes, titled "first-last"
                val last = pageCount - 1
                // Only the last page ends at list.size; with 45 items, page 2 covers indexes 40 to
                // 44.
                val end = if (index == last) list.size else (index + 1) * pageSize
                val range = ArrayList(list.subList(index * pageSize, end))
                pageMap.put(index, range)
                // Titles use seriesNumber values, not list positions, so a page with numbers 41 to
                // 45 is titled "41-45".
                pageTitles.add("${range[0].seriesNumber}-${range[range.size - 1].seriesNumber}")
                // The emitted value is ignored by the empty onNext; the pages take effect through
                // the completion handler.
                Observable.fromArray(pageMap)
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe({ }, { it.printStackTrace() }) { onPagesLoaded(callback) }
    }

    private fun onPagesLoaded(callback: (() -> Unit)?) {
        rangeAdapter.setItems(pageTitles)
        // Keeps the tab that was selected before the reload: -1 (no selection) becomes 0, and an
        // index past the new page count is clamped to the last page.
        var selectedRange = if (rangeGrid.selectedPosition == -1) 0 else rangeGrid.selectedPosition
        if (selectedRange > pageMap.size() - 1) selectedRange = pageMap.size() - 1
        rangeChanged = 0
        // With no pages, selectedRange is -1, the lookup finds nothing, and an empty list is
        // shown.
        val m = pageMap[selectedRange] as? MutableList<SimpleProgramList> ?: ArrayList()
        if (autoSelectFirst && selectedRange == 0) m[0].isSelected = true
        seriesAdapter.setItems(m)
        seriesGrid.selectedPosition = 0

        callback?.invoke()
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        var isConsumed = false
        event?.let {
            // Action 0 is ACTION_DOWN; other actions, and any key not handled below, go to the
            // default dispatch.
            if (it.action == 0) {
                when (it.keyCode) {
                    // Up from the episode row: when the grid has two or fewer children, or focus
                    // is on one of the first two, FocusListener may take the key first; otherwise,
                    // or if it declines, focus moves to the range row (33 is FOCUS_UP).
                    KeyEvent.KEYCODE_DPAD_UP -> if (seriesGrid.focusedChild != null) {
                        if (seriesGrid.childCount <= 2) {
                            focusListener?.let {
                                isConsumed = it.consumeEdgeKey()
                            }
                            if (!isConsumed) rangeGrid.requestFocus(33)
                        } else if (seriesGrid.focusedChild == seriesGrid.getChildAt(0) || seriesGrid.focusedChild == seriesGrid.getChildAt(
                                1
                            )) {
                            focusListener?.let {
                                isConsumed = it.consumeEdgeKey()
                            }
                            if (!isConsumed) rangeGrid.requestFocus(33)
                        } else {
                            rangeGrid.requestFocus(33)
                        }
                        // The key counts as consumed whether or not the listener took it, so the
                        // default focus search never runs here.
                        isConsumed = true
                        titlePopup?.dismiss()
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        if (rangeGrid.focusedChild != null) {
                            // Down from the range row focuses the episode row (130 is FOCUS_DOWN)
                            // and shows the popup for its selected episode.
                            seriesGrid.requestFocus(130)
                            seriesGrid.focusedChild?.let { child ->
                                showTitlePopup(child, seriesGrid.selectedPosition)
                            }
                            isConsumed = true
                        }
                        if (seriesGrid.focusedChild != null) titlePopup?.dismiss()
                    }

                    KeyEvent.KEYCODE_DPAD_LEFT -> {
                        // Left on the first range tab only notifies the listener; the key is not
                        // consumed, so default focus handling still runs.
                        if (rangeGrid.focusedChild != null && rangeGrid.focusedChild == rangeGrid.getChildAt(
                                0
                            )) focusListener?.consumeEdgeKey()
                        if (seriesGrid.focusedChild != null && seriesGrid.focusedChild == seriesGrid.getChildAt(
                                0
                            )) {
                            // Left on the first episode of a page opens the previous page at its
                            // last episode; on page 0 the key is still consumed, so focus stays
                            // put.
                            if (rangeGrid.selectedPosition > 0) {
                                val map = pageMap[rangeGrid.selectedPosition - 1] as MutableList<SimpleProgramList>
                                rangeGrid.selectedPosition = rangeGrid.selectedPosition - 1
                                seriesAdapter.updateItems(map)
                                seriesGrid.selectedPosition = seriesAdapter.items.size - 1
                                selectedTitleView?.setTextColor(context.resources.getColorStateList(R.color.text_filter_color))
                                rangeGrid.getChildAt(rangeGrid.selectedPosition)
                                    ?.findViewById<TextView>(R.id.mTextTitle)?.let {
                                        it.setTextColor(context.resources.getColorStateList(R.color.text_selection_interval_remember_color))
                                        selectedTitleView = it
                                    }
                                currentRange = rangeGrid.selectedPosition
                            }
                            isConsumed = true
                        }
                    }

                    KeyEvent.KEYCODE_DPAD_RIGHT -> {
                        // Right on the last episode of a page opens the next page at its first
                        // episode; on the last page the key is consumed without moving.
                        if (seriesGrid.selectedPosition == seriesAdapter.items.size - 1) {
                            if (pageMap.size() > rangeGrid.selectedPosition + 1) {
                                val map = pageMap[rangeGrid.selectedPosition + 1] as MutableList<SimpleProgramList>
                                rangeGrid.selectedPosition = rangeGrid.selectedPosition + 1
                                seriesAdapter.updateItems(map)
                                seriesGrid.selectedPosition = 0
                                selectedTitleView?.setTextColor(context.resources.getColorStateList(R.color.text_filter_color))
                                rangeGrid.getChildAt(rangeGrid.selectedPosition)
                                    ?.findViewById<TextView>(R.id.mTextTitle)?.let {
                                        it.setTextColor(context.resources.getColorStateList(R.color.text_selection_interval_remember_color))
                                        selectedTitleView = it
                                    }
                                currentRange = rangeGrid.selectedPosition
                            }
                            isConsumed = true
                        }
                    }

                    else -> {}
                }
            }
        }
        if (!isConsumed) {
            return super.dispatchKeyEvent(event)
        }
        return true
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        // For downward focus, the popup is shown in a posted runnable, after focus has settled,
        // because showTitlePopup needs the episode grid to hold focus.
        if (direction == 130 && focusedView != null) {
            val view = focusedView
            this.focusedView!!.post { focusViewLater(view!!) }
        }
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    private fun focusViewLater(it: View) = showTitlePopup(it, seriesGrid.selectedPosition)

    fun setFocusListener(listener: FocusListener) {
        this.focusListener = listener
    }

    fun setLeftRightPadding(padding: Int) {
        // Replaces the paddings set during setup: the episode row loses its top padding, and the
        // range row gets a top padding of 10 before scaling.
        seriesGrid.setPadding(ScreenUtils.scaleWidth(padding), 0, ScreenUtils.scaleWidth(padding), 0)
        rangeGrid.setPadding(
            ScreenUtils.scaleWidth(padding),
            ScreenUtils.scaleHeight(10),
            ScreenUtils.scaleWidth(padding),
            0
        )
    }

    fun setOffset(offset: Boolean) {
        // Works on the margin params set in initRangeGrid; the left margin is 318 scaled when
        // offset is true and 0 otherwise.
        val params = rangeGrid.layoutParams as? ViewGroup.MarginLayoutParams
        params?.let {
            it.leftMargin = if (offset) ScreenUtils.scaleWidth(318) else 0
        }
        rangeGrid.layoutParams = params
    }

    fun setOnItemClickListener(listener: (Int, SimpleProgramList) -> Boolean) {
        this.itemClickListener = listener
    }

    private fun showTitlePopup(view: View, position: Int) {
        // No popups while autoSelectFirst is set; a popup also needs the episode row to hold focus
        // and the position to be within the current page.
        if (autoSelectFirst) return
        if (seriesGrid.hasFocus() && position in 0 until seriesAdapter.items.size) {
            titlePopup?.dismiss()
            handler.removeMessages(messageWhat)
            val text = seriesAdapter.items[position].viewPoint
            if (text.isNotEmptyString()) {
                // A wrapper whose background is chosen below; the text marquees without limit on
                // one line, in white pixel-sized text.
                val parent =  FrameLayout(context)
                val child =  TextView(context).apply {
                    gravity = Gravity.CENTER
                    isSingleLine = true
                    ellipsize = TextUtils.TruncateAt.MARQUEE
                    marqueeRepeatLimit = -1
                    minWidth = ScreenUtils.scaleWidth(86)
                    setTextSize(0, ScreenUtils.scaleHeight(28).toFloat())
                    setTextColor(-1)
                    setText(text)
                }
                val params =  FrameLayout.LayoutParams(-2, -1, 17).apply {
                    leftMargin = ScreenUtils.scaleWidth(32)
                    rightMargin = ScreenUtils.scaleWidth(32)
                }
                parent.addView(child, params)
                // Width is AT_MOST half the screen width (Int.MIN_VALUE is MeasureSpec.AT_MOST),
                // and height is EXACTLY 56 scaled (1073741824 is MeasureSpec.EXACTLY), which fixes
                // the popup size.
                val measureSpec = View.MeasureSpec.makeMeasureSpec(
                    context.resources.displayMetrics.widthPixels / 2,
                    Int.MIN_VALUE
                )
                parent.measure(measureSpec, View.MeasureSpec.makeMeasureSpec(ScreenUtils.scaleHeight(56), 1073741824))
                val width = parent.measuredWidth
                val height = parent.measuredHeight

                titlePopup = PopupWindow(parent, width, ScreenUtils.scaleHeight(56)).apply {
                    isOutsideTouchable = false
                }

                var tx = 0
                // Positions 0 to 5 and the last five positions center a narrow popup over the
                // anchor: a 100 px view with a 180 px popup gives tx = 50 - 90 = -40. A popup
                // wider than 214 px instead aligns to the anchor's left edge near the start, or to
                // its right edge near the end (tx = view.width - width), with a matching
                // background. Other positions are always centered.
                if (position <= 5) {
                    if (width <= 214) {
                        parent.setBackgroundResource(R.drawable.bg_series_title_pop)
                        tx = view.width/ 2 - width / 2
                    } else parent.setBackgroundResource(R.drawable.bg_series_right_title_pop)
                } else if (seriesAdapter.items.size - position <= 5) {
                    if (width <= 214) {
                        parent.setBackgroundResource(R.drawable.bg_series_title_pop)
                        tx = view.width/ 2 - width / 2
                    } else {
                        parent.setBackgroundResource(R.drawable.bg_series_left_title_pop)
                        tx = view.width - width
                    }
                } else {
                    parent.setBackgroundResource(R.drawable.bg_series_title_pop)
                    tx = view.width/ 2 - width / 2
                }
                // showAsDropDown places the popup under the anchor, so this negative offset lifts
                // it above the view by its own height plus 82 scaled.
                val ty = -ScreenUtils.scaleHeight(82) - height
                titlePopup?.showAsDropDown(view, tx, ty)
                handler.removeMessages(messageWhat)
                // Queues a message carrying the text view for 2000 ms later; showing another popup
                // removes it first.
                handler.sendMessageDelayed(handler.obtainMessage(messageWhat, child), 2000L)
            }
        }
    }

    /**
     * Gives code outside this class access to the private range row, as the comment below notes
     * for VodSelectionPositionListener.
     */
    companion object {
        /** The range-tab row, for VodSelectionPositionListener. */
        @JvmStatic
        fun getRangeGrid(view: VodSelectionView): HorizontalGridView = view.rangeGrid
    }
}
