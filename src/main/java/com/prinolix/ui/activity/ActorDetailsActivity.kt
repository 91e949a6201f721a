/*
 * Shows a person's profile and a paged grid of their movie or series works. It runs in one of two
 * modes chosen by an intent flag: a detail object passed in directly, or a list of actors fetched
 * by content and IMDb ids, with a side list to pick from. Presenter callbacks such as
 * onWorksLoaded and onActorsLoaded feed the adapters and the paging fields. pageDown and the works
 * callbacks keep pageIndex, requestPageIndex, totalPage and totalSize consistent, so only one
 * next-page request is in flight at a time. initPresenter must run readIntentExtras before
 * initAdapters, bindListeners and loadPerson, because those read hasDetail and the adapters.
 */
package com.prinolix.ui.activity

import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.module.basemvp.BaseMVPActivity
import com.module.childlock.view.MarqueTextView
import com.module.view.LoadingView
import com.open.leanback.widget.OnChildViewHolderSelectedListener
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.PersonDetailInfo
import com.rentarex.result.PersonWorksData
import com.rentarex.result.PersonWorksInfo
import com.prinolix.R
import com.widget.custom.MemoryListView
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import logging.Logger
import app.vod.home.ActorAdapter
import app.vod.home.ActorWorksAdapter
import app.util.NetworkUtils
import nd.IPersonPresenter
import contract.PersonView
import detail.presenter.PersonPresenter
import app.net.hasItems
import ext.isNotEmptyString
import app.net.isNullOrEmptyList
import app.play.info.ActorDetailDialog
import u2.DrawableUtils
import rx.SchedulerTransformers
import app.ui.ImageLoader2
import app.ui.UrlUtils
import app.ui.disableItemAnimations
import screen.ScreenUtils

class ActorDetailsActivity : BaseMVPActivity<IPersonPresenter>(), PersonView {
    private val logTag = "ActorDetailsActivity"
    /**
     * Its spanCount must match the grid's column count (6 or 5, set in initAdapters), because
     * getPageText divides by it.
     */
    private lateinit var worksAdapter: ActorWorksAdapter
    /**
     * Only initialized when hasDetail is false (see initAdapters). onActorsLoaded,
     * updateActorIndicator and the actor list listeners must only run in that mode, or the
     * lateinit access throws.
     */
    private lateinit var actorAdapter: ActorAdapter
    var contentId: String = ""
    var imdbId: String = ""
    var contentType: String = ""
    private var castType: String? = null
    private var worksType: String? = null
    /**
     * totalPage and totalSize come from the last successful works response. pageIndex is the
     * number of pages the adapter already holds, computed from its size, and requestPageIndex is
     * the last page asked for.
     */
    var totalPage = 0
    var totalSize = 0
    var pageIndex = 1
    var requestPageIndex = 1
    private val pageSize = 20
    private var personInfo: PersonDetailInfo? = null

    /**
     * Merges one page of works into the adapter and recomputes the paging state from the adapter
     * size. Worked example with pageSize 20: a first page of 20 items and totalSize 45 gives
     * totalPage 3, pageIndex 1 and requestPageIndex 1, so pageDown may ask for page 2.
     */
    override fun onWorksLoaded(type: String, data: PersonWorksData) {
        if (data.itemList.hasItems()) {
            findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.GONE
            findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.VISIBLE
            // A non-empty adapter means this is a later page, so the items are appended. Otherwise
            // they replace the list, and the indicator starts at row 1.
            if (worksAdapter.getDataList().isNullOrEmptyList().not()) {
                worksAdapter.addData(data.itemList!! as MutableList<PersonWorksInfo>)
                worksAdapter.notifyItemRangeChanged(worksAdapter.getDataList().size - data.itemList!!.size - 1, worksAdapter.getDataList().size)
            } else {
                worksAdapter.setData(data.itemList!! as MutableList<PersonWorksInfo>)
                findViewById<TextView>(R.id.mTextPageIndicator).text = getPageText(1)
            }
            totalPage = getPageCount(data.totalSize)
            totalSize = data.totalSize
            pageIndex = getPageCount(worksAdapter.getDataList().size)
            requestPageIndex = pageIndex
        } else {
            if (worksAdapter.getDataList().isNullOrEmptyList()) {
                worksAdapter.clearData()
                pageIndex = 1
                requestPageIndex = 1
                totalPage = 0
                totalSize = 0
                findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.GONE
                findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.VISIBLE
            } else {
                pageIndex = getPageCount(worksAdapter.getDataList().size)
                requestPageIndex = pageIndex
                findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.GONE
                findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.VISIBLE
            }
        }
        findViewById<TextView>(R.id.mTextPageIndicator).visibility = if (worksAdapter.getDataList().size > 0) View.VISIBLE else View.GONE
    }

