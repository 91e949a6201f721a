/*
 * Shows a kids catalogue screen with a list of child columns on the left and a grid of programs
 * four to a row on the right, loaded through a ShelfPresenter in pages of eight. onRefresh asks
 * for the column list, onRecommendResult or onColumnResult fills the left list, and focusing a
 * column runs initData, which resets paging and posts a delayed message that loads the first
 * shelf. Later shelves arrive in onShelveResult, which appends, prepends or replaces grid items
 * according to requestMode. requestMode is set just before each request by loadDown, loadUp,
 * scrollToPage or the handler. pageStart, requestPageCount, currentRequestPage and pageCount are
 * shared by all of these paths and must stay in step. D-pad keys move focus between the list, the
 * search and filter buttons and the grid, and typed digits jump to a page.
 */
package com.prinolix.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import app.vod.home.KidsCategoryAdapter
import app.vod.home.VodKidsProgramsAdapter
import com.module.basemvp.BaseMVPActivity
import com.module.view.LoadingView
import com.open.leanback.widget.OnChildViewHolderSelectedListener
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.AssetList
import com.rentarex.result.ChildColumn
import com.rentarex.result.GetShelveResult
import com.rentarex.result.PosterList
import com.rentarex.result.RecommendColumnContentDataBean
import com.prinolix.R
import com.widget.recyclerView.LinearLayoutManagerTV
import com.widget.recyclerView.RecyclerViewTV
import com.zhy.autolayout.AutoLinearLayout
import detail.presenter.ShelfPresenter
import io.reactivex.Observable
import app.util.LocaleUtils
import kotlinx.android.synthetic.main.activity_kidscategory.*
import contract.ShelfView
import app.net.RxUtils
import rx.SchedulerTransformers
import app.ui.ActivityNavigator
import app.ui.AnalyticsReporter2
import app.ui.DeviceUtils
import app.ui.ImageLoader2
import app.ui.configureGrid
import androidx.recyclerview.widget.RecyclerView

/**
 * Implements ShelfView so the presenter can hand column lists, shelves and errors to the callbacks
 * below.
 */
class KidsCategoryActivity : BaseMVPActivity<ShelfPresenter>(), ShelfView {
    companion object {
        /**
         * Packs the column id, name, type, play entrance and selected alias into extras that
         * readIntentExtras reads back. The poster list is cast to ArrayList so it can be stored as
         * a Serializable extra, and it is left out when null.
         */
        fun start(context: Context, id: Int, columnName: String, type : String,
                  playEntrance : String, posterList: List<PosterList>?, columnAlias : String) {
            val intent = Intent(context, KidsCategoryActivity::class.java)
                .putExtra("extra_column_id", id)
                .putExtra("extra_column_name", columnName)
                .putExtra("extra_category_type", type)
                .putExtra("extra_play_entrance", playEntrance)
                .putExtra("extra_category_selected_alias", columnAlias)
            if (posterList != null) {
                intent.putExtra("extra_column_poster", posterList as ArrayList<PosterList>)
            }
            // This flag keeps the launching activity from receiving onUserLeaveHint for this
            // launch.
            intent.flags = Intent.FLAG_ACTIVITY_NO_USER_ACTION
            ActivityNavigator.navigate(context, KidsCategoryActivity::class.java) { intent }
        }
    }


    override fun getLayoutId() = R.layout.activity_kidscategory

    private val TAG = "KidsCategoryActivity"

    //请求模式，0默认，1跳页，2下翻，3上翻
    private var requestMode: Int = 0

    /**
     * Page number of the last loaded item, as computed by getSeletedPosition; loadDown compares it
     * with currentRequestPage.
     */
    private var requestPageCount = 1
    /**
     * Total page count, ceil(total / 8), set only by a default-mode shelf result. It is 0 until
     * then, so every typed page jump is rejected before the first load.
     */
    private var pageCount: Int = 0
    //分页开始
    private var pageStart = 1
    /**
     * Stays -1 when the extra is missing, and onRefresh then skips the column request.
     */
    private var columnId = -1
    private var columnName = ""
    private var categoryType = ""
    private var playEntrance = ""
    private var selectedColumnId = -1
    private var selectedColumnAlias = ""
    /**
     * Backgrounds from the recommend result, used when a column has no background of its own.
     */
    private var parentPosterList: List<PosterList>? = null
    private var firstLevelColumnName: String? = null
    /**
     * Poster list passed in by start; it is only read when onColumnResult builds its single
     * column.
     */
    private var posterList : ArrayList<PosterList>? = null



