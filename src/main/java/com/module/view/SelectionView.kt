/*
 * Shows two horizontal grids stacked vertically: items on top and page tabs below, each tab
 * covering up to 20 items. loadSeries stores the list, lets PageSplitter fill pageLists and
 * pageLabels page by page through an Rx stream, and fills both adapters when that stream
 * completes. Choosing a tab then swaps that page into the item grid. When an item is selected
 * while the item grid has focus, a popup above it shows its viewPoint text, and two seconds later
 * titleHandler marks that text selected so its marquee scrolls. D-pad up and down move focus
 * between the rows, and the companion holds one series number shared by all instances.
 */
package com.module.view

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Looper
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.util.TypedValue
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
import io.reactivex.Observable
import rx.SchedulerTransformers
import screen.ScreenUtils
import app.util4.StringUtils

class SelectionView(context: Context?, attrs: AttributeSet?) : AutoLinearLayout(context, attrs) {
    /**
     * This message code is used for posting, removing and matching the delayed title-selection
     * message in titleHandler.
     */
    internal val messageWhat = 0

    private var itemGrid: HorizontalGridView? = null
    private var pageGrid: HorizontalGridView? = null
    private var itemClickListener: ((Int, SimpleProgramList) -> Boolean)? = null
    private var selectedTabView: TextView? = null
    private var titlePopup: PopupWindow? = null

    /**
     * This holds the last item view reported by the item grid's selection listener; a downward
     * requestFocus reshows the popup over it.
     */
    private var lastSelectedItemView: View? = null
    /**
     * This is set only by enableSelectFirst. When true, clicked items keep a selected state, the
     * first item of page 0 is marked on load, and title popups are never shown.
     */
    private var selectFirstOnLoad: Boolean = false
    /**
     * This is the index of the last selected tab. An item click compares it with previousPageIndex
     * to clear selection flags left on an older page.
     */
    private var currentPageIndex: Int = 0
    private var previousPageIndex: Int = 0
    /**
     * In select mode this is the absolute index of the last clicked item. It is reset to 0
     * whenever pages are loaded.
     */
    private var selectedPosition: Int = 0

    internal val itemsPerPage = 20

    private val seriesList = ArrayList<SimpleProgramList>()
    /**
     * Keyed by page index and filled by PageSplitter; onPageSelected and onPagesLoaded read pages
     * from here.
     */
    internal val pageLists = SparseArray<MutableList<SimpleProgramList>>()
    /**
     * Holds one label per page in page order, for example "1-20", and is handed to pageAdapter as
     * the tab texts.
     */
    internal val pageLabels = ArrayList<String>()

    private val itemAdapter = EpisodeSelectionAdapter()
    private val pageAdapter = IntervalAdapter(SelectionPositionListener(this))
    private val titleHandler: SelectionHandler

    /**
     * The width and height of -1 mean match_parent. Turning off clipping lets the grids' children
     * draw past this layout's bounds.
     */
    init {
        layoutParams = ViewGroup.LayoutParams(-1, -1)
        orientation = LinearLayout.VERTICAL
        clipChildren = false
        clipToPadding = false
        setupViews()
        // The handler runs on the main looper, so the delayed selection of the popup text happens
        // on the UI thread.
        titleHandler = SelectionHandler(this, Looper.getMainLooper())
    }

    private fun setupViews() {
        setupItemGrid()
        setupPageGrid()
        bindListeners()
    }

    private fun showTitleAtSelection(focusedChild: View) {
        showTitlePopup(focusedChild, itemGrid?.selectedPosition ?: 0)
    }

    private fun bindListeners() {
        itemGrid?.run {
            setOnChildSelectedListener { parent, view, position, id ->
                onItemSelected(parent, view, position, id)
            }
        }
        pageGrid?.run {
            setOnChildSelectedListener { parent, view, position, id ->
                onPageSelected(parent, view, position, id)
            }
        }
        // The adapter reports a position within the current page, so the tab index is added back.
        // For example, tab 2 and position 3 give 3 + 20 * 2 = 43.
        itemAdapter.setItemListener { view, position, item ->
            val actualPosition = position + itemsPerPage * (pageGrid?.selectedPosition ?: 0)
            // The popup is dismissed only when a listener is set and returns true.
            itemClickListener?.invoke(actualPosition, item)?.takeIf { it }?.also {
                titlePopup?.dismiss()
            }
            if (selectFirstOnLoad) {
                selectedPosition = actualPosition
            }
            // After a click on a different page than before, items on the previous page lose their
            // selected flag. The page is then recorded so this happens once per page change.
            if (selectFirstOnLoad && previousPageIndex != currentPageIndex) {
                pageLists.get(previousPageIndex).forEach {
                    it.isSelected = false
                }
                previousPageIndex = currentPageIndex
            }
        }
    }

