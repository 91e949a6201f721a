/*
 * Shows the programs of one VOD category on a TV screen, with a left grid of subcategories and a
 * right grid of program posters fetched through ShelfPresenter2 in pages of 12. Control runs from
 * loadData to onColumnLoaded, which builds the category grid; selecting a category goes through
 * selectCategory, which resets paging and, after a 100 ms delay, asks for page 1. Every request
 * sets requestMode first, and onShelve reads it to decide whether the result replaces, appends to
 * or prepends to programs, which holds a run of whole pages starting at currentPage. D-pad
 * listeners move focus between the category grid, the filter/search buttons and the program grid,
 * and typed digits jump to a page.
 */
package com.prinolix.ui.activity

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.MessageQueue
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.module.basemvp.BaseMVPActivity
import com.open.leanback.widget.BaseGridView
import com.open.leanback.widget.OnChildSelectedListener
import com.open.leanback.widget.OnChildViewHolderSelectedListener
import com.rentarex.result.AssetList
import com.rentarex.result.ChildColumn
import com.rentarex.result.GetShelveResult
import com.rentarex.result.PosterList
import com.rentarex.result.RecommendColumnContentDataBean
import com.prinolix.R

import app.data.IconDrawable
import app.account.AppConfig
import logging.Logger
import app.util.LocaleUtils
import app.vod.home.CategoryItemDelegate
import app.vod.home.ProgramsAdapter
import kotlinx.android.synthetic.main.activity_vodcategory.*
import nd.ShelfView2
import detail.presenter.ShelfPresenter2
import app.net.RxUtils
import u2.DrawableUtils
import tracking.EventTracker
import rx.SchedulerTransformers
import app.ui.ActivityNavigator
import app.ui.AnalyticsReporter2
import app.ui.AppUtils
import app.ui.DeviceUtils
import app.ui.ImageLoader2
import app.ui.PosterCache
import app.ui.disableItemAnimations

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

/**
 * Programas de uma categoria específica
 */
class VodCategoryActivity : BaseMVPActivity<ShelfPresenter2>(), ShelfView2 {
    private val TAG = VodCategoryActivity::class.java.simpleName
    /**
     * Holds which kind of request is in flight (the companion constants, some set here as literals
     * 0, 2 and 3); onShelve reads it, so it must be set before each loadFavorites call.
     */
    private var requestMode: Int = 0
    /**
     * Set when an up-press on the top row starts a previous-page load, so holding the key does not
     * send more requests; cleared on key release or when the page arrives.
     */
    private var loadingMore = false
    private var totalPages: Int = 0
    /**
     * Page number of the first item in programs, so item i is on page getPageFromIndex(i + 1).
     */
    private var currentPage = 1
    private var targetPage = 1
    @JvmField
    var columnId = -1
    @JvmField
    var columnCode = ""
    @JvmField
    var columnName = ""
    /**
     * After each response it equals nextPage; loadNextPageIfNeeded only fires while nextPage <=
     * loadedPage, so raising nextPage blocks a second load until the answer comes.
     */
    private var loadedPage = 1 //实际已经请求获取到的页数
    private var nextPage = 1 //下一页(用于获取内容)
    /**
     * Digits typed while a program has focus, built up in onKeyDown and read when message 10002
     * fires.
     */
    private var numberInput = 0
    private var requestPending = false
    
    //点播大类选择
    private var selectedColumnId = -1
    
    private lateinit var mCategoryAdapter: CategoryItemDelegate
    private val programAdapter = ProgramsAdapter()
    
    //小类
    private var columns: ArrayList<ChildColumn> = ArrayList()
    