    /**
     * The select listener reloads the grid for the newly selected column unless the left-key
     * handler cleared isNewFocusew. In that case it only sets the flag again, so moving focus back
     * from the grid does not reload the same column.
     */
    private val categoryAdapter: KidsCategoryAdapter by lazy {
        return@lazy KidsCategoryAdapter().apply {
            setHasStableIds(true)
            setSelectListener(object : Function1<Any?, Any?> {
                override fun invoke(arg: Any?): Any? {
                    if (isNewFocusew) {
                        initData(arg as ChildColumn)
                    } else {
                        isNewFocusew = true
                    }
                    return Unit
                }
            })
        }
    }
    private val programAdapter : VodKidsProgramsAdapter by lazy {
        return@lazy VodKidsProgramsAdapter()
    }

    /**
     * Column whose shelf the grid shows; every shelf request reads its id, so nothing loads before
     * initData sets it.
     */
    private var selectedColumn: ChildColumn? = null

    //当前请求的页数
    private var currentRequestPage : Int = 1
    /**
     * Search or filter button that last took focus; the left key in the grid returns to it when no
     * category row holds focus.
     */
    private var lastFocusView: View? = null

    /**
     * Digits typed so far for a page jump, cleared when message 10002 is handled.
     */
    private var typeNumber: Int = 0


    /**
     * Uses the alias unless RxUtils.isEmptyString reports it empty, then the name; a null column
     * gives an empty string.
     */
    private fun getColumnLabel(column : ChildColumn?) : String {
        return if (RxUtils.isEmptyString(column?.alias)) {
            column?.name ?: ""
        } else {
            column?.alias ?: ""
        }
    }

    /**
     * Missing extras leave columnId at -1 and the strings empty; posterList becomes null when the
     * extra is absent or is not an ArrayList.
     */
    private fun readIntentExtras() {
        columnId = intent.getIntExtra("extra_column_id", -1)
        columnName = intent.getStringExtra("extra_column_name") ?: ""
        categoryType = intent.getStringExtra("extra_category_type") ?: ""
        playEntrance = intent.getStringExtra("extra_play_entrance") ?: ""
        posterList = intent.getSerializableExtra("extra_column_poster")
            as? ArrayList<PosterList>
        selectedColumnAlias =  intent.getStringExtra("extra_category_selected_alias") ?: ""
    }


    /**
     * Ceiling division by eight: 17 items give 2 + 1 = 3 pages, 16 give 2, and 0 give 0.
     */
    private fun getPageCount(totalCount: Int): Int {
        var count = totalCount / 8
        count = if (totalCount % 8 == 0) count else count + 1
        return count
    }

    /**
     * Turns an item count within the loaded window into an absolute page number, ceil(count / 8)
     * plus the pages before pageStart. With pageStart 5 and 9 items it gives 2 + 4 = 6; with
     * pageStart 1 and 0 items it gives 0.
     */
    private fun getSeletedPosition(totalCount: Int): Int {
        val count = totalCount % 8
        val start = totalCount / 8
        return (if (count != 0) start + 1 else start) + (pageStart - 1)
    }

    /**
     * With no play entrance, returns only the column alias; otherwise it returns the entrance and
     * the column label joined by a slash, such as "Home/Cartoons".
     */
    private fun buildPlayEntrance(column : ChildColumn?) :String {
        if (RxUtils.isEmptyString(playEntrance)) {
            return column?.alias ?: ""
        }
        return "$playEntrance/${getColumnLabel(column)}"
    }

    /**
     * Switches the grid to a new column: background first, then a paging reset, an emptied grid,
     * new play info and a new title, and finally a debounced first-page load.
     */
    private fun initData(column: ChildColumn) {
        selectedColumn = column
        //判断当前栏目是否有背景
        val poster = ImageLoader2.findFileUrl(column.posterList,
                                              ImageLoader2.PosterType.Background)
        // Falls back to the parent column's background when this column has none.
        val backgroundUrl = if (TextUtils.isEmpty(poster)) {
            ImageLoader2.findFileUrl(parentPosterList,
                                     ImageLoader2.PosterType.Background)
        } else poster
        ImageLoader2.loadViewWithResource(this, backgroundUrl, llContent, R.mipmap.vod_kids_bg)
        resetPage()
        programAdapter.clear()
        val alias = buildPlayEntrance(column)
        programAdapter.setPlayInfo(alias, column.id)
        mTextTitle.text = "$firstLevelColumnName > ${LocaleUtils.pickLocalized(column.name, column.alias)}"
        presenter.cancelRequests()
        // Dropping any queued 10001 before posting a new one 100 ms later means that moving
        // quickly through columns loads only the column where focus settles.
        mHandler.removeMessages(10001)
        mHandler.sendEmptyMessageDelayed(10001, 100)
    }

