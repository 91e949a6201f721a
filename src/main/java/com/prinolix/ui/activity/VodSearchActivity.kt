/*
 * Runs a TV search screen where an on-screen keyboard on the left switches between a hot-search
 * grid and a two-page result pager. An empty keyword shows the grid, and any other keyword shows
 * the pager. The presenter receives load requests and answers through the view callbacks
 * showSearchResults, showLoading, hideLoading, showFeedbackQr and onError. The keyboard's text
 * callback toggles which panel is visible, and the result container is inflated lazily on the
 * first non-empty keyword. D-pad listeners move focus between the keyboard, the nav bar, the grid
 * and the refresh button. Every view lookup goes through a per-id cache.
 */
package com.prinolix.ui.activity

import android.graphics.Bitmap
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import app.account.AppConfig
import app.adapter3.ViewHolder
import app.data.ItemHost
import app.bridge2.AppEnvironment
import u2.DrawableUtils
import app.util.NetworkUtils
import detail.view.SearchPresenter2
import detail.view.SearchView2
import app.state.AppState
import app.ui.ActivityNavigator
import app.ui.AnalyticsReporter2
import app.ui.AppUtils
import app.user.UserSession
import app.util.DeviceInfo
import app.util.LocaleUtils
import app.vod.home.AssetListListener
import app.vod.home.ColumnPagerAdapter
import app.vod.home.VodSearchAdapter
import com.bumptech.glide.Glide
import com.module.R.string
import com.module.basemvp.BaseMVPActivity
import com.module.view.HorizontalNavBar
import com.module.view.LeftkeybordView
import com.module.view.LoadingView
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.AssetList
import com.rentarex.result.ChildColumn
import com.rentarex.result.PersonDetailInfo
import com.prinolix.R
import com.widget.custom.CustomViewPager
import detail.presenter.VodSearchPresenter
import me.jessyan.autosize.utils.AutoSizeUtils
import java.util.Date
import vod.playback.BaseTelveRiaFragment
import vod.playback.DirectorFragment
import vod.playback.TelveRiaCallback
import vod.playback.ShowResultFragment

/**
 * The activity passes itself to the nav bar as its listener, to ShowResultFragment as its parent
 * and to DirectorFragment as its listener, so the callbacks below answer tab focus, selection,
 * clicks and item layout.
 */