    //海报集合
    private var programs: ArrayList<AssetList> = ArrayList()
    /**
     * The category whose programs are shown; every paging request uses its id and does nothing
     * while it is null.
     */
    private var selectedColumn: ChildColumn? = null
    @JvmField
    var isRestricted = false
    private var isSpecialCategory = false
    @JvmField
    var categoryIndex: Int = 0
    private var canSearch = true // 是否可以继续搜索
    @JvmField
    var _playEntrance = ""
    @JvmField
    var categoryType = ""
    /**
     * True after DPAD_RIGHT is pressed on the filter button, so a later left-press on the first
     * program column sends focus back to the filter rather than to the category grid.
     */
    private var isFilter = false
    @JvmField
    var selectedAlias = ""
    private var firstLevelName: String? = null
    private var parentIconList: List<PosterList>? = null
    @JvmField
    var parentColumnId = -1//大类id
    /**
     * Icon drawables keyed by column id, filled in the background by loadCategoryPosters and then
     * handed to the category adapter.
     */
    private val columnPosters = HashMap<Int, IconDrawable>()
    private var disposable: Disposable? = null
    
    /**
     * Reads the launch extras only on a fresh start, picks the search layout by the restricted
     * flag, wires the key, selection and load-more listeners on both grids, and sets up the
     * program adapter.
     */
    override fun initPresenter() {
        EventTracker.track(6, "g")
        // When restored, the @JvmField values are expected to come back from saved state instead,
        // so the intent is not read again.
        if (!isRestored) {
            parentColumnId = intent.getIntExtra("extra_parent_column_id", -1)
            columnId = intent.getIntExtra("extra_column_id", -1)
            columnCode = intent.getStringExtra("extra_column_code") ?: ""
            columnName = intent.getStringExtra("extra_column_name") ?: ""
            isRestricted = intent.getBooleanExtra("extra_restrict", false)
            categoryType = intent.getStringExtra("extra_category_type") ?: ""
            categoryIndex = intent.getIntExtra("extra_category_index", 0)
            _playEntrance = intent.getStringExtra("extra_play_entrance") ?: ""
            selectedAlias = intent.getStringExtra("extra_category_selected_alias") ?: ""
        }
        // A category whose type matches AppConfig.categoryType is marked free in the adapter and
        // has its own column moved to the front in onColumnLoaded.
        isSpecialCategory = categoryType == AppConfig.categoryType
        rlContent.setBackgroundDrawable(DrawableUtils.getColorDrawable(this, R.color.color_0b0b0b))
        // Restricted mode inflates a different search stub, shows the adult tip and later gets no
        // filter button listeners.
        if (isRestricted) {
            //限制级在搜索时需要隐藏筛选
            (findViewById<View>(R.id.mVsBlSearch) as ViewStub).inflate()
            (findViewById<View>(R.id.mTvAdultTips) as TextView).visibility = View.VISIBLE
        } else {
            (findViewById<View>(R.id.mVsNormalSearch) as ViewStub).inflate()
            (findViewById<View>(R.id.mTvAdultTips) as TextView).visibility = View.GONE
        }
        
        mLlSearch.setOnKeyListener(keyListener)
        
        AppUtils.configureGrid(mGridCategory, true, false)
        AppUtils.configureGrid(mGridProgram, true, false)
        mGridCategory.setOnKeyInterceptListener(mKeyIntercept)
        mGridProgram.setOnChildViewHolderSelectedListener(mGridProgramChild)
        mGridCategory.setOnChildSelectedListener(mCategoryChild)
        
        mGridProgram.disableItemAnimations()
        // The program grid is 6 columns wide, so selectedPosition < 6 is the top row and
        // selectedPosition % 6 == 0 is the left column.
        mGridProgram.setOnKeyInterceptListener { keyEvent ->
            if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP && mGridProgram.selectedPosition < 6) {
                // Up from the top row loads the earlier pages only when the window does not
                // already start at page 1; otherwise the event falls through to normal focus
                // movement.
                if (currentPage != 1) {
                    if (keyEvent.action == KeyEvent.ACTION_DOWN && !loadingMore) {
                        loadingMore = true
                        loadPreviousPage()
                        return@setOnKeyInterceptListener true
                    } else if (keyEvent.action == KeyEvent.ACTION_UP) {
                        loadingMore = false
                    }
                }
            }

            //编程列表左键
            if (keyEvent.action == KeyEvent.ACTION_DOWN && keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                if (programAdapter.itemCount == 0 || mGridProgram.selectedPosition % 6 == 0) {
                    mIvArrow.visibility = View.GONE
                    mVInterval.visibility = View.VISIBLE
                    Logger.debug(TAG, "isFilter  $isFilter");
                    if (!isRestricted && isFilter) {
                        mLlFilter.requestFocus()
                    } else {
                        mVInterval.post { mScrollView.scrollTo(0, 0) }
                        mGridCategory.requestFocus()
                    }
                    return@setOnKeyInterceptListener true
                }
            }
            return@setOnKeyInterceptListener false
        }
        mGridProgram.adapter = programAdapter
        mGridProgram.setWindowAlignmentOffsetPercent(25f)
        programAdapter.setUmengCategory(categoryType)
        programAdapter.setFree(isSpecialCategory)
        programAdapter.setRestricted(isRestricted)
        // Fires when scrolling nears the end of the loaded items; loadNextPageIfNeeded decides
        // whether another page exists.
        mGridProgram.setOnLoadMoreListener {
            loadNextPageIfNeeded()
        }
        
        
        mLlSearch.setOnClickListener {
            if (canSearch) {
                openSearch()
            }
        }
        if (!isRestricted) {
            mLlFilter.setOnKeyListener(keyListener)
            mLlFilter.setOnClickListener {
                AnalyticsReporter2.INSTANCE.reportHomeMenuClick(9)
                AnalyticsReporter2.INSTANCE.reportFilterClickEvent()
                AnalyticsReporter2.INSTANCE.reportFilterClick()
                ActivityNavigator.start(context, FilterActivity::class.java)
            }
        }
        EventTracker.track(7, "h")
    }

    /**
     * Shared by the search and filter buttons; it only updates flags, focus and scroll and always
     * returns false so the default key handling still runs.
     */
    private val keyListener = View.OnKeyListener { view: View, i: Int, event: KeyEvent ->
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (i) {
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (!isRestricted && view.id == R.id.mLlFilter) {
                        isFilter = false
                    }
                }
                // Down from the filter, or from search in restricted mode where the filter is
                // absent, reloads the first category.
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (!isRestricted && view.id == R.id.mLlFilter) {
                        isFilter = false
                        selectCategory(0)
                    } else if (isRestricted && view.id == R.id.mLlSearch){
                        selectCategory(0)
                    }
                }
                // Right shows the arrow and scrolls the panel to its right end; posting the scroll
                // lets the visibility change lay out first.
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    mIvArrow.visibility = View.VISIBLE
                    mVInterval.visibility = View.GONE
                    if (!isRestricted && view.id == R.id.mLlFilter) {
                        isFilter = true;
                        Logger.debug(TAG, "isFilter  $isFilter   mSearchFilterKeyListener ");
                    }
                    mIvArrow.post { mScrollView.smoothScrollTo(mScrollView.width, 0) }

                }
                
            }
        }
        return@OnKeyListener false
    }

    //大类
    private val mKeyIntercept = BaseGridView.OnKeyInterceptListener { keyEvent ->
        if (keyEvent.action == KeyEvent.ACTION_DOWN) {
            // Up from the first category goes to search in restricted mode and to the filter
            // otherwise, and is consumed so the grid does not handle it.
            if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_UP && mGridCategory.selectedPosition == 0) {
                return@OnKeyInterceptListener when {
                    isRestricted -> {
                        mLlSearch.requestFocus()
                        true
                    }
                    else -> {
                        mLlFilter.requestFocus()
                        true
                    }
                }
            }
            // Right is not consumed, so the grid still moves focus to the programs after the panel
            // scrolls.
            if (keyEvent.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                mIvArrow.visibility = View.VISIBLE
                mVInterval.visibility = View.GONE
                mIvArrow.post{
                    mScrollView.smoothScrollTo(mScrollView.width, 0)
                }
            }
        }
        return@OnKeyInterceptListener false
    }
    private val mGridProgramChild = object : OnChildViewHolderSelectedListener() {
        override fun onChildViewHolderSelected(parent: RecyclerView?, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
            // Shows the page of the focused item: with currentPage 1 and position 13,
            // getPageFromIndex(14) gives ceil(14/12) + 0 = 2, so the label reads 2/totalPages.
            val page = getPageFromIndex(position + 1)
            mTextPage.text = "$page/$totalPages"
        }
        
    }
    private val mCategoryChild = object : OnChildSelectedListener {
        override fun onChildSelected(vg: ViewGroup?, convertView: View?, position: Int, id: Long) {
            selectCategory(position)
        }
    }
    
    /**
     * 加载下一页
     */
    private fun loadNextPageIfNeeded() {
        // Page of the last loaded item: with currentPage 1 and 24 programs this is 2.
        loadedPage = getPageFromIndex(programs.size)
        // Continues only if no load is pending and a later page exists; with totalPages 5 and
        // loadedPage 2 it asks for page 3 and sets nextPage to 3, which blocks repeats until
        // onShelve or onError resets it.
        if (nextPage <= loadedPage && loadedPage <= totalPages - 1) {
            requestMode = 2
            nextPage = loadedPage + 1
            selectedColumn?.let { (presenter as ShelfPresenter2).loadFavorites(it.id, 12, nextPage, 2 * 12) }
        }
    }
    
    /**
     * 加载前一页
     */
    private fun loadPreviousPage() {
        // Goes back two pages from currentPage, clamped at 1: currentPage 4 gives targetPage 2,
        // currentPage 2 gives 0, raised to 1.
        targetPage = currentPage - 1 - 1
        if (targetPage < 1) {
            targetPage = 1
        }
        // Item count between targetPage and currentPage, passed as the fourth argument: 24 for 4
        // to 2, 12 for 2 to 1.
        val programsToSkip = (currentPage - targetPage) * 12
        requestMode = 3
        
        selectedColumn?.let { (presenter as ShelfPresenter2).loadFavorites(it.id, 12, targetPage, programsToSkip) }
    }
    
    /**
     * Shows the category at position: updates the title and background, empties the program grid,
     * resets paging and schedules the first page load.
     */
    private fun selectCategory(position: Int) {
        // Positions past the list, such as index 0 before any columns arrive, are ignored.
        if (position >= columns.size) {
            return
        }
        selectedColumn = columns[position]
        mTextTitle.text = firstLevelName + " > " + LocaleUtils.pickLocalized(selectedColumn?.name, selectedColumn?.alias)
        // Uses the column's background poster and falls back to the parent category's when the
        // column has none.
        val posterImgUrl: String? = ImageLoader2.findFileUrl(selectedColumn?.posterList, ImageLoader2.PosterType.Background)
        val bck = if (posterImgUrl.isNullOrEmpty()) {
            ImageLoader2.findFileUrl(parentIconList, ImageLoader2.PosterType.Background)
        } else {
            posterImgUrl
        }
        val context = rlContent
        ImageLoader2.loadViewWithDrawable(this@VodCategoryActivity, bck, context, DrawableUtils.getColorDrawable(this@VodCategoryActivity, R.color.color_0b0b0b))
        // Old programs are dropped before the new request so the grid never mixes two categories.
        programs.clear()
        programAdapter.clearItems()
        programAdapter.setPlayInfo(buildCategoryPath(columns[position]), columns[position].id)
        resetPagination()
        // Any request still running is cancelled and the delayed load is re-armed, so quick
        // scrolling through categories only loads the one the user stops on, 100 ms later.
        if (canSearch) {
            (presenter as ShelfPresenter2).cancelRequest()
            handler.removeMessages(MSG_LOAD_DELAY)
            handler.sendEmptyMessageDelayed(MSG_LOAD_DELAY, 100)
        }
    }
    
    private fun resetPagination() {
        loadedPage = 1
        nextPage = 1
        currentPage = 1
        requestMode = NORMAL_LOAD_MODE
        totalPages = 0
        mTextTotal.text = ""
        mTextPage.text = ""
        
        // 置空
        programAdapter.setItemTotal(0)
    }
    
    /**
     * Runs on the main looper and handles two messages: the delayed first-page load for the
     * selected category, and 10002, which applies the typed page number.
     */
    private val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            if (msg.what == MSG_LOAD_DELAY) {
                if (selectedColumn != null) {
                    requestMode = 0
                    (presenter as ShelfPresenter2).loadFavorites(selectedColumn!!.id, 12, 1, 2 * 12)
                }
            } else if (msg.what == 10002) {
                //不能超过最大页数
                if (numberInput > 0 && numberInput <= totalPages) {
                    // Only 1..totalPages is accepted; 0, or 15 when there are 10 pages, shows the
                    // throttled toast instead.
                    goToPage(numberInput)
                } else {
                    DeviceUtils.showToastThrottled(context, getString(R.string.tip_invalid_pro_number))
                }
                // The input is cleared and hidden whether or not the page was valid.
                numberInput = 0
                mTextInputNumber.text = ""
                mTextInputNumber.visibility = View.GONE
            }
        }
    }
    
    /**
     * Builds the play path for the adapter: with no play entrance it is just the column alias,
     * otherwise entrance/name, for example home/Movies for entrance home, empty alias and name
     * Movies.
     */
    private fun buildCategoryPath(column: ChildColumn?): String {
        return if (RxUtils.isEmptyString(_playEntrance)) {
            column?.alias ?: ""
        } else {
            "$_playEntrance/${getColumnDisplayName(column)}"
        }
    }
    
    /**
     * Prefers the alias, falling back to the name and then to an empty string when the column is
     * null.
     */
    private fun getColumnDisplayName(column: ChildColumn?): String {
        return if (RxUtils.isEmptyString(column?.alias))
            column?.name ?: ""
        else
            column?.alias ?: ""
    }
    
    /**
     * A known column id (> 0) loads its asset list directly; otherwise the columns under the
     * parent are fetched, using columnCode.
     */
    override fun loadData() {
        if (columnId > 0) {
            (presenter as ShelfPresenter2).loadAssetList(columnId, null, 1)
        } else {
            (presenter as ShelfPresenter2).loadColumn(parentColumnId, null, 1, columnCode)//列表
        }
    }
    
    override fun createPresenter(): ShelfPresenter2 {
        return ShelfPresenter2(this, this)
    }
    
    
    /**
     * Fills the category grid from the response, picks the starting column, finds the default
     * column id and starts loading the column icons.
     */
    override fun onColumnLoaded(bean: RecommendColumnContentDataBean) {
        firstLevelName = bean.firstLevelColumnName
        parentIconList = bean.parentPosterList
        columns = bean.columnList as ArrayList<ChildColumn>
        if (isSpecialCategory)
            moveSelectedCategoryToFront(columns)
        // forEachIndexed keeps overwriting, so the last column whose alias equals selectedAlias
        // wins; with no match the first column stays selected.
        var selectedIndex = 0
        columns.forEachIndexed { index, v ->
            if (v.alias == selectedAlias) {
                selectedIndex = index
            }
        }
        mCategoryAdapter = CategoryItemDelegate()
        mCategoryAdapter.updateItems(columns)
        // Called by the adapter with a position; it both moves the grid selection and loads that
        // category.
        mCategoryAdapter.setPressUpListener(object : Function1<Any?, Any?> {
            override fun invoke(arg: Any?): Any? {
                val id = arg as Int
                mGridCategory.setSelectedPosition(id)
                selectCategory(id)
                return Unit
            }
        })
        mGridCategory.adapter = mCategoryAdapter
        if (selectedIndex != 0) {
            mGridCategory.setSelectedPosition(selectedIndex)
        }
        mGridCategory.requestFocus()
        val observable = Observable.fromIterable(columns).filter { value -> "Todos".equals(value.name, ignoreCase = true) || "All" == value.alias }.take(1).compose(SchedulerTransformers.ioToMain<ChildColumn>())
        
        // onNext stores the match; the completion callback then falls back to the first column
        // only when selectedColumnId is still -1, covering the no-match case.
        observable.subscribe({ value -> selectedColumnId = value.id }, { _ -> }, { selectFirstColumnIfNone(columns) })
        loadCategoryPosters(columns)
        
    }
    
    override fun onColumnError(errCode: String, hasMore: Boolean) {
        // With hasMore, the grid shows a single column built from the launch id and name, so its
        // programs can still be loaded; otherwise the error screen is shown.
        if (hasMore) {
            val mockColumn = ChildColumn()
            mockColumn.id = columnId
            mockColumn.name = columnName
            mockColumn.alias = columnName
            val mockColumns = arrayListOf(mockColumn)
            columns = mockColumns
            mCategoryAdapter = CategoryItemDelegate()
            mCategoryAdapter.setItems(columns)
            mCategoryAdapter.setPressUpListener(object : Function1<Any?, Any?> {
                override fun invoke(arg: Any?): Any? {
                    val id = arg as Int
                    mGridCategory.setSelectedPosition(id)
                    selectCategory(id)
                    return Unit
                }
            })
            mGridCategory.adapter = mCategoryAdapter
            mGridCategory.requestFocus()
            
            selectedColumnId = columnId
        } else {
            showErrorMsg(errCode, true, "", "", "", "", "")
        }
    }
    
    override fun onError(errCode: String, isLoadFailed: Int) {
        // Resetting nextPage to loadedPage reopens loadNextPageIfNeeded, so the next scroll to the
        // end retries the failed page.
        requestPending = false
        nextPage = loadedPage
        showErrorMsg(errCode, true, "", "", "", "", "")
    }
    
    override fun onShelve(getShelveDataResult: GetShelveResult, position: Int) {
        // 加载第一页会把 totalPages 设置为真实的总页数
        if (!RxUtils.isNullOrEmptyList(getShelveDataResult.data.assetList)) {
            // Each branch matches a requestMode; an unknown mode only updates the page counters
            // below.
            when (requestMode) {
                NORMAL_LOAD_MODE -> {
                    currentPage = 1
                    // A normal load replaces the list with page 1 and sets totalPages from the
                    // total size, for example 30 items give 3 pages and the label 1/3.
                    programs = getShelveDataResult.data.assetList!! as ArrayList<AssetList>
                    programAdapter.setItems(programs)
                    val total = getShelveDataResult.data.assetListTotalSize
                    programAdapter.setItemTotal(total)
                    totalPages = getTotalPagesFor(total)
                    
                    mTextTotal.text = String.format(getString(R.string.total, total))
                    mTextPage.text = "$loadedPage/$totalPages"
                }
                // A page jump replaces the whole window with the target page, so currentPage
                // becomes that page and the selection returns to the first item.
                GOTOPAGE_MODE -> {
                    currentPage = targetPage
                    programs.clear()
                    programs.addAll(getShelveDataResult.data.assetList as ArrayList<AssetList>)
                    programAdapter.notifyDataSetChanged()
                    mTextPage.text = "$currentPage/$totalPages"
                    mGridProgram.scrollToPosition(0)
                    mGridProgram.setSelectedPositionSmooth(0)
                }
                LOAD_NEXT_MODE -> {
                    // Appending keeps currentPage, since the window still starts at the same page.
                    programs.addAll(getShelveDataResult.data.assetList as ArrayList<AssetList>)
                    // The notified range covers exactly the appended block.
                    programAdapter.notifyItemRangeInserted(programs.size - getShelveDataResult.data.assetList!!.size, getShelveDataResult.data.assetList!!.size)
                }
                // Prepended pages move the window start to targetPage; the idle handler then moves
                // the selection up a row once the inserts settle.
                LOAD_PREVIOUS_MODE -> {
                    loadingMore = false
                    currentPage = targetPage
                    programs.addAll(0, getShelveDataResult.data.assetList as ArrayList<AssetList>)
                    programAdapter.notifyItemRangeInserted(0, getShelveDataResult.data.assetList!!.size)
                    Looper.myQueue().addIdleHandler(idleHandler)
                }
                else -> {}
            }
            // Recomputes the last loaded page: with currentPage 2 and 36 items, ceil(36/12) + 1 =
            // 4, and nextPage equals it so the next load is allowed.
            nextPage = getPageFromIndex(programs.size)
            loadedPage = nextPage
        } else {
            // An empty page with nothing shown clears everything; an empty page after earlier
            // results keeps them and just recomputes the counters.
            if (programs.size == 0) {
                programs.clear()
                programAdapter.clearItems()
                programAdapter.setItemTotal(0)
                resetPagination()
            }
            nextPage = getPageFromIndex(programs.size)
            loadedPage = nextPage
        }
    }
    
    override fun onColumnIdLoaded(id: Int) {
        columnId = id
    }
    
    override fun showLoading() {
        mLoadingView.visibility = View.VISIBLE
    }
    
    override fun hideLoading() {
        mLoadingView.visibility = View.GONE
    }
    
    override fun disposeRequest() {
        disposable?.dispose()
    }
    
    /**
     * Moves the first column whose code equals columnCode to index 0, changing the list in place;
     * with no match the order stays the same.
     */
    private fun moveSelectedCategoryToFront(columns: ArrayList<ChildColumn>) {
        var myPosition = -1
        for (i in columns.indices) {
            if (columnCode == columns[i].code) {
                myPosition = i
                break
            }
        }
        if (myPosition != -1) {
            //获取小类
            val c = columns.removeAt(myPosition)
            columns.add(0, c)
        }
    }
    
    /**
     * Both modes report menu click 10; the normal search also reports 7 and starts
     * VodSearchActivity with an empty KEY_VOD_TYPE.
     */
    private fun openSearch() {
        AnalyticsReporter2.INSTANCE.reportHomeMenuClick(10)
        if (isRestricted) {
            ActivityNavigator.start(context, RestrictLevelSearchActivity::class.java)
        } else {
            AnalyticsReporter2.INSTANCE.reportHomeMenuClick(7)
            ActivityNavigator.startWithIntent(context, VodSearchActivity::class.java, null) { it.putExtra(VodSearchActivity.KEY_VOD_TYPE, "") }
        }
    }
    
    /**
     * Converts a 1-based item count inside the window into an absolute page: with currentPage 3,
     * index 13 gives 2 + 3 - 1 = 4.
     */
    private fun getPageFromIndex(index: Int): Int {
        return getTotalPagesFor(index) + currentPage - 1
    }
    
    /**
     * Rounds up to whole pages of 12: 24 gives 2, 25 gives 3, 0 gives 0.
     */
    private fun getTotalPagesFor(total: Int): Int {
        val mod = total % 12
        val totalPages = total / 12
        return if (mod != 0) totalPages + 1 else totalPages
    }
    
    private fun goToPage(page: Int) {
        // If the page is already in the window, only scrolls: with currentPage 1 and 24 items,
        // page 2 is at offset 12 and 24 > 12, so it scrolls; page 3 needs offset 24 and is
        // requested instead.
        if (page >= currentPage && programs.size > (page - currentPage) * 12) {
            mGridProgram.scrollToPosition((page - currentPage) * 12)
            mGridProgram.setSelectedPositionSmooth((page - currentPage) * 12)
        } else {
            // Pages before currentPage or past the loaded items are fetched in GOTOPAGE_MODE,
            // replacing the window in onShelve.
            requestMode = GOTOPAGE_MODE
            targetPage = page
            if (selectedColumn != null) {
                requestPending = true
                (presenter as ShelfPresenter2).loadFavorites(selectedColumn!!.id, 12, targetPage, 2 * 12)
            }
        }
    }
    
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        EventTracker.track(3, "d$keyCode")
        // Digits count only while a program item has focus; the key is always passed on to super.
        val pFocusView = mGridProgram.focusedChild
        if (pFocusView != null) {
            when (keyCode) {
                KeyEvent.KEYCODE_0,
                KeyEvent.KEYCODE_1,
                KeyEvent.KEYCODE_2,
                KeyEvent.KEYCODE_3,
                KeyEvent.KEYCODE_4,
                KeyEvent.KEYCODE_5,
                KeyEvent.KEYCODE_6,
                KeyEvent.KEYCODE_7,
                KeyEvent.KEYCODE_8,
                KeyEvent.KEYCODE_9 -> {
                    val num = keyCode - KeyEvent.KEYCODE_0
                    // Digits build the number left to right: pressing 1 then 2 gives 12.
                    numberInput = numberInput * 10 + num
                    mTextInputNumber.visibility = View.VISIBLE
                    mTextInputNumber.text = numberInput.toString()
                    // Each digit restarts a 3 s timer, so the page is applied 3 s after the last
                    // digit.
                    handler.removeMessages(10002)
                    handler.sendEmptyMessageDelayed(10002, 3000)
                }
                
                else -> {
                }
            }
        }
        return super.onKeyDown(keyCode, event)
    }
    
    override fun setContentView(layoutResID: Int) {
        EventTracker.track(5, "f")
        super.setContentView(layoutResID)
    }
    
    override fun getLayoutId(): Int {
        return R.layout.activity_vodcategory
    }
    
    private fun selectFirstColumnIfNone(columns: List<ChildColumn>) {
        if (selectedColumnId == -1 && columns.isNotEmpty()) {
            selectedColumnId = columns[0].id
        }
    }
    
    /**
     * Runs once when the main queue goes idle after a previous-page insert and moves the selection
     * up one row of 6 if it is not on the top row; returning false removes it.
     */
    private val idleHandler = MessageQueue.IdleHandler {
        val pos = mGridProgram.selectedPosition
        if (pos >= 6) {
            mGridProgram.setSelectedPositionSmooth(pos - 6)
        }
        false // Remove this IdleHandler
    }
    
    /**
     * Builds a two-state icon per column from its Logo and Icon posters off the main thread and
     * then passes the map to the category adapter.
     */
    private fun loadCategoryPosters(columns: List<ChildColumn>) {
        // A previous icon job is disposed first so two jobs never fill columnPosters at once;
        // disposeRequest disposes it too.
        disposable?.dispose()
        disposable = Observable.fromCallable {
            columns.forEach { column ->
                val selectedPosterUrl = PosterCache.INSTANCE.findFileUrl(column.posterList, ImageLoader2.PosterType.Logo.label)
                val posterUrl = PosterCache.INSTANCE.findFileUrl(column.posterList, ImageLoader2.PosterType.Icon.label)
                // Columns missing either poster URL, or either loaded drawable, get no entry and
                // keep the adapter's default look.
                if (selectedPosterUrl == null || posterUrl == null) return@forEach
                val whitePoster = PosterCache.INSTANCE.loadDrawable(selectedPosterUrl)
                val blackPoster = PosterCache.INSTANCE.loadDrawable(posterUrl)
                if (whitePoster == null || blackPoster == null) return@forEach
                // The Logo drawable is the first argument and the Icon drawable is passed as both
                // the second and third.
                columnPosters[column.id] = IconDrawable(whitePoster, blackPoster, blackPoster)
            }
        }.compose(SchedulerTransformers.ioToBackground()).subscribe({
            mCategoryAdapter.setCheckedMap(columnPosters)
        }, {

        })
    }
    
    /**
     * Request modes read by onShelve, plus the message id for the delayed first-page load; the
     * page-number message uses the literal 10002.
     */
    companion object {
        private const val MSG_LOAD_DELAY = 10001
        private const val LOAD_NEXT_MODE = 2
        private const val LOAD_PREVIOUS_MODE = 3
        private const val NORMAL_LOAD_MODE = 0
        private const val GOTOPAGE_MODE = 1
    }
    
}