    /**
     * Returns every paging counter to the first page and clears the page label, so the next result
     * is treated as a fresh default load.
     */
    private fun resetPage() {
        requestPageCount = 1
        currentRequestPage = 1
        requestMode = 0
        pageStart = 1
        pageCount = 0
        mTextPage.text = ""
    }

    private fun initListeners() {
        // Ignored while isDataLoading is set after a jump-page result. Otherwise it clears the
        // selected look that onKeyDown gave the button and records it for the left key.
        mLlSearchFocus.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus && !isDataLoading) {
                mLlSearchFocus.isSelected = false
                tvSearch.isSelected = false
                categoryAdapter.clearFocusedView()
                lastFocusView = v
            }
        }

        mLlFilterFocus.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                mLlFilterFocus.isSelected = false
                categoryAdapter.clearFocusedView()
                lastFocusView = v
            }
        }

        mGridProgram.setOnChildViewHolderSelectedListener(pageChangeListener)
        // Returning true consumes the key; false lets the grid handle it normally.
        mGridProgram.setOnKeyInterceptListener {
            // Up in the first grid row while earlier pages are not loaded prepends them. isKeyDown
            // stops auto-repeated key downs from sending more loads until the key is released or
            // the result arrives.
            if (it.keyCode == KeyEvent.KEYCODE_DPAD_UP && mGridProgram.selectedPosition < 4
                && pageStart != 1) {
                if (it.action == KeyEvent.ACTION_DOWN && !isKeyDown) {
                    isKeyDown = true
                    loadUp()
                    return@setOnKeyInterceptListener true
                } else if (it.action == KeyEvent.ACTION_UP) {
                    isKeyDown = false
                }
            }


            // Left in the first column, or on an empty grid, returns focus to the focused category
            // row with isNewFocusew cleared so its listener skips a reload. Otherwise focus goes
            // to the last search or filter button, or default handling runs if there is none.
            if (it.action == KeyEvent.ACTION_DOWN && it.keyCode == KeyEvent.KEYCODE_DPAD_LEFT
                && (programAdapter.itemCount == 0
                    || (mGridProgram.selectedPosition % 4 == 0)   //第一列
                )) {
                if (categoryAdapter.hasFocusedView()) {
                    isNewFocusew = false
                    categoryAdapter.requestFocusedView()
                } else {
                    if (lastFocusView == null) return@setOnKeyInterceptListener false
                    lastFocusView?.requestFocus()
                }
                return@setOnKeyInterceptListener true
            }
            return@setOnKeyInterceptListener false

        }


        //添加容器元素点击事件
        mLlSearchFocus.setOnClickListener {
            AnalyticsReporter2.INSTANCE.reportHomeMenuClick(7)
            openSearch()
        }
        mLlFilterFocus.setOnClickListener {
            AnalyticsReporter2.INSTANCE.reportHomeMenuClick(9)
            AnalyticsReporter2.INSTANCE.reportFilterClickEvent()
            AnalyticsReporter2.INSTANCE.reportFilterClick()
            ActivityNavigator.navigate(activityContext, FilterActivity::class.java)
        }
        mGridProgram.setOnLoadMoreListener {
            loadDown()
        }
        // Like the select listener, but it acts only when the row gains focus.
        categoryAdapter.setClickListener(object : Function3<Any?, Any?, Any?, Any?> {
            override fun invoke(arg1: Any?, item: Any?, hasFocus: Any?): Any? {
                if (hasFocus as Boolean) {
                    if (isNewFocusew) {
                        initData(item as ChildColumn)
                    } else {
                        isNewFocusew = true
                    }
                }
                return Unit
            }
        })
    }
    
    /**
     * 下翻
     */
    private fun loadDown() {
        // With 24 items from page 1 and 5 pages, requestPageCount is 3; if currentRequestPage is
        // also 3, it becomes 4 and page 4 is requested. Until the result updates both counters,
        // currentRequestPage is larger, so repeated load-more calls send nothing, and no page
        // after pageCount is asked for.
        val position = getSeletedPosition(programAdapter.items.size)
        requestPageCount = position
        if (currentRequestPage <= requestPageCount && requestPageCount <= pageCount - 1) {
            requestMode = 2
            currentRequestPage = requestPageCount + 1
            //更新最新请求的页面
            selectedColumn?.let {
                presenter.loadShelve(it.id, 8, currentRequestPage, 24)
            }
        }
    }


    /**
     * 上翻
     */
    private var nowRequestStart = 1
    /**
     * Set by the first up-key press that starts loadUp, and cleared on key release or when the
     * prepend result arrives.
     */
    private var isKeyDown = false
    /**
     * Requests up to three pages before pageStart, with a row count covering exactly the gap.
     * pageStart 5 gives start 2 and 24 rows; pageStart 2 gives start 1 and 8 rows.
     */
    private fun loadUp() {
        //请求初始页面
        nowRequestStart = pageStart - 3
        if (nowRequestStart < 1) nowRequestStart = 1
        val rows = (pageStart - nowRequestStart) * 8
        requestMode = 3
        selectedColumn?.let { presenter.loadShelve(it.id, 8, nowRequestStart, rows) }
    }

    private fun openSearch() {
        ActivityNavigator.navigate(activityContext, VodSearchActivity::class.java) { intent ->
            intent.putExtra(VodSearchActivity.KEY_VOD_TYPE, "")
        }
    }

    override fun showLoading() {
        mLoadingView.visibility = View.VISIBLE
    }

    override fun hideLoading() {
        mLoadingView.visibility = View.GONE
    }


    override fun createPresenter() =
        ShelfPresenter(this, this)




    /**
     * Only a positive column id loads the child column list.
     */
    override fun onRefresh() {
        //获取子列表
        if (columnId > 0) {
            presenter.loadRecommend(columnId, null, 1)
        }
    }

    /**
     * Extras are read first because later setup and onRefresh use them. llContent holds focus
     * until onRecommendResult moves focus to the category list and makes llContent unfocusable.
     */
    override fun initPresenter() {
        readIntentExtras()
        with(mGridCategory) {
            layoutManager = LinearLayoutManagerTV(activityContext)
            adapter = categoryAdapter
        }
        programAdapter.umengCategory = categoryType
        mGridProgram.adapter = programAdapter
        mGridProgram.configureGrid(addSearch = true)
        mGridProgram.windowAlignmentOffsetPercent = 25f
        tvSearch.typeface = Typeface.createFromAsset(context.assets , "amazingkids.otf")
        tvFilter.typeface = Typeface.createFromAsset(context.assets , "amazingkids.otf")
        llContent.requestFocus()
        initListeners()
    }

    //----------------------view interface------------------------------

    override fun onError(errCode: String, requestCode: Int) {
        // Setting currentRequestPage back to requestPageCount reopens the loadDown guard, so the
        // failed page can be requested again.
        isPageRequesting = false
        currentRequestPage = requestPageCount
        showErrorMsg(errCode, true, "", "", "", "", "")
    }

    override fun onRecommendResult(bean: RecommendColumnContentDataBean) {

        parentPosterList = bean.parentPosterList
        firstLevelColumnName = bean.firstLevelColumnName
        val columnList = bean.columnList
        categoryAdapter.setItems(columnList as MutableList<ChildColumn>)
        mGridCategory.isFocusable = true
        var needSelectIndex = 0
        // The last column whose alias equals the requested alias wins; with no alias or no match,
        // index 0 is used.
        for ((index , value) in columnList.withIndex()) {
            if (selectedColumnAlias.isNotEmpty() && value.alias == selectedColumnAlias) {
                needSelectIndex = index
            }
        }
        if (needSelectIndex != 0) {
            mGridCategory.scrollToPosition(needSelectIndex)
            // The row view may not be attached right after scrolling, so after 200 ms the attached
            // child at that adapter position is looked up. If none is found, focus stays where it
            // was.
            mGridCategory.postDelayed({
                var scrollChild : View? = null
                for (i in 0 until mGridCategory.childCount) {
                    val child = mGridCategory.getChildAt(i)
                    if (child != null && mGridCategory.getChildAdapterPosition(child) == needSelectIndex) {
                        scrollChild = child
                        break
                    }
                }
                scrollChild?.run {
                    requestFocus()
                    llContent.isFocusable = false
                }
            },200)
        } else {
            mGridCategory.post {
                mGridCategory.requestFocus()
                llContent.isFocusable = false
            }
        }

        //获取默认选中id
        Observable.fromIterable(columnList)
            .filter {
                "Todos".equals(it.name, ignoreCase = true)
                        || "All" == it.alias
            }
            .take(1)
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe({
                selectedColumnId = it.id
            }, {
            }, {
                //todos选中id为-1，则选中第一个
                if (selectedColumnId == -1 && columnList.isNotEmpty()) {
                    // onComplete runs after any onNext, so the first column is used only when no
                    // such column matched.
                    selectedColumnId = columnList[0].id
                }
            })
    }

    /**
     * Builds a single row from the intent extras, so the list has the launched column itself;
     * focusing it loads its shelf through initData.
     */
    override fun onColumnResult(errCode: String, success: Boolean ){
        if (success){
            val column = ChildColumn().apply {
                id = columnId
                name = columnName
                alias = columnName
                posterList = this@KidsCategoryActivity.posterList
            }
            categoryAdapter.setItems(mutableListOf(column))
            mGridCategory.isFocusable = true
            mGridCategory.post {
                mGridCategory.requestFocus()
            }
            selectedColumnId = columnId
        } else {
            showErrorMsg(errCode, true, "", "", "", "", "")
        }
    }

    /**
     * Each branch uses the requestMode set by whichever call sent the request, so changing a mode
     * value means changing its sender too.
     */
    override fun onShelveResult(getShelveDataResult: GetShelveResult, requestCode: Int) {
        if (!RxUtils.isNullOrEmptyList(getShelveDataResult.data.assetList)){
            when (requestMode) {
                // A jump replaces the grid with pages from nowRequestStart and scrolls to the top.
                // isDataLoading stays set until message 10003 is handled, so search-button focus
                // is ignored meanwhile.
                1 -> {//跳页
                    pageStart = nowRequestStart
                    isDataLoading = true
                    programAdapter.setItems(getShelveDataResult.data.assetList!! as ArrayList<AssetList>)
                    mTextPage.text = "$pageStart/$pageCount"
                    mHandler.removeMessages(10003)
                    mHandler.sendEmptyMessage(10003)
                    mGridProgram.scrollToPosition(0)
                    mGridProgram.setSelectedPositionSmooth(0)
                }
                2 -> {//下翻页
                    programAdapter.addData(getShelveDataResult.data.assetList as ArrayList<AssetList>)
                }
                3 -> {//上翻页
                    // A prepend moves the window start back and inserts the new items in front of
                    // the existing ones.
                    isKeyDown = false
                    pageStart = nowRequestStart
                    val items = programAdapter.items
                    items.addAll(0, getShelveDataResult.data.assetList as ArrayList<AssetList>)
                    programAdapter.notifyItemRangeInserted(0, getShelveDataResult.data.assetList!!.size)
                    // Returning false removes the idle handler after one run. Once the queue is
                    // idle, the selection moves up one row of four unless it is already in the
                    // first row.
                    Looper.myQueue().addIdleHandler {
                         mGridProgram.run {
                            val selectedPosition = selectedPosition
                            if (selectedPosition >= 4) {
                                setSelectedPositionSmooth(selectedPosition - 4)
                            }
                        }
                        false
                    }
                }
                else -> {
                    pageStart = 1
                    programAdapter.setItems(getShelveDataResult.data.assetList!! as ArrayList<AssetList>)
                    pageCount = getPageCount(getShelveDataResult.data.assetListTotalSize)
                    // requestPageCount is still 1 from resetPage here, so the label reads
                    // 1/pageCount.
                    mTextPage.text = "$requestPageCount/$pageCount"
                }
            }
            // The counters follow the items actually held: pageStart 1 with 16 items gives 2 for
            // both.
            requestPageCount = getSeletedPosition(programAdapter.items.size)
            currentRequestPage = requestPageCount
        } else {
            //为空且之前没有数据
            if (programAdapter.itemCount == 0) {
                // Paging is reset only when nothing is shown yet; earlier pages stay when a later
                // request comes back empty.
                programAdapter.clear()
                resetPage()
            }
            // Resyncing both counters reopens the loadDown guard after an empty page.
            requestPageCount = getSeletedPosition(programAdapter.itemCount)
            currentRequestPage = requestPageCount
        }
    }

    /**
     * 页码变化，修改页码
     */
    private val pageChangeListener = object : OnChildViewHolderSelectedListener() {
        // Shows the page of the selected item: position 8 with pageStart 1 gives ceil(9 / 8) = 2.
        override fun a(parent: RecyclerView?, child: RecyclerView.ViewHolder?, position: Int, subposition: Int) {
            val page = getSeletedPosition(position + 1)
            mTextPage.text = "($page/$pageCount)"
        }
    }



    override fun onDestroy() {
        // Removing every handler message keeps a delayed shelf load or page jump from running
        // after the activity is gone.
        mHandler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (event?.action == KeyEvent.ACTION_DOWN) {
            if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                // Right from the category list calls setFocusEnabled(true) on the adapter and
                // moves to the grid. From search or filter, the button keeps a selected look while
                // the grid has focus.
                if (mGridCategory.focusedChild != null) {
                    categoryAdapter.setFocusEnabled(true)
                    mGridProgram.requestFocus()
                    return true
                } else if (mLlFilterFocus.hasFocus()) {
                    mLlFilterFocus.isSelected = true
                    mGridProgram.requestFocus()
                    return true
                } else if (mLlSearchFocus.hasFocus()) {
                    mLlSearchFocus.isSelected = true
                    tvSearch.isSelected = true
                    mGridProgram.requestFocus()
                    return true
                }
            }
        }

        when(keyCode) {
            KeyEvent.KEYCODE_0 , KeyEvent.KEYCODE_1, KeyEvent.KEYCODE_2, KeyEvent.KEYCODE_3, KeyEvent.KEYCODE_4,
            KeyEvent.KEYCODE_5, KeyEvent.KEYCODE_6, KeyEvent.KEYCODE_7, KeyEvent.KEYCODE_8, KeyEvent.KEYCODE_9 -> {
                // Key codes for 0 to 9 are 7 to 16, so subtracting 7 gives the digit; pressing 1
                // then 2 builds 12. Each digit restarts the 3-second wait for message 10002.
                typeNumber = typeNumber * 10 + (keyCode - 7)
                mTextInputNumber.visibility = View.VISIBLE
                mTextInputNumber.text = typeNumber.toString()
                mHandler.removeMessages(10002)
                mHandler.sendEmptyMessageDelayed(10002, 3000)
            }

        }
        // Digit keys still go on to the default handling.
        return super.onKeyDown(keyCode, event)
    }


    /**
     * Runs on the main looper: 10001 loads the first shelf of the selected column, 10002 commits a
     * typed page number, and 10003 clears isDataLoading.
     */
    private val mHandler : Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                10001 -> {
                    selectedColumn?.run {
                        requestMode = 0
                        presenter.loadShelve(id, 8, 1, 24)
                    }
                }
                10002 -> {
                    // Only page numbers from 1 to pageCount jump; anything else shows a toast. The
                    // typed number is cleared either way.
                    if (typeNumber > 0 && typeNumber <= pageCount) {
                        scrollToPage(typeNumber)
                    } else {
                        DeviceUtils.showToastThrottled(activityContext,
                                                       getString(R.string.tip_invalid_pro_number))
                    }
                    typeNumber = 0
                    mTextInputNumber.text = ""
                    mTextInputNumber.visibility = View.GONE
                }
                10003 -> {
                    isDataLoading = false
                }
            }
        }
    }

    /**
     * A page is shown in place when it is at or after pageStart and its first index, (page -
     * pageStart) * 8, lies within the items. With pageStart 1 and 24 items, page 3 scrolls to
     * index 16, while page 4 (index 24) is requested in jump mode and replaces the grid.
     */
    private fun scrollToPage(position: Int) {
        if (position >= pageStart && programAdapter.items.size > (position - pageStart) * 8) {
            mGridProgram.run {
                scrollToPosition((position - pageStart) * 8)
                setSelectedPositionSmooth((position - pageStart) * 8)
            }
        } else {
            requestMode = 1
            nowRequestStart = position
            selectedColumn?.run {
                isPageRequesting = true
                presenter.loadShelve(id, 8, nowRequestStart, 24)
            }
        }
    }

    //dpad_left第一次触发无效的情况
    private var isNewFocusew : Boolean = true
    /**
     * Set while a jump-page result is being shown; the search focus listener does nothing during
     * it.
     */
    private var isDataLoading = false
    //跳页请求是否进行中
    private var isPageRequesting = false
}
