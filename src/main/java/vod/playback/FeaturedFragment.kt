/*
 * Shows five recommendation posters on the on-demand featured page and handles their clicks, focus
 * and keys. The presenter delivers lists through showRecommendList, which matches each entry's
 * recommendCode against the five codes from AppConfig to pick a poster. Clicks send that poster's
 * content back to the presenter with a featured/<code> path. Views are looked up once by id and
 * kept in viewCache until onDestroyView clears it. Loading starts from onDataInit, on first
 * visibility when the presenter already holds data, and on each RecommendGetSucEvent while the
 * fragment is active.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import com.module.event.RecommendGetSucEvent
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.prinolix.view.PosterView
import app.account.AppConfig
import app.telveria.RecommendPresenter
import app.view.ListView2
import app.view.RecommendView
import org.greenrobot.eventbus.Subscribe
import base.BaseActivity
import base.BaseFragment2

/**
 * 点播精选推荐页 Fragment
 */
class FeaturedFragment : BaseFragment2<RecommendPresenter>(), ListView2 {

    /**
     * Holds the hasMore flag of the last non-null list passed to showRecommendList.
     */
    private var hasMoreData = false
    /**
     * Never reassigned in this class, so shouldAutoRefresh always answers true.
     */
    private var isAutoRefresh = true
    /**
     * Id-to-view cache filled by findCachedView; it must be emptied when the view hierarchy is
     * destroyed, or lookups would return views of the old layout.
     */
    val viewCache: MutableMap<Int, View> = LinkedHashMap()