    private fun onItemSelected(parent: ViewGroup, v: View?, position: Int, id: Long) {
        // A null child means nothing is selected, so neither the remembered view nor the popup
        // changes.
        if (v == null) return
        lastSelectedItemView = v
        showTitlePopup(v, position)
    }

    private fun onPageSelected(parent: ViewGroup, view: View?, position: Int, id: Long) {
        if (view == null) return
        // Tabs beyond the loaded pages do not change the item grid.
        if (pageLists.size() > position) {
            val pageData = pageLists.get(position)
            // The first item is pre-marked only on page 0 and only while no other item has been
            // clicked.
            if (selectFirstOnLoad && position == 0 && selectedPosition == 0) {
                pageData[0].isSelected = true
            }
            itemAdapter.updateItems(pageData)
            itemGrid?.selectedPosition = 0
        }
        // The previously highlighted tab goes back to the normal color before the new tab is
        // highlighted and remembered.
        selectedTabView?.setTextColor(context.resources.getColorStateList(R.color.text_filter_color))
        val textTitle = view.findViewById<TextView>(R.id.mTextTitle)
        if (textTitle != null) {
            textTitle.setTextColor(context.resources.getColorStateList(R.color.text_selection_interval_remember_color))
            selectedTabView = textTitle
        }
        currentPageIndex = position
    }

    fun selectFirstPage() {
        pageGrid?.selectedPosition = 0
    }

    fun enableSelectFirst() {
        selectFirstOnLoad = true
        itemAdapter.setSelectable(true)
    }

    /**
     * computePageCount(page + 1) gives the 1-based tab holding index page. For example, page 45
     * gives computePageCount(46) = 3, so tab 2 is selected. With position -1, the target becomes
     * that entry's series number, or stays -1 if page is out of range.
     */
    fun selectSeries(page: Int, position: Int = -1) {
        val pages = computePageCount(page + 1)
        val targetPosition = if (position == -1) {
            if (seriesList.size > page) seriesList[page].seriesNumber else position
        } else position

        pageGrid?.selectedPosition = pages - 1
        itemAdapter.setSeriesState(page, targetPosition)
    }

    fun loadSeries(seriesData: ArrayList<SimpleProgramList>, onLoaded: (() -> Unit)? = null) {
        // The same items in any order count as unchanged; in that case nothing is rebuilt and
        // onLoaded is not invoked.
        if (seriesList.size == seriesData.size && seriesList.containsAll(seriesData)) return
        val totalPages = computePageCount(seriesData.size)
        // The lists are cleared before the stream starts, because PageSplitter only adds to them.
        seriesList.clear()
        pageLabels.clear()
        pageLists.clear()
        seriesList.addAll(seriesData)
        // Observable.range emits 0 to totalPages - 1, each mapped through PageSplitter. The
        // completion callback runs onPagesLoaded, even for an empty list, where the range emits
        // nothing.
        Observable.range(0, totalPages).map(PageSplitter(totalPages, seriesData, this))
                .compose(SchedulerTransformers.applySchedulers())
                .subscribe(ObservableSink, ErrorLogger) {
                    onPagesLoaded(onLoaded)
                }
    }

    private fun onPagesLoaded(onLoaded: (() -> Unit)?) {
        pageAdapter.setItems(pageLabels)
        // The currently selected tab is kept across reloads; -1 means no selection, and then the
        // first page is used.
        var currentPage = if (pageGrid != null && pageGrid!!.selectedPosition != -1) pageGrid!!.selectedPosition else 0
        // If the new data has fewer pages, the page is clamped to the last one. For example, tab 4
        // with 3 new pages becomes page 2.
        if (currentPage > pageLists.size() - 1) currentPage = pageLists.size() - 1
        selectedPosition = 0
        // SparseArray.get returns null for a missing key, so a missing page shows as an empty
        // list.
        val pageData = pageLists.get(currentPage) ?: mutableListOf<SimpleProgramList>()
        if (selectFirstOnLoad && currentPage == 0) {
            pageData[0].isSelected = true
        }
        itemAdapter.setItems(pageData)
        itemGrid?.selectedPosition = 0
        onLoaded?.invoke()
    }