    /**
     * Maps the current works type to the code sent to the presenter: "1" for movies, and "0" for
     * series or when no type is set yet. This matches the literals passed in showMovieWorks and
     * showSeriesWorks.
     */
    override fun getWorksTypeCode(): String {
        return if (worksType == com.prinolix.ui.activity.ActorDetailsActivity.Companion.WORKS_TYPE_MOVIE) "1" else "0"
    }

    /**
     * Shows the person layout and fills the actor list. After a 400 ms delay it focuses the list
     * and selects either the index0of0 or the index0of1 position, depending on whether castType
     * equals the director value. It then calls the list's own click listener by hand, so the
     * handler from bindListeners binds that person and loads their movie works.
     */
    override fun onActorsLoaded(data: List<PersonDetailInfo>) {
        findViewById<AutoLinearLayout>(R.id.mTextNotPerson).visibility = View.GONE
        findViewById<AutoRelativeLayout>(R.id.mPersonLayout).visibility = View.VISIBLE
        applyDetailFocusable(true)
        actorAdapter.addActors(data)
        Observable.timer(400, TimeUnit.MILLISECONDS)
            .compose(SchedulerTransformers.ioMain())
            .compose(bindToLifecycle())
            .map {
                // The literal is the same string as CAST_TYPE_DIRECTOR in the companion object.
                if (castType == "cast_type_director") actorAdapter.index0of0 else actorAdapter.index0of1
            }.subscribe({ position ->
                Logger.debug(logTag, "position:$position")
                findViewById<MemoryListView>(R.id.mGridActorList).requestFocus()
                findViewById<MemoryListView>(R.id.mGridActorList).setSelectionTriggerItemSelect(position)
                findViewById<MemoryListView>(R.id.mGridActorList).onItemClickListener?.onItemClick(findViewById<MemoryListView>(R.id.mGridActorList), findViewById<MemoryListView>(R.id.mGridActorList).selectedView, position, position.toLong())
            }, { t -> t.printStackTrace() })
    }

    override fun showLoading() {
        findViewById<LoadingView>(R.id.mLoadingView).visibility = View.VISIBLE
    }

    override fun hideLoading() {
        findViewById<LoadingView>(R.id.mLoadingView).visibility = View.GONE
    }

    override fun createPresenter(): IPersonPresenter = PersonPresenter(this, this)

    override fun getLayoutId(): Int {
        return R.layout.activity_actor_details
    }

    private val dialogPresenter: ActorDetailDialog by lazy { ActorDetailDialog() }
    /**
     * Keeps the page indicator in step with the selected grid child, passing position + 1 so the
     * index is 1-based.
     */
    private val pageChangeListener = object : OnChildViewHolderSelectedListener() {
        override fun a(
            parent: RecyclerView?,
            child: RecyclerView.ViewHolder?,
            position: Int,
            subposition: Int
        ) {
            findViewById<TextView>(R.id.mTextPageIndicator).text = getPageText(position + 1)
        }
    }

    /**
     * Returns "row/totalRows", using ceiling division by spanCount for both values. Example with
     * spanCount 5: selectedIndex 8 gives 8/5 = 1 with remainder 3, so row 2. totalSize 23 gives 4
     * with remainder 3, so 5 rows, and the result is "2/5". When totalSize is 0 the total is 0.
     */
    private fun getPageText(selectedIndex: Int): String {
        val index = if (selectedIndex % worksAdapter.spanCount == 0) {
            selectedIndex / worksAdapter.spanCount
        } else {
            selectedIndex / worksAdapter.spanCount + 1
        }
        val total =
            if (totalSize % worksAdapter.spanCount == 0)
                totalSize / worksAdapter.spanCount
            else
                totalSize / worksAdapter.spanCount + 1
        return "$index/$total"
    }

    /**
     * Ceiling division by pageSize: 45 gives 3, 40 gives 2, and 0 gives 0.
     */
    private fun getPageCount(totalSize: Int): Int {
        return if (totalSize % pageSize == 0) totalSize / pageSize
        else totalSize / pageSize + 1
    }

