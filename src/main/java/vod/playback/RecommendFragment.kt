/*
 * Shows four recommendation posters from a RecommendPresenter and passes clicks on them to
 * presenter.processRecommendClick with a page code and a path. Data arrives through
 * showRecommendList, which gives each item to the poster whose configured code matches its
 * recommendCode. presenter.registerListeners runs on first show, on resume when recommendations
 * are already present, and on each RecommendGetSucEvent while the view is ready. onViewInit binds
 * click and focus handlers, and onKeyDown hands BACK, or UP from a poster, to backCallback.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import com.core.sysopt.mark.home.FeaturesRooView
import com.widget.view.FocusBorderView
import com.module.event.RecommendGetSucEvent
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.prinolix.view.PosterView
import app.account.AppConfig
import app.telveria.RecommendPresenter
import app.view.ListView2
import org.greenrobot.eventbus.Subscribe
import base.BaseActivity
import base.BaseFragment2

class RecommendFragment : BaseFragment2<RecommendPresenter>(), ListView2 {
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    private var hasMore2: Boolean = false
    /**
     * useEventBus returns this flag, which starts true.
     */
    private var enableEventBus: Boolean = true

    override fun onDetachCleanup() {
        super.onDetachCleanup()
    }

    private fun refreshRecommend() {
        presenter.registerListeners()
    }

    /**
     * On resume a refresh happens only when isRecommendEmpty() is false; otherwise onFirstShow and
     * the event handler are what call refreshRecommend.
     */
    override fun onResume2() {
        super.onResume2()
        when (presenter.isRecommendEmpty()) {
            false -> refreshRecommend()
            else -> Unit
        }
    }

    /**
     * Each poster id adds its own code to the "4kuhd/" path, and any other view gets plain
     * "4kuhd"; every branch casts the view to PosterView.
     */
    private fun onPosterClick(v: View) {
        when (v.id) {
            R.id.mPosterView02 -> presenter.processRecommendClick(
                (v as PosterView).getContentList(),
                AppConfig.uhdPageCode(),
                "4kuhd/" + AppConfig.uhdPosterCode2()
            )
            R.id.mPosterView03 -> presenter.processRecommendClick(
                (v as PosterView).getContentList(),
                AppConfig.uhdPageCode(),
                "4kuhd/" + AppConfig.uhdPosterCode3()
            )
            R.id.mPosterView04 -> presenter.processRecommendClick(
                (v as PosterView).getContentList(),
                AppConfig.uhdPageCode(),
                "4kuhd/" + AppConfig.uhdPosterCode4()
            )
            R.id.mPosterView01 -> presenter.processRecommendClick(
                (v as PosterView).getContentList(),
                AppConfig.uhdPageCode(),
                "4kuhd/" + AppConfig.uhdPosterCode1()
            )
            else -> presenter.processRecommendClick((v as PosterView).getContentList(), AppConfig.uhdPageCode(), "4kuhd")
        }
    }

    /**
     * Each poster gets a click handler and a focus handler that passes the shared focus border
     * view to onPosterFocusChange.
     */
    private fun bindPosterListeners() {
        listOf(
            findCachedViewById(R.id.mPosterView01) as PosterView,
            findCachedViewById(R.id.mPosterView02) as PosterView,
            findCachedViewById(R.id.mPosterView03) as PosterView,
            findCachedViewById(R.id.mPosterView04) as PosterView
        ).forEach {
            it.setOnClickListener { v -> onPosterClick(v) }
            it.setOnFocusChangeListener { v: View, hasFocus: Boolean ->
                onPosterFocusChange(v, hasFocus, findCachedViewById(R.id.mFocusBorderView) as FocusBorderView)
            }
        }
    }

    /**
     * BACK always, and UP only while a poster has focus, invoke backCallback if it is non-null and
     * consume the key; other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return when (true) {
            (keyCode == KeyEvent.KEYCODE_BACK || (keyCode == KeyEvent.KEYCODE_DPAD_UP && isPosterFocused())) -> {
                backCallback()?.invoke()
                true
            }
            else -> false
        }
    }

    /**
     * Returns false before the view is ready, so the casts are not reached on a missing view.
     */
    fun isPosterFocused(): Boolean {
        return when (isViewReady()) {
            true -> (findCachedViewById(R.id.mPosterView01) as PosterView).hasFocus() ||
                (findCachedViewById(R.id.mPosterView02) as PosterView).hasFocus() ||
                (findCachedViewById(R.id.mPosterView03) as PosterView).hasFocus() ||
                (findCachedViewById(R.id.mPosterView04) as PosterView).hasFocus()
            else -> false
        }
    }

    /**
     * Refreshes only once the view is ready; events before then are ignored.
     */
    @Subscribe
    fun onRecommendGetSucMessage(event: RecommendGetSucEvent) {
        when (isViewReady()) {
            true -> refreshRecommend()
            else -> Unit
        }
    }

    override fun useEventBus() = enableEventBus

    override fun showRecommendList(data: ArrayList<RecommendList>?, hasMore: Boolean) {
        // Data that comes after the context is gone, or while isDetached is true, is dropped without
        // touching views.
        when {
            (context == null || isDetached || data == null) -> return
            else -> {
                hasMore2 = hasMore
                // Items whose recommendCode matches none of the four configured codes are skipped,
                // and a repeated code overwrites the same poster's data.
                data.forEach {
                    val item = it as RecommendList
                    when (item.recommendCode) {
                        AppConfig.uhdPosterCode1() -> (findCachedViewById(R.id.mPosterView01) as PosterView).setRcmbData(item)
                        AppConfig.uhdPosterCode2() -> (findCachedViewById(R.id.mPosterView02) as PosterView).setRcmbData(item)
                        AppConfig.uhdPosterCode3() -> (findCachedViewById(R.id.mPosterView03) as PosterView).setRcmbData(item)
                        AppConfig.uhdPosterCode4() -> (findCachedViewById(R.id.mPosterView04) as PosterView).setRcmbData(item)
                    }
                }
            }
        }
    }

    override fun onFirstShow() {
        super.onFirstShow()
        refreshRecommend()
    }

    override fun hasFocusedChild(): Boolean {
        return when (isViewReady()) {
            // The nullable cast lets a missing layout report no focused child instead of throwing.
            true -> ((findCachedViewById(R.id.mLayoutPoster) as FeaturesRooView?)?.focusedChild != null)
            else -> false
        }
    }

    // Looks the view up once and keeps it; missing views are not cached
    fun findCachedViewById(id: Int): View? {
        viewCache[id]?.let { return it }
        val found = view?.findViewById<View>(id) ?: return null
        viewCache[id] = found
        return found
    }

    override fun clearFindViewByIdCache() {
        viewCache.clear()
    }

    /**
     * Unlike hasFocusedChild, this uses a non-null cast, so the poster layout must be present
     * whenever isViewReady is true.
     */
    override fun requestDefaultFocus(): Boolean {
        return when (isViewReady()) {
            true -> (findCachedViewById(R.id.mLayoutPoster) as FeaturesRooView).requestFocus()
            else -> false
        }
    }

    override fun onViewInit() {
        bindPosterListeners()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    override fun getLayoutId(): Int = R.layout.fragment_uhd

    override fun onLoadComplete() {}

    override fun createPresenter(): RecommendPresenter {
        // The host activity must be a BaseActivity, or the cast throws.
        return RecommendPresenter(activity as BaseActivity, this)
    }
}