    private fun showTitlePopup(view: View, position: Int) {
        // In select mode no title popup is shown.
        if (selectFirstOnLoad) return
        // The popup appears only while the item grid has focus and the position indexes an item on
        // the current page.
        if (itemGrid == null || !itemGrid!!.hasFocus() || position < 0 || position >= itemAdapter.getItems().size) return
        titlePopup?.dismiss()
        // Any pending selection message for the previous title is dropped, so it cannot mark a
        // stale view.
        titleHandler.removeMessages(messageWhat)

        val item = itemAdapter.getItems()[position]
        val title = item.viewPoint
        // Items without a viewPoint text get no popup, and the earlier popup stays dismissed.
        if (!StringUtils.isNotEmpty(title)) return
        val popupContainer = FrameLayout(context)
        val titleView = TextView(context).apply {
            gravity = Gravity.CENTER
            setSingleLine(true)
            ellipsize = TextUtils.TruncateAt.MARQUEE
            // A limit of -1 makes the marquee repeat without end once the view is selected.
            marqueeRepeatLimit = -1
            minWidth = ScreenUtils.scaleWidth(86)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleHeight(28).toFloat())
            setTextColor(Color.WHITE)
            text = title
        }
        val layoutParams = FrameLayout.LayoutParams(-2, -1, Gravity.CENTER).apply {
            leftMargin = ScreenUtils.scaleWidth(32)
            rightMargin = ScreenUtils.scaleWidth(32)
        }
        popupContainer.addView(titleView, layoutParams)
        // The width is capped at half the screen width and the height is fixed at the scaled 56.
        // The measured width becomes the popup width, so long titles stay capped and scroll
        // instead.
        popupContainer.measure(
            View.MeasureSpec.makeMeasureSpec(context.resources.displayMetrics.widthPixels / 2, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(ScreenUtils.scaleHeight(56), View.MeasureSpec.EXACTLY)
        )
        val popupWidth = popupContainer.measuredWidth
        val popupHeight = popupContainer.measuredHeight
        titlePopup = PopupWindow(popupContainer, popupWidth, ScreenUtils.scaleHeight(56)).apply {
            isOutsideTouchable = false
        }
        val offsetX: Int
        when {
            // For positions 0 to 5, a popup wider than 214 px starts at the item's left edge. A
            // narrower one is centered: a 100 px item and a 150 px popup give 50 - 75 = -25.
            position <= 5 -> {
                if (popupWidth > 214) {
                    popupContainer.setBackgroundResource(R.drawable.bg_series_right_title_pop)
                    offsetX = 0
                } else {
                    popupContainer.setBackgroundResource(R.drawable.bg_series_title_pop)
                    offsetX = view.width / 2 - popupWidth / 2
                }
            }
            // For the last five positions of a page (20 items at position 16 gives 20 - 16 = 4), a
            // wide popup ends at the item's right edge through offsetX = view.width - popupWidth.
            itemAdapter.getItems().size - position <= 5 -> {
                if (popupWidth <= 214) {
                    popupContainer.setBackgroundResource(R.drawable.bg_series_title_pop)
                    offsetX = view.width / 2 - popupWidth / 2
                } else {
                    popupContainer.setBackgroundResource(R.drawable.bg_series_left_title_pop)
                    offsetX = view.width - popupWidth
                }
            }
            else -> {
                popupContainer.setBackgroundResource(R.drawable.bg_series_title_pop)
                offsetX = view.width / 2 - popupWidth / 2
            }
        }
        // showAsDropDown places the popup below the anchor; the negative y offset lifts it by its
        // own height plus the scaled 82 so it appears above the item.
        titlePopup?.showAsDropDown(view, offsetX, -ScreenUtils.scaleHeight(82) - popupHeight)
        titleHandler.removeMessages(messageWhat)
        val message = titleHandler.obtainMessage(messageWhat, titleView)
        // After two seconds titleHandler sets titleView selected, which starts its marquee.
        titleHandler.sendMessageDelayed(message, 2000L)
    }

    /**
     * This is ceiling division: 45 items give 2 pages with remainder 5, so 3 pages, while 40 items
     * give exactly 2.
     */
    private fun computePageCount(totalItems: Int): Int {
        val remainder = totalItems % itemsPerPage
        val pages = totalItems / itemsPerPage
        return if (remainder != 0) pages + 1 else pages
    }