    /**
     * Picks the layout by mode. With a passed-in detail, the actor list is hidden and the grid
     * uses 6 columns. Otherwise the actor adapter is created and the grid uses 5 columns. Each
     * margin change is applied by assigning the same LayoutParams back to the view, which makes
     * Android lay it out again.
     */
    private fun initAdapters() {
        worksAdapter = ActorWorksAdapter()
        findViewById<VerticalGridView>(R.id.mGridWorksList).disableItemAnimations()
        findViewById<VerticalGridView>(R.id.mGridWorksList).adapter = worksAdapter
        if (hasDetail) {
            findViewById<AutoLinearLayout>(R.id.mActorListLayout).visibility = View.GONE
            findViewById<AutoLinearLayout>(R.id.mEmptyLeftLayout).visibility = View.VISIBLE
            findViewById<VerticalGridView>(R.id.mGridWorksList).setNumColumns(6)
            worksAdapter.spanCount = 6
            (findViewById<ImageView>(R.id.mImageUpArrow).layoutParams as AutoLinearLayout.LayoutParams).rightMargin = ScreenUtils.scaleWidth(100)
            findViewById<ImageView>(R.id.mImageUpArrow).layoutParams = findViewById<ImageView>(R.id.mImageUpArrow).layoutParams
            (findViewById<AutoLinearLayout>(R.id.mInfoLayout).layoutParams as AutoRelativeLayout.LayoutParams).rightMargin = ScreenUtils.scaleWidth(130)
            findViewById<AutoLinearLayout>(R.id.mInfoLayout).layoutParams = findViewById<AutoLinearLayout>(R.id.mInfoLayout).layoutParams
        } else {
            findViewById<AutoLinearLayout>(R.id.mEmptyLeftLayout).visibility = View.GONE
            findViewById<AutoLinearLayout>(R.id.mActorListLayout).visibility = View.VISIBLE
            actorAdapter = ActorAdapter(getActivityContext(), findViewById<MemoryListView>(R.id.mGridActorList))
            findViewById<MemoryListView>(R.id.mGridActorList).adapter = actorAdapter
            findViewById<VerticalGridView>(R.id.mGridWorksList).setNumColumns(5)
            worksAdapter.spanCount = 5
            (findViewById<ImageView>(R.id.mImageUpArrow).layoutParams as AutoLinearLayout.LayoutParams).rightMargin = ScreenUtils.scaleWidth(26)
            findViewById<ImageView>(R.id.mImageUpArrow).layoutParams = findViewById<ImageView>(R.id.mImageUpArrow).layoutParams
            (findViewById<AutoLinearLayout>(R.id.mInfoLayout).layoutParams as AutoRelativeLayout.LayoutParams).rightMargin = ScreenUtils.scaleWidth(60)
            findViewById<AutoLinearLayout>(R.id.mInfoLayout).layoutParams = findViewById<AutoLinearLayout>(R.id.mInfoLayout).layoutParams
        }

    }

    /**
     * Stores the person for later works requests and dialogs, then fills the header image and the
     * text fields. Both type buttons are cleared so neither shows as the active type until the
     * works grid gains focus.
     */
    private fun bindPersonInfo(info: PersonDetailInfo) {
        personInfo = info
        val url = UrlUtils.INSTANCE.getFirstSegment(info.icon)
        val drawable = DrawableUtils.getDrawable(context, R.drawable.bg_placehoder)
        ImageLoader2.loadUrlPlaceholderDefaults(url, findViewById<ImageView>(R.id.mImgHeader), context, drawable)

        findViewById<MarqueTextView>(R.id.tvName).text = textOrUnknown(info.name)
        findViewById<MarqueTextView>(R.id.tvBorn).text = textOrUnknown(info.birthPlace)
        // bindAwards and bindIntroduction measure the TextView layout right after setting the
        // text, so their ellipsis handling depends on the view having been laid out already.
        bindAwards(info.awards)

        bindIntroduction(info.introduction)
        findViewById<Button>(R.id.mButtonMovie).isSelected = false
        findViewById<Button>(R.id.mButtonSeries).isSelected = false
    }