class VodSearchActivity : BaseMVPActivity<SearchPresenter2>()
        , SearchView2
        , ItemHost
        , TelveRiaCallback {

    private val tag11 = "VodSearchActivity"

    companion object {
        /** The extra that carries the VOD type to search in; an empty value searches every type. */
        const val KEY_VOD_TYPE = "vod_type"
    }

    // This default is overwritten in initPresenter by the "vod_type" extra (the same string as
    // KEY_VOD_TYPE), and becomes an empty string when that extra is absent.
    var vodType: String = AppConfig.getDefaultVodType()
    // Stays -1 when the caller omits the "COLUMN_ALL_ID" extra.
    var allColumnId = -1

    /** Hot search results. */
    private var searchResults: List<AssetList>? = null
    // Mirrors the size of the list last shown, and is 0 when that list is null.
    private var totalCount = 0

    // Null until showFeedback first inflates the stub, and the null check in inflateFeedbackView
    // relies on that.
    private var feedbackView: View? = null

    private var pagerAdapter: ColumnPagerAdapter? = null
    // Null until the first non-empty keyword, so the visibility calls on it are no-ops before
    // then.
    private var searchResultContainer: ViewGroup? = null

    private val hotSearchAdapter by lazy {
        VodSearchAdapter(R.layout.item_vod_program_new_search_list)
    }

    // Both names resolve to the same lazily created adapter instance.
    private val searchAdapter: VodSearchAdapter
        get() = hotSearchAdapter


    /** Column passed in by the caller */
    var childColumn: ChildColumn? = null
        private set

    override fun getLayoutId(): Int = R.layout.activity_vodsearch


    override fun createPresenter(): SearchPresenter2 {
        return VodSearchPresenter(this, this)
    }


    // When no hot results are cached, this asks the presenter to load and returns, and
    // showSearchResults fills the grid later. Otherwise it redraws the cached list without another
    // request.
    private fun refreshResultCount() {
        val searchResultList = searchResults
        if (null == searchResultList) {
            (presenter as SearchPresenter2).loadInitial()
            return
        }
        hideLoading()
        totalCount = searchResultList.size
        (findViewCached(R.id.tvTotalText) as TextView).visibility = View.VISIBLE
        (findViewCached(R.id.llRefresh) as TextView).visibility = View.VISIBLE
        (findViewCached(R.id.tvMovelistNumb) as TextView).visibility = View.VISIBLE

        (findViewCached(R.id.tvMovelistNumb) as TextView).text = totalCount.toString()
        // The text listener cleared the adapter just before this, so the cached list is put back
        // here.
        searchAdapter.setItems(searchResultList)
    }

    // Builds the feedback URL from session, locale, app and auth values plus a millisecond
    // timestamp; a missing user email or user type becomes an empty string. The URL goes to the
    // presenter's loadBitmap.
    private fun loadFeedbackUrl() {
        val user = UserSession.INSTANCE.getCurrentUser()
        val email = user?.email.orEmpty()
        var url = ("http://" + AppConfig.getFeedbackHost()
                + "/#/feedback?appId=" +
                AppEnvironment.getInstance().getAppId(getContext())
                + "&userId=" +
                UserSession.INSTANCE.getUserId()
                + "&lang=" +
                LocaleUtils.getLanguageCode()
                + "&appVersion=" + DeviceInfo.getAppVersionCode(getContext())
                + "&email=" + email
                + "&tvType=1&userType=" +
                AppState.getAuthInfo()?.data?.userType.orEmpty()
                + "&timeStamp=" + Date().time)

        (presenter as SearchPresenter2).loadBitmap(url)
    }

    // ViewStub.inflate may run only once, because the stub leaves the hierarchy afterwards, so the
    // existing view acts as the guard.
    private fun inflateFeedbackView() {
        if (null != feedbackView) {
            return
        }
        feedbackView = (findViewCached(R.id.flSearchFeedback) as ViewStub).inflate()
        // The listener returns true for every key, so all keys are consumed while the feedback
        // view has focus. Back hides the view and returns focus to the keyboard's feedback button.
        feedbackView?.setOnKeyListener { v, keyCode, event ->
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                feedbackView?.setVisibility(View.GONE)
                (findViewCached(R.id.leftKeybord) as LeftkeybordView).feedbackView.requestFocus()
            }
            true
        }
    }

    // Builds the pager only once: page 0 is ShowResultFragment and page 1 is DirectorFragment.
    // Swiping is disabled, so pages change only through onItemClick from the nav bar.
    private fun showSearchResult(key: String) {
        if (null != searchResultContainer) {
            return
        }
        searchResultContainer = (findViewCached(R.id.mVsSearchResult) as ViewStub)
                .inflate() as ViewGroup
        (findViewCached(R.id.mVpSearchResult) as CustomViewPager).setScrollable(false)
        val adapter = ColumnPagerAdapter(getSupportFragmentManager())
        pagerAdapter = adapter
        val fragments = ArrayList<Fragment>()
        val showResultFragment = ShowResultFragment()
        showResultFragment.setParent(this)
        fragments.add(showResultFragment)
        val directorFragment = DirectorFragment()
        directorFragment.setListener(this)
        fragments.add(directorFragment)
        adapter.setFragments(fragments)
        (findViewCached(R.id.mVpSearchResult) as CustomViewPager).setAdapter(adapter)
        (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).setOnNavListener(this)
        (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).setNavData(fragments)
    }

    // Wires the keyboard callbacks, grid scrolling, the refresh button and grid key handling, and
    // must run before the keyboard gets focus.
    private fun initListeners() {
        (findViewCached(R.id.leftKeybord) as LeftkeybordView).textChangeListener = { key: String ->
            searchAdapter.clear()
            keyword = key;
            if (key.length == 0) {
                (findViewCached(R.id.searchGridview) as VerticalGridView).setAdapter(searchAdapter)
                // An empty keyword shows the hot-search panel again, either reusing cached results
                // or requesting them.
                refreshResultCount();
                (findViewCached(R.id.mAllHotSearchPanel) as LinearLayout).visibility = View.VISIBLE
                searchResultContainer?.visibility = View.GONE
            } else {
                showSearchResult(key);
                (findViewCached(R.id.mAllHotSearchPanel) as LinearLayout).visibility = View.GONE
                searchResultContainer?.visibility = View.VISIBLE
                // The keyword is handed to the selected fragment in a later message-loop pass, not
                // inside the text callback that may have just inflated the container.
                searchResultContainer?.post {
                    val index = (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).getSelectedIndex()
                    // Skips the call when no tab is selected (index -1) or the index is beyond the
                    // two pages.
                    if (index > -1 && (pagerAdapter?.getCount() ?: 0) > index) {
                        (pagerAdapter?.getItem(index) as BaseTelveRiaFragment<*>).showMessage(key);
                    }
                }
            }
        }

        (findViewCached(R.id.leftKeybord) as LeftkeybordView).feedbackClickListener = {
                showFeedback();
        }

        (findViewCached(R.id.leftKeybord) as LeftkeybordView).inputRightKeyListener = lam@{
            // Returning true tells the keyboard the right key was handled; false lets it keep its
            // default behaviour.
            val leftResultContainer = searchResultContainer
            if (leftResultContainer?.visibility == View.VISIBLE) {
                (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).requestSelectedFocus();
                return@lam true;
            }
            if ((findViewCached(R.id.mAllHotSearchPanel) as LinearLayout).visibility == View.VISIBLE) {
                if (searchAdapter.getItemCount() > 0) {
                    (findViewCached(R.id.searchGridview) as VerticalGridView).requestFocus();
                }
                return@lam true;
            }
            return@lam false
        }
        (findViewCached(R.id.leftKeybord) as LeftkeybordView).searchRightKeyListener = lam@{
            // When the selected result page is empty, focus stays on the keyboard but the key is
            // still consumed. With no tab selected, focus goes to the nav bar.
            val searchResultContainer = searchResultContainer
            if (searchResultContainer?.visibility == View.VISIBLE) {
                val index = (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).getSelectedIndex()
                if (index < 0) {
                    (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).requestSelectedFocus();
                    return@lam true
                }
                val isEmptyState = (pagerAdapter?.getItem(index) as BaseTelveRiaFragment<*>).isEmptyState();
                if (!isEmptyState) {
                    (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).requestSelectedFocus();
                }
                return@lam true;
            }
            if ((findViewCached(R.id.mAllHotSearchPanel) as LinearLayout).visibility == View.VISIBLE) {
                if (searchAdapter.getItemCount() > 0) {
                    (findViewCached(R.id.searchGridview) as VerticalGridView).requestFocus();
                }
                return@lam true;
            }
            return@lam false
        }
        // Registers the grid with AppUtils.setupTouchList using the flag true.
        AppUtils.setupTouchList((findViewCached(R.id.searchGridview) as VerticalGridView), true);
        (findViewCached(R.id.searchGridview) as VerticalGridView).addOnScrollListener(
            object : RecyclerView.OnScrollListener() {

                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // Without a network, image loading is neither paused nor resumed. Otherwise
                    // requests pause while the grid drags or settles and resume once it is idle.
                    if (NetworkUtils.isUnavailable(getContext())) {
                        return
                    }
                    when (newState) {
                        RecyclerView.SCROLL_STATE_IDLE -> {
                            Glide.with(getContext().getApplicationContext()).resumeRequests()
                        }
                        RecyclerView.SCROLL_STATE_DRAGGING,
                        RecyclerView.SCROLL_STATE_SETTLING -> {
                            Glide.with(getContext().getApplicationContext()).pauseRequests()
                        }
                    }
                }
            })

        (findViewCached(R.id.llRefresh) as TextView)
            .setOnClickListener {
                (presenter as SearchPresenter2).loadInitial()
            }

        // The hot search grid shows five items per row
        searchAdapter.setListener(object : AssetListListener {
            // The grid has five columns. Right from the last column (position % 5 == 4, e.g. 9)
            // selects position 10, the start of the next row. Up from positions 0 to 4 focuses the
            // refresh button. Left from the first column (0, 5, 10…) returns to the keyboard.
            override fun onKey(v: View, keyCode: Int, event: KeyEvent, holder: ViewHolder): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    if (holder.getAdapterPosition() % 5 == 4) {
                        (findViewCached(R.id.searchGridview) as VerticalGridView).setSelectedPosition(holder.getAdapterPosition() + 1);
                        return true;
                    }
                } else if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    if (holder.getAdapterPosition() < 5) {
                        (findViewCached(R.id.llRefresh) as TextView).requestFocus();
                        return true;
                    }
                } else if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    if (holder.getAdapterPosition() % 5 == 0) {
                        (findViewCached(R.id.leftKeybord) as LeftkeybordView).focusDefaultKey()
                        return true
                    }
                }
                return false
            }

            // Opening from the grid marks the play entrance as "hotSearch".
            override fun onItemClick(data: AssetList, position: Int) {
                startPlayActivity(data, true)
            }
        })
    }

    // The stub must be inflated before visibility and focus are set, because feedbackView stays
    // null until then.
    private fun showFeedback() {
        inflateFeedbackView();
        loadFeedbackUrl();
        feedbackView?.visibility = View.VISIBLE
        feedbackView?.requestFocus();
    }

    // The column id is added only when a ChildColumn was passed in, and "extra_ts" is true only
    // when contentType equals "1".
    private fun startPlayActivity(item: AssetList, isHotSearch: Boolean) {
        ActivityNavigator.startActivity(getContext(), VodDetailsActivity::class.java, null, { intent ->
                intent.putExtra("extra_play_type", "1");
                intent.putExtra("extra_type", item.type);
                if (null != childColumn) {
                    intent.putExtra("extra_column_id", childColumn?.id);
                }
                intent.putExtra("extra_content_id", item.contentId);
                intent.putExtra("extra_restrict", false);
                intent.putExtra("extra_umeng_event_key", AnalyticsReporter2.PlayChannels.keys.eventKey);
                intent.putExtra("extra_ts", "1" == item.contentType);

                if (isHotSearch) {
                    intent.putExtra("extra_play_entrance", "hotSearch");
                } else {
                    intent.putExtra("extra_play_entrance", "search");
                }
        });
    }

    // On this error, focus returns to the selected nav bar tab.
    override fun onError() {
        (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).requestSelectedFocus();
    }

    // Moves keyboard focus to the default key, then selects the tab. Always returns true.
    override fun canFocusItem(position: Int): Boolean {
        (findViewCached(R.id.leftKeybord)  as LeftkeybordView).focusDefaultKey()
        (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).selectTab(position);
        return true;
    }

    // Selects the tab only when its fragment reports an empty state, and always returns true.
    override fun canSelectItem(position: Int): Boolean {
        val isEmptyState = (pagerAdapter?.getItem(position) as BaseTelveRiaFragment<*>).isEmptyState();
        if (isEmptyState) {
            (findViewCached(R.id.mHnbSearchNavBar) as HorizontalNavBar).selectTab(position);
        }
        return true;
    }

    // Switches page without animation and reports the 1-based tab number (position 0 reports "1").
    // It then resends the current keyword to that page.
    override fun onItemClick(position: Int) {
        (findViewCached(R.id.mVpSearchResult) as CustomViewPager).setCurrentItem(position, false);
        AnalyticsReporter2.INSTANCE.reportMatchSearchType((position + 1).toString())
        if ((pagerAdapter?.getCount() ?: 0) > position) {
            (pagerAdapter?.getItem(position) as BaseTelveRiaFragment<*>).showMessage(keyword)
        }

    }


    // Each tab is inflated without a parent, and its own fragment fills the title and count text
    // views.
    override fun createItemView(position: Int, data: Any): View {
        val nav = LayoutInflater.from(this)
            .inflate(R.layout.layout_vod_search_nav, null) as ViewGroup
        val mTvNav = nav.findViewById<TextView>(R.id.mTvNav)
        val mTvNum = nav.findViewById<TextView>(R.id.mTvNum)
        (pagerAdapter?.getItem(position) as BaseTelveRiaFragment<*>).bindTitles(mTvNav, mTvNum)
        return nav
    }

    // Each tab is 157×45 dp, with a 27 dp left margin on every tab after the first.
    override fun setItemLayoutParams(position: Int, lps: LinearLayout.LayoutParams) {
        lps.width = AutoSizeUtils.dp2px(this, 157f);
        lps.height = AutoSizeUtils.dp2px(this, 45f);
        if (position != 0) {
            lps.leftMargin = AutoSizeUtils.dp2px(this, 27f);
        }
    }

    override fun isItemEnabled(position: Int): Boolean = true


    override fun isItemSelected(position: Int): Boolean = true


    // Shows the error with the second argument true, unlike onError(String), which passes false.
    override fun onColumnChanged(errCode: String) {
        showErrorMsg(errCode, true, "", "", "", "", "")

    }

    // Reads the caller's extras, attaches the grid adapter and wires listeners. The first key is
    // focused through post, after the keyboard has been attached and laid out.
    override fun initPresenter() {

        (findViewCached(R.id.mRootView) as FrameLayout).setBackgroundDrawable(
            DrawableUtils.getDrawable(
                this,
                R.color.color_1a1a1a
            )
        )

        vodType = getIntent().getStringExtra("vod_type").orEmpty()
        // Null when the caller passes no "childColumn" extra.
        childColumn = getIntent().getSerializableExtra("childColumn") as ChildColumn?

        allColumnId = (getIntent().getIntExtra("COLUMN_ALL_ID", -1))
        (findViewCached(R.id.searchGridview) as VerticalGridView).setAdapter(searchAdapter)

        initListeners();
        (findViewCached(R.id.leftKeybord) as LeftkeybordView).setHintSize(string.vod_search_text_hint)
        (findViewCached(R.id.leftKeybord) as LeftkeybordView).post({
            (findViewCached(R.id.leftKeybord) as LeftkeybordView).focusFirstKey()
        })
    }


    // After a retry, focus returns to the keyboard's default key.
    override fun onRetry() {
        (findViewCached(R.id.leftKeybord)  as LeftkeybordView).focusDefaultKey();
    }

    override fun onAssetsLoaded(data: AssetList) {
        // Assets loaded through the result pages open with the entrance "search".
        startPlayActivity(data, false)
    }

    override fun onPersonLoaded(data: PersonDetailInfo) {
        // Opens actor details with the loaded person object and a flag saying the detail is
        // already present.
        ActivityNavigator.startActivity(getContext(), ActorDetailsActivity::class.java, null, {
            intent ->
                intent.putExtra("extra_detail", data)
                intent.putExtra("extra_has_detail", true)

        })
    }

    override fun onError(errCode: String, index: Int) {
    }

    override fun onError(errorCode: String) {
        // Skips the error UI when the activity is already closing.
        if (isFinishing) return
        showErrorMsg(errorCode, false, "", "", "", "", "")
    }

    // Caches the list for refreshResultCount. A null list shows a count of 0 and is still passed
    // to setItems.
    override fun showSearchResults(data: List<AssetList>?) {
        searchResults = data

        totalCount = data?.size ?: 0
        (findViewCached(R.id.tvTotalText) as TextView).visibility = View.VISIBLE
        (findViewCached(R.id.llRefresh) as TextView).visibility = View.VISIBLE
        (findViewCached(R.id.tvMovelistNumb) as TextView).visibility = View.VISIBLE
        (findViewCached(R.id.tvMovelistNumb) as TextView).text = totalCount.toString()
        // Puts the shared adapter back only when the grid holds something other than a
        // VodSearchAdapter.
        if ((findViewCached(R.id.searchGridview) as VerticalGridView).adapter !is VodSearchAdapter) {
            (findViewCached(R.id.searchGridview) as VerticalGridView).adapter = searchAdapter
        }
        searchAdapter.setItems(data)
    }

    override fun showLoading() {
        (findViewCached(R.id.loadingView) as LoadingView).setVisibility(View.VISIBLE)

    }

    // A null or recycled bitmap is ignored, so the previous QR image stays.
    override fun showFeedbackQr(bmp: Bitmap?) {
        bmp?.let {
            if (it.isRecycled) {
                return
            }
            (findViewCached(R.id.ivFeedbackQr) as ImageView).setImageBitmap(it);
        }
    }

    override fun hideLoading() {
        (findViewCached(R.id.loadingView) as LoadingView).setVisibility(View.GONE)
    }

    // Holds each found view for the activity's lifetime, keyed by id.
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /** Cached findViewById */
    fun findViewCached(id: Int): View? {
        // The non-local return skips getOrPut's store when the id is not found, so a missing id is
        // looked up again next time. Views inside a stub become cacheable once the stub is
        // inflated. A cached stub id keeps returning the stub object, even after inflation.
        return viewCache.getOrPut(id) { findViewById<View>(id) ?: return null }
    }


    // The last keyboard text, empty until typing starts, and resent by onItemClick when tabs
    // change.
    private var keyword: String = ""
}
