/*
 * Drives a seven-poster series page: a RecommendPresenter built on the host activity is
 * re-registered when the page is shown or lazily loaded. Its results arrive in showRecommendList,
 * which hands each returned list to the poster whose series code matches. Views are reached
 * through findPosterView and its viewCache, which is emptied in onDestroyView. The first poster
 * autoplays while the page is shown and stops on hide, and no ads are merged into any list here.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import base.BaseActivity
import base.BaseFragment2
import com.core.sysopt.mark.home.SeriesRooView
import com.widget.view.FocusBorderView
import com.module.event.RecommendGetSucEvent
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.prinolix.view.PosterView
import app.account.AppConfig
import app.view.ListView2
import app.view.RecommendView
import org.greenrobot.eventbus.Subscribe
import app.telveria.RecommendPresenter
import java.util.ArrayList

class SeriesFragment :BaseFragment2<RecommendPresenter>(), ListView2 {
    private var fromCache = false

    /**
     * Id-to-view map that findPosterView fills and onDestroyView empties, so no view from an old
     * hierarchy is reused.
     */
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    private var needsRefresh = true


    override fun getLayoutResId(): Int {
        return R.layout.fragment_series
    }

    /**
     * Re-registers the presenter on first show only when it reports non-empty recommendation data,
     * then starts autoplay on the first poster unless it is focused.
     */
    override fun onShowFirst() {
        super.onShowFirst()
        val p = getPresenter() as RecommendPresenter
        if (!p.isRecommendEmpty()){
            reloadRecommend()
        }
        val firstPosterView = findPosterView(R.id.mPosterView01) as PosterView
        if (!firstPosterView.hasFocus()) {
            firstPosterView?.setAutoPlay(true)
        }
    }
    private fun reloadRecommend() {
        val p = getPresenter() as RecommendPresenter
        p.registerListeners()
    }


    /**
     * Stops the autoplay that onShowFirst or onLazyLoad started.
     */
    override fun onHide() {
        super.onHide()
        val firstPosterView = findPosterView(R.id.mPosterView01) as PosterView
        firstPosterView?.setAutoPlay(false)
    }

    // Looks a view up in the fragment's root view once and caches it by id.
    fun findPosterView(id: Int): View? {
        var view = viewCache[id]
        if (view == null) {
            val fragmentView = this.view
            view = fragmentView?.findViewById<View>(id)
            // Misses are not stored, so a view that is not found yet is searched for again on the
            // next call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Returns false while the fragment is hidden; otherwise returns whether the series poster
     * layout took focus.
     */
    override fun requestInitialFocus(): Boolean {
        if (!isFragmentVisible()) {
            return false
        }
        val mLayoutPoster = findPosterView(R.id.mLayoutPoster) as SeriesRooView
        return mLayoutPoster.requestFocus()
    }
    override fun createPresenter(): RecommendPresenter {
        val hostActivity = activity
        return RecommendPresenter(hostActivity as BaseActivity, this)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Only posters 01, 06 and 07 count, and onKeyDown turns D-pad up from any of them into the
     * back action.
     */
    fun hasFocusedPoster(): Boolean {
        if (!isFragmentVisible()) {
            return false
        }
        val mPosterView01 = findPosterView(R.id.mPosterView01) as PosterView
        val mPosterView06 = findPosterView(R.id.mPosterView06) as PosterView
        val mPosterView07 = findPosterView(R.id.mPosterView07) as PosterView
        return mPosterView01.hasFocus()||mPosterView06.hasFocus() ||mPosterView07.hasFocus()
    }
    /**
     * True only when the fragment is visible and some child of the poster layout has focus.
     */
    override fun hasFocusedChild(): Boolean {
        if (!isFragmentVisible()) { return false }
        val mLayoutPoster = findPosterView(R.id.mLayoutPoster) as SeriesRooView
        return mLayoutPoster.focusedChild != null
    }

    override fun hideLoading() {
    }

    override fun clearViewCache() {
        viewCache.clear()
    }

    override fun onInitViews() {
        bindPosterListeners()
    }
    /**
     * Every poster gets the shared click handler, plus a focus listener that moves the single
     * focus border view.
     */
    private fun bindPosterListeners() {
        val views = listOf(
            findPosterView(R.id.mPosterView01) as PosterView,
            findPosterView(R.id.mPosterView02) as PosterView,
            findPosterView(R.id.mPosterView03) as PosterView,
            findPosterView(R.id.mPosterView04) as PosterView,
            findPosterView(R.id.mPosterView05) as PosterView,
            findPosterView(R.id.mPosterView06) as PosterView,
            findPosterView(R.id.mPosterView07) as PosterView,
        )
        for (poster in views) {
            poster.setOnClickListener { view ->
                onPosterClicked(view)
            }
            poster.setOnFocusChangeListener { v, hasFocus ->
                val focusBorderView = findPosterView(R.id.mFocusBorderView) as FocusBorderView
                moveFocusBorder(v, hasFocus, focusBorderView)
            }
        }
    }

    /**
     * Sends the poster's content list with the series source and a path made of "series/" plus
     * that poster's series code; any other id gets the bare path "series".
     */
    private fun onPosterClicked(view: View) {
        val recommendClickable = getPresenter() as RecommendView
        when (view.id) {
            R.id.mPosterView01 -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series/${AppConfig.seriesCode1}")
            }
            R.id.mPosterView02 -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series/${AppConfig.seriesCode2}")
            }
            R.id.mPosterView03 -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series/${AppConfig.seriesCode3}")
            }
            R.id.mPosterView04 -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series/${AppConfig.seriesCode4}")
            }
            R.id.mPosterView05 -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series/${AppConfig.seriesCode5}")
            }
            R.id.mPosterView06 -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series/${AppConfig.seriesCode6}")
            }
            R.id.mPosterView07 -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series/${AppConfig.seriesCode7}")
            }
            else -> {
                recommendClickable.processRecommendClick((view as PosterView).getContentList(), AppConfig.seriesSource,"series")
            }
        }
    }

    /**
     * Consumes back, and D-pad up when hasFocusedPoster is true, after running the back action if
     * one is set; all other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK || (keyCode == KeyEvent.KEYCODE_DPAD_UP && hasFocusedPoster())) {
            val backAction = getBackAction()
            backAction?.invoke()
            return true
        }
        return false
    }


    /**
     * EventBus handler that reloads the recommendations only while the page is visible.
     */
    @Subscribe
    fun onRecommendGetSucMessage(event: RecommendGetSucEvent) {
        if (isFragmentVisible()) {
            reloadRecommend()
        }
    }
    /**
     * Re-registers the presenter every time, unlike onShowFirst, then starts autoplay on the first
     * poster if it is not focused.
     */
    override fun onLazyLoad() {
        super.onLazyLoad()
        reloadRecommend()
        val firstPosterView = findPosterView(R.id.mPosterView01) as PosterView
        if (!firstPosterView.hasFocus()) {
            firstPosterView?.setAutoPlay(true)
        }
    }

    /**
     * Does nothing without a context, when the fragment is detached or when the input is null.
     * Otherwise the first series code in the chain that equals a list's recommendCode picks its
     * poster, and lists that match no code are dropped.
     */
    override fun showRecommendList(recommendLst: ArrayList<RecommendList>?, fromCache: Boolean) {
        if (context != null&&!isDetached&&recommendLst!=null) {
            this.fromCache = fromCache
            for (rcmb in recommendLst) {
                val recommendCode = rcmb.recommendCode
                if (recommendCode == AppConfig.seriesCode1) {
                    (findPosterView(R.id.mPosterView01) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.seriesCode2) {
                    (findPosterView(R.id.mPosterView02) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.seriesCode3) {
                    (findPosterView(R.id.mPosterView03) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.seriesCode4) {
                    (findPosterView(R.id.mPosterView04) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.seriesCode5) {
                    (findPosterView(R.id.mPosterView05) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.seriesCode6) {
                    (findPosterView(R.id.mPosterView06) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.seriesCode7) {
                    (findPosterView(R.id.mPosterView07) as PosterView).setRcmbData(rcmb)
                }
            }
        }
    }

    override fun needsRefreshOnShow(): Boolean {
        return needsRefresh
    }
}