    /**
     * In detail mode it binds the passed-in person after a 300 ms delay, showing the loading view
     * meanwhile. If that person is null, nothing is loaded. Otherwise the person is fetched
     * through the presenter with the ids from the intent.
     */
    private fun loadPerson() {
        if (hasDetail) {
            if (personInfo != null) {
                Observable.timer(300, TimeUnit.MILLISECONDS)
                    .compose(SchedulerTransformers.ioMain())
                    .compose(bindToLifecycle())
                    .doOnSubscribe { showLoading() }
                    .doFinally { hideLoading() }
                    .subscribe({
                        applyDetailFocusable(true)
                        bindPersonInfo(personInfo!!)
                        // worksType is cleared so the guard in showMovieWorks passes and the movie
                        // works are reloaded even if movies were already the active type.
                        worksType = null
                        showMovieWorks()
                        findViewById<Button>(R.id.mButtonMovie).requestFocus()
                    }, { t -> t.printStackTrace() })
            }
        } else {
            presenter.loadPerson(contentId, imdbId, contentType)
        }
    }

    /**
     * Does nothing when movies are already active, so focusing the button again does not reload
     * the list. Otherwise it clears the list and resets paging before requesting page 1. Setting
     * totalPage to 1 with requestPageIndex 0 makes pageDown refuse any request (1 < 1 is false)
     * until the first response sets the real total. When the person has no puId, it shows the
     * no-works tip without a request.
     */
    private fun showMovieWorks() {
        if (worksType != WORKS_TYPE_MOVIE) {
            worksType = WORKS_TYPE_MOVIE
            worksAdapter.clearData()
            findViewById<TextView>(R.id.mTextPageIndicator).visibility = View.GONE
            pageIndex = 1
            totalPage = 1
            totalSize = 0
            requestPageIndex = 0
            if (personInfo?.puId.isNotEmptyString()) {
                findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.GONE
                findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.VISIBLE
                presenter.loadPersonWorks(personInfo!!.puId!!, "1", pageIndex, pageSize)
            } else {
                findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.GONE
                findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.VISIBLE
            }
        }
    }

    /**
     * The series counterpart of showMovieWorks. It uses the same reset and guard, with type code
     * "0".
     */
    private fun showSeriesWorks() {
        if (worksType != WORKS_TYPE_SERIES) {
            worksType = WORKS_TYPE_SERIES
            worksAdapter.clearData()
            findViewById<TextView>(R.id.mTextPageIndicator).visibility = View.GONE
            pageIndex = 1
            totalPage = 1
            totalSize = 0
            requestPageIndex = 0
            if (personInfo?.puId.isNotEmptyString()) {
                findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.GONE
                findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.VISIBLE
                presenter.loadPersonWorks(personInfo!!.puId!!, "0", pageIndex, pageSize)
            } else {
                findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.GONE
                findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.VISIBLE
            }
        }
    }

    /**
     * Requests the next page only when no later request is pending (requestPageIndex <= pageIndex)
     * and more pages exist. Raising requestPageIndex before the call blocks repeated load-more
     * events until onWorksLoaded or onWorksFailed sets it back equal to pageIndex. It relies on
     * personInfo and its puId being non-null, which holds once a works request has succeeded.
     */
    private fun pageDown() {
        Logger.debug(logTag, "pageDown mPageIndex: $pageIndex, mRequestPageIndex: $requestPageIndex, mTotalPage: $totalPage")
        if (requestPageIndex <= pageIndex && pageIndex < totalPage) {
            requestPageIndex = pageIndex + 1
            presenter.loadPersonWorks(personInfo!!.puId!!, getWorksTypeCode(), requestPageIndex, pageSize)
        }
    }

    /**
     * Moves the arrow beside the actor list to the selected row's on-screen Y plus a scaled 75. It
     * hides the arrow when the selection is scrolled out of view or that offset would be at or
     * above a scaled 80.
     */
    private fun updateActorIndicator(view: View?, position: Int) {
        val firstPos = findViewById<MemoryListView>(R.id.mGridActorList).firstVisiblePosition
        val lastPos = findViewById<MemoryListView>(R.id.mGridActorList).lastVisiblePosition
        val selectedPos = actorAdapter.selectedPosition
        if (firstPos <= selectedPos && selectedPos <= lastPos) {
            val selectView = actorAdapter.selectedView
            if (selectView != null) {
                val location = IntArray(2)
                selectView.getLocationOnScreen(location)
                if (location[1] + ScreenUtils.scaleHeight(75) <= ScreenUtils.scaleHeight(80)) {
                    findViewById<ImageView>(R.id.mActorListIndicator).visibility = View.GONE
                } else {
                    (findViewById<ImageView>(R.id.mActorListIndicator).layoutParams as AutoLinearLayout.LayoutParams).topMargin = location[1] + ScreenUtils.scaleHeight(75)
                    findViewById<ImageView>(R.id.mActorListIndicator).layoutParams = findViewById<ImageView>(R.id.mActorListIndicator).layoutParams
                    findViewById<ImageView>(R.id.mActorListIndicator).visibility = View.VISIBLE
                }
            }
        } else {
            findViewById<ImageView>(R.id.mActorListIndicator).visibility = View.GONE
        }
    }

