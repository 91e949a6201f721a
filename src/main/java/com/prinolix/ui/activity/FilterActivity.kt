/*
 * Shows a TV filter screen: a panel of four category tabs and four rows of filter choices sits
 * above a paged grid of results. The presenter delivers the filter lists to onFilterInfoLoaded.
 * That call inflates the panel once, puts an "all" entry at the front of each row, selects the
 * first tab and sends the first query. Every tab or row change goes through requestFilter, which
 * reads each row's selection, empties the grid and asks the presenter for a fresh list.
 * showVodList and appendVodList fill the grid, and selecting an item near the end calls
 * onLoadMore, guarded by the shared loading flag. D-pad keys, vertical swipes and the back key
 * slide the panel in or out by animating its top margin, and gridExpanded records which state is
 * current.
 */
package com.prinolix.ui.activity

import android.animation.Animator
import android.animation.ValueAnimator
import android.text.Html
import android.text.Spanned
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewStub
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import app.account.AppConfig
import app.cache.CacheManager
import app.vod.home.FilterAdapter3
import app.vod.home.FilterAdapter
import app.vod.home.FilterAdapter2
import com.module.basemvp.BaseMVPActivity
import com.module.view.LoadingView
import com.open.leanback.widget.HorizontalGridView
import com.open.leanback.widget.OnChildViewHolderSelectedListener
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.ChildColumn
import com.rentarex.result.FilterInfo
import com.prinolix.R
import me.jessyan.autosize.utils.AutoSizeUtils
import nd.IFilterPresenter
import nd.IFilterView
import detail.presenter.FilterPresenter
import app.net.RxUtils
import u2.DrawableUtils
import app.ui.AnalyticsReporter2
import app.ui.ToastHelper
import app.ui.setupTouchList

class FilterActivity : BaseMVPActivity<IFilterPresenter>(), IFilterView, FilterAdapter3.FilterSelectListener {

    /**
     * Backs the lazily built filterAdapter declared at the end of the class, so the result adapter
     * is created on first use.
     */
    private val adapterLazy = lazy {
        FilterAdapter2()
    }

    /**
     * Genre and country rows use FilterAdapter3, while year and audio use FilterAdapter. All four
     * stay null until setupFilterViews runs, which is why requestFilter falls back to "" for each.
     */
    private var genreAdapter: FilterAdapter3? = null

    private var yearAdapter: FilterAdapter? = null

    private var countryAdapter: FilterAdapter3? = null

    private var audioAdapter: FilterAdapter? = null
    /**
     * Guards the ViewStub inflate, which can happen only once.
     */
    private var panelInflated = false
    /**
     * True while the filter panel is slid up out of view. collapsePanel sets it and expandPanel
     * clears it.
     */
    private var gridExpanded = false
    /**
     * Total reported by the last showVodList. The grid asks for another page only while its item
     * count is below this.
     */
    private var totalCount = 0
    /**
     * Set when a next page is requested. A list, a no-result, a filter error or a new query clears
     * it, so at most one load-more is outstanding.
     */
    private var loading = false

    /**
     * The single running slide animation. Each new slide cancels it first, so two animators never
     * write the top margin at the same time.
     */
    private var panelAnimator: ValueAnimator? = null

    /**
     * Pauses Glide requests while the grid is dragged or settling and resumes them once it is
     * idle, so images load only when scrolling stops.
     */
    private val scrollListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            when (newState) {
                RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                    Glide.with(getActivityContext().applicationContext).pauseRequests()
                }

                RecyclerView.SCROLL_STATE_IDLE -> {
                    Glide.with(getActivityContext().applicationContext).resumeRequests()
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_filter
    }

    override fun initPresenter() {
        findViewById<LinearLayout>(R.id.mRootView).setBackgroundDrawable(
            DrawableUtils.getDrawable(this, R.color.color_0b0b0b)
        )
        // Only the result grid is wired here. The filter panel waits for onFilterInfoLoaded.
        setupResultGrid()
    }

    override fun createPresenter(): IFilterPresenter {
        return FilterPresenter(this, this)
    }