    override fun getLayoutId(): Int = R.layout.fragment_featured

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Reloads only when the presenter reports data; an empty presenter waits for onDataInit or
        // the success event instead.
        if (!presenter.isRecommendEmpty()) {
            loadRecommend()
        }
    }

    override fun onHide() {
        super.onHide()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super, so the next findCachedView call searches the newly created hierarchy
        // rather than the destroyed one.
        clearViewCache()
    }

    override fun onDataInit() {
        super.onDataInit()
        // 加载推荐数据
        loadRecommend()
    }

    /**
     * 加载推荐数据
     */
    private fun loadRecommend() {
        // Loading here consists only of registering the presenter's listeners, and each caller
        // (onDataInit, onFirstVisible, the event) repeats it.
        presenter.registerListeners()
    }

    /**
     * 创建Presenter
     */
    override fun createPresenter(): RecommendPresenter {
        // Requires the host activity to be a BaseActivity, or the cast fails.
        return RecommendPresenter(activity as BaseActivity, this)
    }

    /**
     * 初始化监听器
     */
    override fun initListeners() {
        // 绑定海报点击与焦点事件
        bindPosterListeners()
    }

    /**
     * 绑定海报点击事件
     */
    private fun bindPosterListeners() {
        // Must run after the fragment's view exists, since findCachedView returns null without a
        // view and each cast needs a PosterView.
        val posters = listOf(
            findCachedView(R.id.mPosterView01) as PosterView,
            findCachedView(R.id.mPosterView02) as PosterView,
            findCachedView(R.id.mPosterView03) as PosterView,
            findCachedView(R.id.mPosterView04) as PosterView,
            findCachedView(R.id.mPosterView05) as PosterView
        )
        posters.forEach { poster ->
            poster.setOnClickListener { v -> onPosterClick(v) }
            poster.setOnFocusChangeListener { v, hasFocus ->
                val focusBorderView = findCachedView(R.id.mFocusBorderView) as com.widget.view.FocusBorderView
                updateFocusBorder(v, hasFocus, focusBorderView)
            }
        }
    }

    /**
     * 海报点击处理
     */
    private fun onPosterClick(v: View) {
        // Each poster id is paired with its own AppConfig code, so poster 03 reports featured/
        // followed by the third code; any other id gets the plain "featured" path.
        when (v.id) {
            R.id.mPosterView01 -> {
                (presenter as RecommendView).processRecommendClick(
                    (v as PosterView).getContentList(),
                    AppConfig.pageSource(),
                    "featured/${AppConfig.firstRecommendCode()}"
                )
            }
            R.id.mPosterView02 -> {
                (presenter as RecommendView).processRecommendClick(
                    (v as PosterView).getContentList(),
                    AppConfig.pageSource(),
                    "featured/${AppConfig.secondRecommendCode()}"
                )
            }
            R.id.mPosterView03 -> {
                (presenter as RecommendView).processRecommendClick(
                    (v as PosterView).getContentList(),
                    AppConfig.pageSource(),
                    "featured/${AppConfig.thirdRecommendCode()}"
                )
            }
            R.id.mPosterView04 -> {
                (presenter as RecommendView).processRecommendClick(
                    (v as PosterView).getContentList(),
                    AppConfig.pageSource(),
                    "featured/${AppConfig.fourthRecommendCode()}"
                )
            }
            R.id.mPosterView05 -> {
                (presenter as RecommendView).processRecommendClick(
                    (v as PosterView).getContentList(),
                    AppConfig.pageSource(),
                    "featured/${AppConfig.fifthRecommendCode()}"
                )
            }
            else -> {
                (presenter as RecommendView).processRecommendClick(
                    (v as PosterView).getContentList(),
                    AppConfig.pageSource(),
                    "featured"
                )
            }
        }
    }

    /**
     * 按键处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        when (keyCode) {
            // Back is consumed even when no exit action is set.
            KeyEvent.KEYCODE_BACK -> {
                getExitAction()?.invoke()
                return true
            }
            KeyEvent.KEYCODE_DPAD_UP -> {
                // Up leaves the page only from a poster; otherwise returning false lets normal
                // focus movement handle the key.
                if (isPosterFocused()) {
                    getExitAction()?.invoke()
                    return true
                }
            }
        }
        return false
    }

    /**
     * 推荐数据获取成功事件
     */
    @Subscribe
    fun onRecommendGetSucMessage(event: RecommendGetSucEvent) {
        // Events arriving while inactive are dropped; a later first-visible or data-init call
        // loads again.
        if (isActiveFragment()) {
            loadRecommend()
        }
    }

    /**
     * 显示推荐列表
     */
    override fun showRecommendList(recommendList: ArrayList<RecommendList>?, hasMore: Boolean) {
        // Ignores results that arrive after detach or during removal, before any view is looked
        // up.
        if (context == null || isRemoving) {
            return
        }

        recommendList?.let { list ->
            hasMoreData = hasMore
            list.forEach { recommend ->
                recommend as RecommendList
                val code = recommend.recommendCode
                // when takes the first matching branch, so equal AppConfig codes would feed only
                // the earlier poster, and codes matching none of the five are skipped. For
                // example, a list with the second code and an unknown one updates poster 02 only,
                // leaving the others as they were.
                when (code) {
                    AppConfig.firstRecommendCode() -> {
                        (findCachedView(R.id.mPosterView01) as PosterView).setRcmbData(recommend)
                    }
                    AppConfig.secondRecommendCode() -> {
                        (findCachedView(R.id.mPosterView02) as PosterView).setRcmbData(recommend)
                    }
                    AppConfig.thirdRecommendCode() -> {
                        (findCachedView(R.id.mPosterView03) as PosterView).setRcmbData(recommend)
                    }
                    AppConfig.fourthRecommendCode() -> {
                        (findCachedView(R.id.mPosterView04) as PosterView).setRcmbData(recommend)
                    }
                    AppConfig.fifthRecommendCode() -> {
                        (findCachedView(R.id.mPosterView05) as PosterView).setRcmbData(recommend)
                    }
                }
            }
        }
    }

    /**
     * 检查海报是否获得焦点
     */
    fun isPosterFocused(): Boolean {
        // Checks posters 01 to 04; while inactive it returns false without touching any view.
        if (!isActiveFragment()) return false

        return (findCachedView(R.id.mPosterView01) as PosterView).hasFocus() ||
                (findCachedView(R.id.mPosterView02) as PosterView).hasFocus() ||
                (findCachedView(R.id.mPosterView03) as PosterView).hasFocus() ||
                (findCachedView(R.id.mPosterView04) as PosterView).hasFocus()
    }

    override fun shouldAutoRefresh(): Boolean = isAutoRefresh

    // 无需处理
    override fun hideLoading() {}

    override fun clearViewCache() {
        viewCache.clear()
    }

    /**
     * 按 id 查找 View 并缓存
     */
    fun findCachedView(viewId: Int): View? {
        return viewCache.getOrPut(viewId) {
            // getOrPut is inline, so this return leaves findCachedView itself: a missing root or
            // view yields null and caches nothing, letting a later call retry.
            view?.findViewById(viewId) ?: return null
        }
    }

    /**
     * 请求默认焦点
     */
    override fun requestDefaultFocus(): Boolean {
        if (!isActiveFragment()) return false
        // Default focus goes to the poster container, which decides which child receives it.
        return (findCachedView(R.id.mLayoutPoster) as com.core.sysopt.mark.home.FeaturesRooView).requestFocus()
    }

    override fun hasFocusedChild(): Boolean {
        if (!isActiveFragment()) return false
        // The nullable cast turns a missing container into false instead of a cast failure.
        return (findCachedView(R.id.mLayoutPoster) as com.core.sysopt.mark.home.FeaturesRooView?)?.getFocusedChild() != null
    }
}