    private fun bindAwards(awards: String?) {
        // Seven leading tab characters are added to the text before it is shown and measured.
        val value = "\t\t\t\t\t\t\t${textOrUnknown(awards)}"
        findViewById<TextView>(R.id.mTextAwards).text = value
        val textView = findViewById<TextView>(R.id.mTextAwards)
        // Reads the layout just after setText; if the view has not been laid out yet, layout is
        // null and is treated as having no lines, like bindIntroduction.
        val reflowedText = textView.layout
        val lines = reflowedText?.lineCount ?: 0
        val ellipsisCount = if (lines > 0) reflowedText.getEllipsisCount(lines - 1) else 0
        // If the text fits, it stays focusable and the "more" label is INVISIBLE rather than GONE.
        // applyDetailFocusable tests for exactly that INVISIBLE state.
        if (lines > 0 && ellipsisCount > 0) {
            //now we know that the last line is ellipsized
            //to ellipsize the text we'll take contains of the last line until the text view is ellipsized
            findViewById<TextView>(R.id.mTextAwards).isFocusable = false
            findViewById<TextView>(R.id.tvAwardsMore).visibility = View.VISIBLE
            //contains of the last line
            var modLastLineEnd: Int = reflowedText.getLineVisibleEnd(lines - 1)
            // The cut point is capped at 169 in detail mode and 120 otherwise, then lowered by 8.
            // Example: a visible end of 200 in detail mode becomes 169, and ellipsizeText starts
            // at 161.
            if (hasDetail && modLastLineEnd > 169) modLastLineEnd = 169
            else if (!hasDetail && modLastLineEnd > 120) modLastLineEnd = 120
            ellipsizeText(findViewById<TextView>(R.id.mTextAwards), value, modLastLineEnd - 8, findViewById<TextView>(R.id.tvAwardsMore).text.toString())
        } else {
            findViewById<TextView>(R.id.mTextAwards).isFocusable = true
            findViewById<TextView>(R.id.tvAwardsMore).visibility = View.INVISIBLE
        }
    }

    /**
     * When focusable is true, each text view is changed only if its "more" label is INVISIBLE, so
     * an ellipsized text stays unfocusable. The movie and series buttons follow the flag in both
     * cases. initPresenter disables them first, and later callbacks enable them.
     */
    private fun applyDetailFocusable(focusable: Boolean) {
        if (focusable) {
            if (findViewById<TextView>(R.id.tvAwardsMore).visibility == View.INVISIBLE)
                findViewById<TextView>(R.id.mTextAwards).setFocusable(focusable)
            if (findViewById<TextView>(R.id.tvIntroductionMore).visibility == View.INVISIBLE)
                findViewById<TextView>(R.id.tvIntroductionMore).setFocusable(focusable)
        }
        findViewById<Button>(R.id.mButtonMovie).setFocusable(focusable)
        findViewById<Button>(R.id.mButtonSeries).setFocusable(focusable)
    }

    /**
     * Works like bindAwards, but with nine leading tabs and the introduction views.
     */
    private fun bindIntroduction(intro: String?) {
        val value = "\t\t\t\t\t\t\t\t\t${textOrUnknown(intro)}"
        findViewById<TextView>(R.id.mTextIntroduction).text = value
        val textView = findViewById<TextView>(R.id.mTextIntroduction)
        val reflowedText = textView.layout
        val lines = reflowedText?.lineCount ?: 0
        if (lines > 0 && reflowedText.getEllipsisCount(lines - 1) > 0) {
            //now we know that the last line is ellipsized
            //to ellipsize the text we'll take contains of the last line until the text view is ellipsized
            findViewById<TextView>(R.id.mTextIntroduction).isFocusable = false
            findViewById<TextView>(R.id.tvIntroductionMore).visibility = View.VISIBLE
            //contains of the last line
            var modLastLineEnd: Int = reflowedText.getLineVisibleEnd(lines - 1)
            if (hasDetail && modLastLineEnd > 169) modLastLineEnd = 169
            else if (!hasDetail && modLastLineEnd > 120) modLastLineEnd = 120
            ellipsizeText(findViewById<TextView>(R.id.mTextIntroduction), value, modLastLineEnd - 8, findViewById<TextView>(R.id.tvIntroductionMore).text.toString())
        } else {
            findViewById<TextView>(R.id.mTextIntroduction).isFocusable = true
            findViewById<TextView>(R.id.tvIntroductionMore).visibility = View.INVISIBLE
        }
    }