    private fun setupFilterViews() {
        // Later calls return here before any adapter or listener is recreated, so a second
        // onFilterInfoLoaded reuses the existing adapters.
        if (panelInflated) return
        findViewById<ViewStub>(R.id.mVsFilterPanel).inflate()
        panelInflated = true

        val filterTabs = arrayOf(
            findViewById<TextView>(R.id.mTvMovies),
            findViewById<TextView>(R.id.mTvSeries),
            findViewById<TextView>(R.id.mTvKids),
            findViewById<TextView>(R.id.mTvAnime)
        )
        bindTabListeners(filterTabs[0])
        bindTabListeners(filterTabs[1])
        bindTabListeners(filterTabs[2])
        bindTabListeners(filterTabs[3])


        // Each row gets its own adapter, this activity as selection listener, and a key intercept
        // that moves focus vertically in a fixed order: tabs, genre, year, country, audio, then
        // the grid. Keys it does not handle return false and get default handling.
        genreAdapter = FilterAdapter3(1)
        genreAdapter?.setListener(this)
        val hgvGenre = findViewById<HorizontalGridView>(R.id.mHgvGenre)
        hgvGenre.setHasFixedSize(true)
        hgvGenre.adapter = genreAdapter
        hgvGenre.setOnKeyInterceptListener { event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        findViewById<HorizontalGridView>(R.id.mHgvYear).requestFocus()
                        return@setOnKeyInterceptListener true
                    }

                    KeyEvent.KEYCODE_DPAD_UP -> {
                        // Up from the genre row goes back to whichever tab is highlighted, not to
                        // the tab nearest on screen.
                        focusSelectedTab()
                        return@setOnKeyInterceptListener true
                    }
                }
            }
            false
        }


        yearAdapter = FilterAdapter(2)
        yearAdapter?.setListener(this)
        val hgvYear = findViewById<HorizontalGridView>(R.id.mHgvYear)
        hgvYear.setHasFixedSize(true)
        hgvYear.adapter = yearAdapter
        hgvYear.setOnKeyInterceptListener { event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        findViewById<HorizontalGridView>(R.id.mHgvGenre).requestFocus()
                        return@setOnKeyInterceptListener true
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        findViewById<HorizontalGridView>(R.id.mHgvCountry).requestFocus()
                        return@setOnKeyInterceptListener true
                    }
                }
            }
            false
        }


        countryAdapter = FilterAdapter3(3)
        countryAdapter?.setListener(this)
        val hgvCountry = findViewById<HorizontalGridView>(R.id.mHgvCountry)
        hgvCountry.setHasFixedSize(true)
        hgvCountry.adapter = countryAdapter
        hgvCountry.setOnKeyInterceptListener { event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        findViewById<HorizontalGridView>(R.id.mHgvYear).requestFocus()
                        return@setOnKeyInterceptListener true
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        findViewById<HorizontalGridView>(R.id.mHgvAudio).requestFocus()
                        return@setOnKeyInterceptListener true
                    }
                }
            }
            false
        }


        audioAdapter = FilterAdapter(4)
        audioAdapter?.setListener(this)
        val hgvAudio = findViewById<HorizontalGridView>(R.id.mHgvAudio)
        hgvAudio.setHasFixedSize(true)
        hgvAudio.adapter = audioAdapter
        hgvAudio.setOnKeyInterceptListener { event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                when (event.keyCode) {
                    KeyEvent.KEYCODE_DPAD_UP -> {
                        findViewById<HorizontalGridView>(R.id.mHgvCountry).requestFocus()
                        return@setOnKeyInterceptListener true
                    }

                    KeyEvent.KEYCODE_DPAD_DOWN -> {
                        // Down from the audio row is swallowed while the grid is empty, so focus
                        // stays in the panel. With results present it falls through to the default
                        // focus search.
                        if (filterAdapter.itemCount <= 0) {
                            return@setOnKeyInterceptListener true
                        }
                    }
                }
            }
            false
        }
    }

    private fun setupResultGrid() {
        val vgvResult = findViewById<VerticalGridView>(R.id.mVgvFilterResult)
        vgvResult.setHasFixedSize(true)
        vgvResult.adapter = filterAdapter
        // No item animations run when a page replaces or extends the list.
        vgvResult.itemAnimator = null
        vgvResult.addOnScrollListener(scrollListener)

        vgvResult.setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
            override fun onChildViewHolderSelected(
                parent: RecyclerView?,
                view: RecyclerView.ViewHolder?,
                position: Int,
                subposition: Int
            ) {
                super.onChildViewHolderSelected(parent, view, position, subposition)
                // Load the next page once the selection is within 12 items of the end
                if (filterAdapter.itemCount < totalCount && !loading) {
                    // Example: with 40 items loaded and 100 in total, selecting position 28 (40 −
                    // 12) or later requests the next page. loading stays true until a response
                    // arrives, so further selections do not send duplicate requests.
                    if (position >= filterAdapter.itemCount - 12) {
                        loading = true
                        val p = getPresenter() as IFilterPresenter
                        p.onLoadMore()
                    }
                }
            }
        })

        vgvResult.setOnKeyInterceptListener { event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // While the panel is hidden, LEFT at position 6 or UP at any of positions 0–11
                    // brings it back. DOWN from positions 0–5 hides it, but only if the grid holds
                    // at least 6 items.
                    if (gridExpanded && vgvResult.selectedPosition == 6) {
                        expandPanel()
                    }
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (gridExpanded && vgvResult.selectedPosition in 0..11) {
                        expandPanel()
                    }
                } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    if (!gridExpanded && filterAdapter.itemCount >= 6 && vgvResult.selectedPosition in 0..5) {
                        collapsePanel()
                    }
                }
                // Every key-down is also reported to the presenter with the current position. The
                // intercept always returns false, so the grid still moves focus itself.
                val p = getPresenter() as IFilterPresenter
                p.onScroll(event.keyCode, vgvResult.selectedPosition)
            }
            false
        }

        // A vertical swipe while the grid is at its top hides or shows the filter panel
        var touchStartY = 0f
        // Lets one gesture toggle the panel at most once. Each ACTION_DOWN resets it.
        var collapsedByTouch = false
        vgvResult.setupTouchList(true) { event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    collapsedByTouch = false
                    touchStartY = event.y
                }
                MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP -> {
                    if (collapsedByTouch) return@setupTouchList
                    val delta = event.y - touchStartY
                    // Acts only when the grid cannot scroll further up, that is, when it sits at
                    // its top. Otherwise the swipe just scrolls the list.
                    if (vgvResult.canScrollVertically(-1)) return@setupTouchList
                    val touchSlop = ViewConfiguration.getTouchSlop()
                    // Example: if the slop were 16 px, a 20 px downward move shows a hidden panel
                    // and a 20 px upward move hides a shown one. A 10 px move does nothing and can
                    // still trigger on a later MOVE or UP event.
                    if (delta > 0f && gridExpanded && delta > touchSlop) {
                        expandPanel()
                        collapsedByTouch = true
                    } else if (delta < 0f && !gridExpanded && delta < -touchSlop) {
                        collapsePanel()
                        collapsedByTouch = true
                    }
                }
            }
        }
    }

    private fun onTabSelected(view: View) {
        // Tapping the tab that is already selected sends no new query.
        if (view.isSelected) return
        val tabs = arrayOf(
            findViewById<TextView>(R.id.mTvMovies),
            findViewById<TextView>(R.id.mTvSeries),
            findViewById<TextView>(R.id.mTvKids),
            findViewById<TextView>(R.id.mTvAnime)
        )
        // Compares by identity, so exactly the chosen tab ends up selected and the other three are
        // cleared.
        tabs.forEach { tab -> tab.isSelected = tab === view }
        requestFilter()
    }

    private fun bindTabListeners(tab: View) {
        tab.setOnClickListener { view ->
            onTabSelected(view)
        }
        // Returning true consumes every touch event, so the click listener does not fire for
        // touches. Focus and selection happen on ACTION_UP instead.
        tab.setOnTouchListener { view, event ->
            if (event.action == MotionEvent.ACTION_UP) {
                view.requestFocus()
                onTabSelected(view)
            }
            true
        }
    }

    private fun focusSelectedTab() {
        // Finds the highlighted tab. If none is selected, nothing receives focus.
        val selected = listOf<TextView?>(
            findViewById<TextView>(R.id.mTvMovies),
            findViewById<TextView>(R.id.mTvSeries),
            findViewById<TextView>(R.id.mTvKids),
            findViewById<TextView>(R.id.mTvAnime)
        ).firstOrNull { it?.isSelected == true }
        selected?.requestFocus()
    }

    private fun getSelectedColumnId(): Int {
        // Maps the selected tab to an AppConfig key, then reads a ChildColumn from the cache.
        // Returns 0 when no tab is selected, the key is empty, or the cached value is missing or
        // of another type.
        val key = when {
            findViewById<TextView>(R.id.mTvMovies).isSelected -> AppConfig.getMoviesKey()
            findViewById<TextView>(R.id.mTvSeries).isSelected -> AppConfig.getSeriesKey()
            findViewById<TextView>(R.id.mTvKids).isSelected -> AppConfig.getKidsKey()
            findViewById<TextView>(R.id.mTvAnime).isSelected -> AppConfig.getAnimeKey()
            else -> ""
        }
        if (RxUtils.isEmptyString(key)) return 0
        val column = CacheManager.get(key) as? ChildColumn
        return column?.id ?: 0
    }

    private fun requestFilter() {
        // Index 0 is the "all" entry that populateFilters inserts, so index 0 and any out-of-range
        // index both send "". For genres [all, A, B] with position 2 selected, "B" is sent. Year
        // and audio send FilterInfo.key instead of the label.
        val genre = genreAdapter?.let { adapter ->
            val index = adapter.selectedPosition
            if (index <= 0 || index >= adapter.itemCount) "" else adapter.getData()[index]
        } ?: ""
        val year = yearAdapter?.let { adapter ->
            val index = adapter.selectedPosition
            if (index <= 0 || index >= adapter.itemCount) "" else (adapter.getData()[index] as FilterInfo).key
        } ?: ""
        val country = countryAdapter?.let { adapter ->
            val index = adapter.selectedPosition
            if (index <= 0 || index >= adapter.itemCount) "" else adapter.getData()[index]
        } ?: ""
        val audio = audioAdapter?.let { adapter ->
            val index = adapter.selectedPosition
            if (index <= 0 || index >= adapter.itemCount) "" else (adapter.getData()[index] as FilterInfo).key
        } ?: ""
        val columnId = getSelectedColumnId()
        // Paging state is reset and the grid emptied before the query, so rows from the previous
        // filter are not mixed with the new results. Clearing loading lets the new list trigger
        // load-more again.
        loading = false
        findViewById<TextView>(R.id.mTvNoResult).visibility = View.GONE
        filterAdapter.setItemTotal(0)
        filterAdapter.clearData()
        filterAdapter.setPlayInfo("filter", columnId)
        val p = getPresenter() as IFilterPresenter
        p.onFilterSelected(columnId, genre, year, country, audio)
    }

    override fun onFilterInfoLoaded(
        genres: List<String>?,
        years: List<FilterInfo>?,
        countries: List<String>?,
        audios: List<FilterInfo>?
    ) {
        // Order matters: the adapters must exist and hold data, and a tab must be selected, before
        // requestFilter reads them.
        setupFilterViews()
        populateFilters(genres, years, countries, audios)
        findViewById<TextView>(R.id.mTvMovies).isSelected = true
        findViewById<TextView>(R.id.mTvMovies).requestFocus()
        requestFilter()
    }

    override fun showVodList(datas: List<*>, total: Int) {
        loading = false
        // Only a full list updates the total. Appended pages leave it unchanged.
        totalCount = total
        filterAdapter.setItemTotal(total)
        filterAdapter.setData(datas)
    }

    override fun appendVodList(datas: List<*>) {
        loading = false
        filterAdapter.addData(datas)
    }

    override fun onNoResult(notify: Boolean) {
        loading = false
        // requestFilter already hid the label, so with notify false it stays hidden.
        if (notify) {
            findViewById<TextView>(R.id.mTvNoResult).visibility = View.VISIBLE
        }
    }

    override fun onFilterError(code: String) {
        loading = false
        showErrorMsg(code, false, "", "", "", "", "")
    }

    override fun onResultError(code: String) {
        showErrorMsg(code, false, "", "", "", "", "")
    }

    override fun showLoading() {
        findViewById<LoadingView>(R.id.mLvLoading).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<LoadingView>(R.id.mLvLoading).visibility = View.GONE
    }

    private fun populateFilters(
        genres: List<String>?,
        years: List<FilterInfo>?,
        countries: List<String>?,
        audios: List<FilterInfo>?
    ) {
        // This label becomes the first entry of every row. Year and audio wrap it in a FilterInfo
        // with an empty key.
        val allLabel = getString(R.string.filter_vod_title)
        if (RxUtils.hasItems(genres)) {
            (genres as MutableList<String>).add(0, allLabel)
            genreAdapter?.setNewData(genres)
        } else {
            // With no items, the row still gets a lone "all" entry, and selecting it sends "".
            genreAdapter?.addData(allLabel)
        }

        val allYear = FilterInfo("", allLabel)
        if (RxUtils.hasItems(years)) {
            (years as MutableList<FilterInfo>).add(0, allYear)
            yearAdapter?.setNewData(years)
        } else {
            yearAdapter?.addData(allYear)
        }

        if (RxUtils.hasItems(countries)) {
            (countries as MutableList<String>).add(0, allLabel)
            countryAdapter?.setNewData(countries)
        } else {
            countryAdapter?.addData(allLabel)
        }

        val allAudio = FilterInfo("", allLabel)
        if (RxUtils.hasItems(audios)) {
            (audios as MutableList<FilterInfo>).add(0, allAudio)
            audioAdapter?.setNewData(audios)
        } else {
            audioAdapter?.addData(allAudio)
        }
    }


    override fun onItemSelected(position: Int, data: Int) {
        // Any selection in any row reports its position through two analytics calls, then re-runs
        // the whole query using every row's current choice.
        AnalyticsReporter2.INSTANCE.reportFilterConditionClick(position)
        AnalyticsReporter2.INSTANCE.reportFilterConditionEvent(position)
        requestFilter()
    }

    override fun showBackKeyHint() {
        val hint: Spanned =
            Html.fromHtml(getString(R.string.filter_back_key_hint))
        ToastHelper.showSpannedToast(
            this@FilterActivity, hint,
            Toast.LENGTH_LONG
        )
    }

    override fun onBackPressed() {
        // When the panel is hidden, back scrolls the grid to the top, reveals the panel, focuses
        // the selected tab and consumes the press. Only a back press with the panel shown leaves
        // the screen.
        if (gridExpanded) {
            findViewById<VerticalGridView>(R.id.mVgvFilterResult).scrollToPosition(0)
            expandPanel()
            focusSelectedTab()
            return
        }
        super.onBackPressed()
    }

    private fun expandPanel() {
        panelAnimator?.cancel()
        // Animates the top margin from −281 dp to 0 over 150 ms, revealing the panel. It always
        // starts at −281 dp, even if a previous slide was cancelled midway.
        panelAnimator = ValueAnimator.ofInt(-AutoSizeUtils.dp2px(this, 281f), 0)
        panelAnimator?.addUpdateListener { anim ->
            val panel = findViewById<LinearLayout>(R.id.mAllFilterPanel) ?: return@addUpdateListener
            val layoutParams = panel.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = anim.animatedValue as Int
            panel.layoutParams = layoutParams
        }
        panelAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                // cancel() also ends an animator, so this listener runs before the replacement is
                // assigned in the next slide, and the field never points at a finished animator.
                panelAnimator = null
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        panelAnimator?.duration = 150
        panelAnimator?.interpolator = LinearInterpolator()
        panelAnimator?.start()
        // The flag flips as the slide starts, not when it ends, so key and touch handlers see the
        // new state during the animation.
        gridExpanded = false
    }

    private fun collapsePanel() {
        panelAnimator?.cancel()
        // The mirror of expandPanel: the margin goes from 0 to −281 dp, sliding the panel up out
        // of view.
        panelAnimator = ValueAnimator.ofInt(0, -AutoSizeUtils.dp2px(this, 281f))
        panelAnimator?.addUpdateListener { anim ->
            val panel = findViewById<LinearLayout>(R.id.mAllFilterPanel) ?: return@addUpdateListener
            val layoutParams = panel.layoutParams as LinearLayout.LayoutParams
            layoutParams.topMargin = anim.animatedValue as Int
            panel.layoutParams = layoutParams
        }
        panelAnimator?.addListener(object : Animator.AnimatorListener {
            override fun onAnimationCancel(animation: Animator) {
            }

            override fun onAnimationEnd(animation: Animator) {
                panelAnimator = null
            }

            override fun onAnimationRepeat(animation: Animator) {
            }

            override fun onAnimationStart(animation: Animator) {
            }
        })
        panelAnimator?.duration = 150
        panelAnimator?.interpolator = LinearInterpolator()
        panelAnimator?.start()
        gridExpanded = true
    }

    override fun onDestroy() {
        // Detaching the scroll listener and stopping the animator means no Glide or layout
        // callbacks run after the activity is destroyed.
        findViewById<VerticalGridView>(R.id.mVgvFilterResult).removeOnScrollListener(
            scrollListener
        )
        panelAnimator?.cancel()
        panelAnimator = null
        super.onDestroy()
    }

    /**
     * Although declared last, the lazy delegate builds the adapter on its first read in
     * setupResultGrid, whatever the field order.
     */
    private val filterAdapter: FilterAdapter2 by adapterLazy
}
