/*
 * Drives the featured section's five recommendation posters, with a RecommendPresenter created for
 * the hosting BaseActivity doing the work behind them. showRecommendList places each RecommendList
 * on a poster chosen by featuredRecommendCode1 to featuredRecommendCode5. A click sends the
 * poster's content list to processRecommendClick with featuredSectionId() and a path built from
 * featuredSlot1 to featuredSlot5, a separate set of AppConfig values. All view access goes through
 * findCachedView, whose viewCache lives until onDestroyView. The load is triggered from
 * onLoadData, from onFragmentResume when isRecommendEmpty is false, and from each
 * RecommendGetSucEvent once the fragment is ready.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import app.account.AppConfig
import app.telveria.RecommendPresenter
import base.BaseActivity
import base.BaseFragment2
import app.view.ListView2
import com.core.sysopt.mark.home.FeaturesRooView
import com.widget.view.FocusBorderView
import com.module.event.RecommendGetSucEvent
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.prinolix.view.PosterView
import org.greenrobot.eventbus.Subscribe

class FeaturedFragment2 : BaseFragment2<RecommendPresenter>(), ListView2 {

    /**
     * Lazily filled map from layout id to found view. It is emptied in onDestroyView, so no entry
     * outlives the layout it was found in.
     */
    var viewCache: MutableMap<Int, View> = mutableMapOf()
    private var hasMoreData = false
    /**
     * Only read by isEnabled, and no code here changes it.
     */
    private var enabled = true

    /**
     * The single path the three triggers share into the presenter, so changes to what they request
     * belong here.
     */
    private fun requestRecommend() {
        target().registerListeners()
    }

    /**
     * The clicked view's id selects the slot. mPosterView05 yields "featured/" followed by
     * featuredSlot5(), and an unlisted id falls back to plain "featured". The section id is the
     * same for every branch.
     */
    private fun onPosterClick(view: View) {
        val id = view.id
        val presenter = target()
        val posterView = view as PosterView
        val contentList = posterView.getContentList()
        if (id == R.id.mPosterView01) {
            presenter.processRecommendClick(contentList, AppConfig.featuredSectionId(), "featured/" + AppConfig.featuredSlot1())
        } else if (id == R.id.mPosterView02) {
            presenter.processRecommendClick(contentList, AppConfig.featuredSectionId(), "featured/" + AppConfig.featuredSlot2())
        } else if (id == R.id.mPosterView03) {
            presenter.processRecommendClick(contentList, AppConfig.featuredSectionId(), "featured/" + AppConfig.featuredSlot3())
        } else if (id == R.id.mPosterView04) {
            presenter.processRecommendClick(contentList, AppConfig.featuredSectionId(), "featured/" + AppConfig.featuredSlot4())
        } else if (id == R.id.mPosterView05) {
            presenter.processRecommendClick(contentList, AppConfig.featuredSectionId(), "featured/" + AppConfig.featuredSlot5())
        } else {
            presenter.processRecommendClick(contentList, AppConfig.featuredSectionId(), "featured")
        }
    }

    /**
     * Must run after the view is inflated, which onViewReady guarantees. A missing poster id makes
     * its cast throw.
     */
    private fun bindPosterListeners() {
        val posters = listOf(
            findCachedView(R.id.mPosterView01) as PosterView,
            findCachedView(R.id.mPosterView02) as PosterView,
            findCachedView(R.id.mPosterView03) as PosterView,
            findCachedView(R.id.mPosterView04) as PosterView,
            findCachedView(R.id.mPosterView05) as PosterView,
        )
        posters.forEach { poster ->
            poster.setOnClickListener { v -> onPosterClick(v) }
            // The border view is resolved per focus event through the cache, so it is found once
            // and then reused.
            poster.setOnFocusChangeListener { v, f -> onFocusChange(v, f, findCachedView(R.id.mFocusBorderView) as FocusBorderView) }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_featured
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onRefresh() {}

    override fun onFragmentResume() {
        super.onFragmentResume()
        // Skipped while isRecommendEmpty is true, leaving that case to onLoadData and the bus
        // event.
        if (!target().isRecommendEmpty) {
            requestRecommend()
        }
    }

    override fun createPresenter(): RecommendPresenter {
        return RecommendPresenter(activity as BaseActivity, this)
    }

    /**
     * A missing fragment view gives null and caches nothing, so the lookup is retried next time.
     * Once found, a view is served from viewCache until it is cleared.
     */
    fun findCachedView(id: Int): View? {
        var cached = viewCache[id]
        if (cached == null) {
            cached = view?.findViewById<View>(id) ?: return null
            viewCache[id] = cached
        }
        return cached
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * True when any of posters 01 to 04 has focus. onKeyDown treats DPAD_UP from them as back.
     */
    fun hasPosterFocus(): Boolean {
        if (!isFragmentReady()) return false
        return (findCachedView(R.id.mPosterView01) as PosterView).hasFocus() ||
            (findCachedView(R.id.mPosterView02) as PosterView).hasFocus() ||
            (findCachedView(R.id.mPosterView03) as PosterView).hasFocus() ||
            (findCachedView(R.id.mPosterView04) as PosterView).hasFocus()
    }

    override fun hasFocusedChild(): Boolean {
        if (!isFragmentReady()) return false
        // The nullable cast makes a missing container return false instead of throwing.
        val layout = findCachedView(R.id.mLayoutPoster) as FeaturesRooView?
        return layout?.focusedChild != null
    }

    override fun requestPosterFocus(): Boolean {
        if (!isFragmentReady()) return false
        // The container itself decides which child takes focus.
        return (findCachedView(R.id.mLayoutPoster) as FeaturesRooView).requestFocus()
    }

    override fun isEnabled(): Boolean {
        return enabled
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // A true return marks the key as consumed, even when backAction is null and nothing is
        // invoked.
        return if (keyCode == KeyEvent.KEYCODE_BACK || (keyCode == KeyEvent.KEYCODE_DPAD_UP && hasPosterFocus())) {
            backAction?.invoke(); true
        } else { false }
    }

    /**
     * Called by EventBus only while this fragment is registered. It does nothing until
     * isFragmentReady returns true.
     */
    @Subscribe
    fun onRecommendGetSucMessage(message: RecommendGetSucEvent) {
        if (isFragmentReady()) {
            requestRecommend()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views with the view hierarchy stops later lookups from returning views
        // of a destroyed layout.
        clearViewCache()
    }

    override fun onLoadData() {
        super.onLoadData()
        requestRecommend()
    }

    override fun onViewReady() {
        bindPosterListeners()
    }

    override fun showRecommendList(rcmbList: ArrayList<RecommendList>?, hasMore: Boolean) {
        // A missing context, a detached fragment or a null list ends the call early. An empty list
        // runs the loop zero times.
        if (context == null || isDetached || rcmbList == null) return
        hasMoreData = hasMore
        for (item in rcmbList) {
            val code = item.recommendCode
            // Each item goes to at most one poster, the first branch whose code equals its
            // recommendCode. Unmatched items are ignored, and duplicates of a code call
            // setRcmbData again on the same poster in list order.
            when (code) {
                AppConfig.featuredRecommendCode1() -> (findCachedView(R.id.mPosterView01) as PosterView).setRcmbData(item)
                AppConfig.featuredRecommendCode2() -> (findCachedView(R.id.mPosterView02) as PosterView).setRcmbData(item)
                AppConfig.featuredRecommendCode3() -> (findCachedView(R.id.mPosterView03) as PosterView).setRcmbData(item)
                AppConfig.featuredRecommendCode4() -> (findCachedView(R.id.mPosterView04) as PosterView).setRcmbData(item)
                AppConfig.featuredRecommendCode5() -> (findCachedView(R.id.mPosterView05) as PosterView).setRcmbData(item)
            }
        }
    }

}