    /**
     * Set only by readIntentExtras. It chooses between the passed-in detail mode and the
     * fetch-by-id mode for the whole activity.
     */
    private var hasDetail = false
    override fun initPresenter() {
        findViewById<AutoRelativeLayout>(R.id.mRootView).setBackgroundDrawable(DrawableUtils.getDrawable(this, R.color.color_0b0b0b))
        applyDetailFocusable(false)
        // When readIntentExtras returns false the adapters are never created, so nothing below may
        // run in that case.
        if (readIntentExtras()) {
            initAdapters()
            bindListeners()
            loadPerson()
        }
    }

    private fun bindListeners() {
        // Only moves the side indicator. Binding a person happens on click, not on selection.
        findViewById<MemoryListView>(R.id.mGridActorList).onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                updateActorIndicator(view, position)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // Binds the clicked actor and forces movie works to reload by clearing worksType first.
        // onActorsLoaded also calls this listener directly to load the first actor.
        findViewById<MemoryListView>(R.id.mGridActorList).setOnItemClickListener { parent, view, position, id ->
            actorAdapter.setSelection(position, view)
            updateActorIndicator(view, position)
            bindPersonInfo(actorAdapter.getItem(position))
            worksType = null
            showMovieWorks()
        }
        findViewById<MemoryListView>(R.id.mGridActorList).setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN) {
                // DPAD_DOWN on the last actor wraps the selection to the first one, but only when
                // the list has more than one item. The key is consumed so focus does not leave the
                // list.
                if (keyCode == KeyEvent.KEYCODE_DPAD_DOWN &&
                    findViewById<MemoryListView>(R.id.mGridActorList).count > 1 &&
                    findViewById<MemoryListView>(R.id.mGridActorList).selectedItemPosition ==
                    findViewById<MemoryListView>(R.id.mGridActorList).count - 1
                ) {
                    findViewById<MemoryListView>(R.id.mGridActorList).setSelectionTriggerItemSelect(0)
                    return@setOnKeyListener true
                }
            }
            return@setOnKeyListener false
        }
        findViewById<Button>(R.id.mButtonMovie).isFocusableInTouchMode = true
        // Gaining focus switches the grid to this button's type. The selected state is cleared
        // here and set again by the works adapter's focus listener while focus is inside the grid.
        findViewById<Button>(R.id.mButtonMovie).setOnFocusChangeListener { view, hasFocus ->
            view.isSelected = false
            if (hasFocus) {
                showMovieWorks()
            }
        }
        findViewById<Button>(R.id.mButtonSeries).isFocusableInTouchMode = true
        findViewById<Button>(R.id.mButtonSeries).setOnFocusChangeListener { view, hasFocus ->
            view.isSelected = false
            if (hasFocus) {
                showSeriesWorks()
            }
        }
        // Load-more events go through pageDown, which is guarded against duplicate requests.
        findViewById<VerticalGridView>(R.id.mGridWorksList).setOnLoadMoreListener { pageDown() }

        findViewById<VerticalGridView>(R.id.mGridWorksList).setOnChildViewHolderSelectedListener(pageChangeListener)
        findViewById<VerticalGridView>(R.id.mGridWorksList).setOnScrollChangeListener(object : com.open.leanback.widget.BaseGridView.f_2 {
            override fun a() {
                // Both callbacks return early while a network is available. Only when none is
                // available does a() resume and c() pause Glide requests.
                if (NetworkUtils.isNetworkAvailable(getActivityContext()))
                    return
                Glide.with(getActivityContext().applicationContext).resumeRequests()
            }

            override fun b() {
            }

            override fun c() {
                if (NetworkUtils.isNetworkAvailable(getActivityContext()))
                    return
                Glide.with(getActivityContext().applicationContext).pauseRequests()
            }
        })
        // Marks the active type's button as selected while a works item has focus, so the user can
        // see which list they are in.
        worksAdapter.setFocusListener { view, hasFocus ->
            if (hasFocus) {
                if (worksType == WORKS_TYPE_MOVIE) {
                    findViewById<Button>(R.id.mButtonMovie).isSelected = true
                } else if (worksType == WORKS_TYPE_SERIES) {
                    findViewById<Button>(R.id.mButtonSeries).isSelected = true
                }
            }
        }

        findViewById<TextView>(R.id.mTextAwards).setOnClickListener {
            // Skips the click if the dialog is already showing, so a second click cannot call show
            // on the same dialog instance again.
            if (dialogPresenter.dialog?.isShowing == true) return@setOnClickListener
            dialogPresenter.setDetail("awards", personInfo?.awards)
            dialogPresenter.show(supportFragmentManager, "ActorDetailExplainDialog")
        }

        findViewById<TextView>(R.id.tvAwardsMore).setOnClickListener {
            if (dialogPresenter.dialog?.isShowing == true) return@setOnClickListener
            dialogPresenter.setDetail("awards", personInfo?.awards)
            dialogPresenter.show(supportFragmentManager, "ActorDetailExplainDialog")
        }

        findViewById<TextView>(R.id.mTextAwards).setOnFocusChangeListener { _, hasFocus ->
            findViewById<TextView>(R.id.tvAwardsDes).isSelected = hasFocus
        }
        findViewById<TextView>(R.id.mTextIntroduction).setOnClickListener {
            if (dialogPresenter.dialog?.isShowing == true) return@setOnClickListener
            dialogPresenter.setDetail("introduction", personInfo?.introduction)
            dialogPresenter.show(supportFragmentManager, "DETAIL_TYPE_INTRODUCTION")
        }

        findViewById<TextView>(R.id.tvIntroductionMore).setOnClickListener {
            if (dialogPresenter.dialog?.isShowing == true) return@setOnClickListener
            dialogPresenter.setDetail("introduction", personInfo?.introduction)
            dialogPresenter.show(supportFragmentManager, "DETAIL_TYPE_INTRODUCTION")
        }

        findViewById<TextView>(R.id.mTextIntroduction).setOnFocusChangeListener { _, hasFocus ->
            findViewById<TextView>(R.id.tvIntroductionDes).isSelected = hasFocus
        }
    }

    //初始化数据
    private fun readIntentExtras(): Boolean {
        // Fills either personInfo (detail mode) or the ids and cast type (fetch mode). It returns
        // false only in fetch mode with an empty IMDb id, showing the not-person view. contentId
        // and contentType are not checked here.
        hasDetail = intent.getBooleanExtra(EXTRA_HAS_DETAIL, false)
        if (hasDetail) {
            personInfo = intent.getSerializableExtra(EXTRA_DETAIL) as PersonDetailInfo?
        } else {
            castType = intent.getStringExtra(EXTRA_CAST_TYPE)
            contentId = intent.getStringExtra(EXTRA_CONTENT_ID) ?: ""
            imdbId = intent.getStringExtra(EXTRA_IMDB) ?: ""
            contentType = intent.getStringExtra(EXTRA_TYPE) ?: ""
        }
        when {
            hasDetail -> {
                findViewById<LoadingView>(R.id.mLoadingView).visibility = View.GONE
                findViewById<AutoLinearLayout>(R.id.mTextNotPerson).visibility = View.GONE
                findViewById<AutoRelativeLayout>(R.id.mPersonLayout).visibility = View.VISIBLE
                return true
            }
            TextUtils.isEmpty(imdbId) -> {
                findViewById<LoadingView>(R.id.mLoadingView).visibility = View.GONE
                findViewById<AutoRelativeLayout>(R.id.mPersonLayout).visibility = View.GONE
                findViewById<AutoLinearLayout>(R.id.mTextNotPerson).visibility = View.VISIBLE
                return false
            }
            else -> {
                findViewById<AutoLinearLayout>(R.id.mTextNotPerson).visibility = View.GONE
                findViewById<AutoRelativeLayout>(R.id.mPersonLayout).visibility = View.GONE
                findViewById<LoadingView>(R.id.mLoadingView).visibility = View.VISIBLE
                return true
            }
        }
    }

    /**
     * Recursively shortens the text by 2 characters at a time until the cut text plus "..." and
     * the hint no longer ellipsizes its last line. Example: starting at 161, it tries 161, 159,
     * 157 and so on. It then drops the hint, and if that changes the line count it removes 5 more
     * characters. lastLineEnd must stay within 0 and text.length, or substring throws. It also
     * relies on getLayout being non-null, which holds once the caller has found a layout.
     */
    private fun ellipsizeText(textView: TextView, text: String, lastLineEnd: Int, hint: String) {

        val value = text.substring(0, lastLineEnd)
        textView.text = value + "..." + hint
        val reflowedText = textView.getLayout()
        val lines = reflowedText.lineCount
        if (reflowedText.getEllipsisCount(lines - 1) > 0) {
            //we check if the last line is ellipsize
            ellipsizeText(textView, text, lastLineEnd - 2, hint)//keep deleting char until there isn't ellipsize

        } else {
            textView.text = value + "..."
            if (textView.layout.lineCount != lines) {
                val valueMod = value.substring(0, value.length - 5)
                textView.text = valueMod + "..."
            }
        }
    }

    private fun textOrUnknown(text: String?): String {
        // Removes newlines from non-empty text. Null or empty input gives the localized "unknown"
        // string.
        return if (text.isNotEmptyString()) text?.replace("\n", "") ?: getString(R.string.unknown) else getString(R.string.unknown)
    }

    override fun showNoPerson() {
        findViewById<AutoRelativeLayout>(R.id.mPersonLayout).visibility = View.GONE
        findViewById<AutoLinearLayout>(R.id.mTextNotPerson).visibility = View.VISIBLE
    }

    /**
     * Hides both the person layout and the not-person view, so only the error message from
     * showErrorMsg is left, and re-enables focus on the detail controls.
     */
    override fun onLoadFailed(errCode: String) {
        findViewById<AutoRelativeLayout>(R.id.mPersonLayout).visibility = View.GONE
        findViewById<AutoLinearLayout>(R.id.mTextNotPerson).visibility = View.GONE
        applyDetailFocusable(true)
        showErrorMsg(errCode, true, "", "", "", "", "")
    }

    /**
     * With nothing loaded, it shows the no-works tip. After a failed later page, it sets
     * requestPageIndex back to pageIndex, so the next load-more event retries that page.
     */
    override fun onWorksFailed(type: String, errCode: String) {
        if (worksAdapter.getDataList().size == 0) {
            findViewById<VerticalGridView>(R.id.mGridWorksList).visibility = View.GONE
            findViewById<TextView>(R.id.mTextNoWorksTip).visibility = View.VISIBLE
            findViewById<TextView>(R.id.mTextPageIndicator).visibility = View.GONE
        } else {
            pageIndex = getPageCount(worksAdapter.getDataList().size)
            requestPageIndex = pageIndex
        }
        showErrorMsg(errCode, true, "", "", "", "", "")
    }

    /**
     * DPAD_DOWN from the introduction jumps to the button of the active works type. When a type
     * button has focus and the grid is gone or has no children, the key is consumed so focus stays
     * on the buttons.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (findViewById<TextView>(R.id.mTextIntroduction).hasFocus()) {
                if (worksType == WORKS_TYPE_MOVIE) {
                    findViewById<Button>(R.id.mButtonMovie).requestFocus()
                    return true
                } else if (worksType == WORKS_TYPE_SERIES) {
                    findViewById<Button>(R.id.mButtonSeries).requestFocus()
                    return true
                }
            } else if (findViewById<Button>(R.id.mButtonMovie).hasFocus() || findViewById<Button>(
                    R.id.mButtonSeries
                ).hasFocus()
            ) {
                if (findViewById<VerticalGridView>(R.id.mGridWorksList).visibility == View.GONE || findViewById<VerticalGridView>(R.id.mGridWorksList).childCount == 0) {
                    return true
                }
            }
        }

        return super.onKeyDown(keyCode, event)
    }


    companion object {
        const val EXTRA_DETAIL = "extra_detail"
        const val EXTRA_HAS_DETAIL = "extra_has_detail"
        const val EXTRA_CAST_TYPE = "cast_type"
        const val CAST_TYPE_DIRECTOR = "cast_type_director"
        /**
         * These works-type markers are kept only in local state. The codes sent to the presenter
         * are "1" and "0" from getWorksTypeCode.
         */
        const val WORKS_TYPE_MOVIE = "works_type_movie"
        const val WORKS_TYPE_SERIES = "works_type_series"
        const val EXTRA_CONTENT_ID = "extra_content_id"
        const val EXTRA_IMDB = "extra_imdb"
        const val EXTRA_TYPE = "extra_type"
    }

}