    /**
     * The grid is created once. On a repeat call it is detached from its current parent first,
     * because Android rejects addView for a view that already has a parent.
     */
    private fun setupItemGrid() {
        if (itemGrid == null) {
            itemGrid = HorizontalGridView(context)
            itemGrid?.layoutParams = ViewGroup.LayoutParams(-1, -2).apply {
                height = ScreenUtils.scaleHeight(72)
            }
            itemGrid?.clipChildren = false
            itemGrid?.clipToPadding = false
            itemGrid?.setHorizontalSpacing(ScreenUtils.scaleWidth(10))
        } else if (itemGrid!!.parent != null) {
            (itemGrid!!.parent as ViewGroup).removeView(itemGrid)
        }
        itemGrid?.setPadding(0, 0, ScreenUtils.scaleWidth(90), 0)
        // Stable ids let the grid keep item views matched across updateItems and setItems calls.
        itemAdapter.setHasStableIds(true)
        itemGrid?.adapter = itemAdapter
        addView(itemGrid)
    }

    private fun setupPageGrid() {
        if (pageGrid == null) {
            pageGrid = HorizontalGridView(context)
            pageGrid?.layoutParams = AutoLinearLayout.LayoutParams(-1, -2).apply {
                height = ScreenUtils.scaleHeight(70)
            }
            pageGrid?.clipChildren = false
            pageGrid?.clipToPadding = false
            pageGrid?.setHorizontalSpacing(ScreenUtils.scaleWidth(10))
        } else if (pageGrid!!.parent != null) {
            (pageGrid!!.parent as ViewGroup).removeView(pageGrid)
        }
        pageGrid?.setPadding(0, ScreenUtils.scaleHeight(20), ScreenUtils.scaleWidth(90), 0)
        pageGrid?.adapter = pageAdapter
        addView(pageGrid)
    }

    /**
     * After a reset, the next item click clears selection flags on page 0 only if the current page
     * has changed again.
     */
    fun resetIndexes() {
        previousPageIndex = 0
        currentPageIndex = 0
    }

    fun dismissTitlePopup() {
        titlePopup?.dismiss()
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        var handled = false
        // Only key-down events are examined; other events and unhandled keys go to the default
        // dispatch.
        if (event?.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                // D-pad down from a focused item moves focus to the tab row, dismisses the popup
                // and consumes the key.
                KeyEvent.KEYCODE_DPAD_DOWN -> if (itemGrid?.focusedChild != null) {
                    titlePopup?.dismiss()
                    pageGrid?.requestFocus(View.FOCUS_DOWN)
                    handled = true
                }
                // D-pad up outside the tab row only dismisses the popup of a focused item and lets
                // normal handling continue. From the tab row it moves focus to the item grid and
                // reshows the popup for the selected item.
                KeyEvent.KEYCODE_DPAD_UP -> if (pageGrid?.focusedChild == null) {
                    if (itemGrid?.focusedChild != null) {
                        titlePopup?.dismiss()
                    }
                } else {
                    itemGrid?.requestFocus(View.FOCUS_UP)
                    val child = itemGrid?.focusedChild
                    if (child != null) {
                        showTitlePopup(child, itemGrid?.selectedPosition ?: 0)
                    }
                    handled = true
                }
            }
        }
        return if (handled) true else super.dispatchKeyEvent(event)
    }

    override fun requestFocus(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        if (direction == View.FOCUS_DOWN) {
            // The popup is shown through post, so it runs after focus has settled and
            // showTitlePopup's focus check can pass.
            lastSelectedItemView?.let { itemView ->
                itemView.post {
                    showTitleAtSelection(itemView)
                }
            }
        }
        return super.requestFocus(direction, previouslyFocusedRect)
    }

    fun setLeftRightPadding(horizontal: Int) {
        // This replaces the paddings from setup, including the 90 right padding, and reduces the
        // tab row's top padding from 20 to 10.
        itemGrid?.setPadding(ScreenUtils.scaleWidth(horizontal), 0, ScreenUtils.scaleWidth(horizontal), 0)
        pageGrid?.setPadding(ScreenUtils.scaleWidth(horizontal), ScreenUtils.scaleHeight(10), ScreenUtils.scaleWidth(horizontal), 0)
    }

    fun setOnItemClickListener(listener: (Int, SimpleProgramList) -> Boolean) {
        itemClickListener = listener
    }

    companion object {
        /**
         * This companion field is shared by every instance in the process.
         */
        private var sSeriesNumber: Int = 0

        fun getSeriesNumber2(): Int {
            return sSeriesNumber
        }

        fun setSeriesNumber(seriesNumber: Int) {
            sSeriesNumber = seriesNumber
        }

        /** The series an episode adapter starts with: the one last chosen (shared, as above). */
        fun getDefaultIndex(): Int = sSeriesNumber

        /** The page-tab row, for SelectionPositionListener (null until the view is set up). */
        @JvmStatic
        fun getPageGrid(view: SelectionView): HorizontalGridView? = view.pageGrid
    }
}
