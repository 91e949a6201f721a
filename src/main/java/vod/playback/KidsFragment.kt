/*
 * Shows a kids page of eight poster views filled from recommendation data that RecommendPresenter
 * hands back through showRecommendList, where each entry's recommendCode picks its poster by
 * matching AppConfig.kidsRecommendCode01() to 08(). Loading goes through refreshRecommend, which
 * runs at creation, on each show while the presenter holds data, and on RecommendGetSucEvent while
 * the fragment is shown. bindPosterListeners sends clicks to onPosterClick, which passes the
 * poster's content list, the menu property map and a "kids/" path to the presenter, and sends
 * focus changes to the shared focus border. The first poster's auto-play is turned on at create
 * and show unless that poster has focus, and off on hide.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import com.core.sysopt.mark.home.KidsRooView
import com.widget.view.FocusBorderView
import com.module.event.RecommendGetSucEvent
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.prinolix.view.PosterView
import app.account.AppConfig
import app.telveria.RecommendPresenter
import app.view.ListView2
import base.BaseActivity
import base.BaseFragment2
import org.greenrobot.eventbus.Subscribe

class KidsFragment : BaseFragment2<RecommendPresenter>(), ListView2 {
    override fun isVisibleFlag() = true
    private var hasMore = false

    override fun onFragmentShow() {
        super.onFragmentShow()
        // When isRecommendEmpty() is true no refresh happens here; onCreateHook and
        // onRecommendGetSucMessage are the other callers of refreshRecommend.
        if (!presenter.isRecommendEmpty())
            refreshRecommend()

        // Auto-play is turned on only when the first poster isn't focused; a focused poster keeps
        // its current setting, while onFragmentHide turns it off every time.
        if (!requireView().findViewById<PosterView>(R.id.mPosterView01).hasFocus()) {
            requireView().findViewById<PosterView>(R.id.mPosterView01).setAutoPlay(true)
        }
    }

    override fun onFragmentHide() {
        super.onFragmentHide()
        requireView().findViewById<PosterView>(R.id.mPosterView01).setAutoPlay(false)

    }

    override fun getLayoutId(): Int = R.layout.fragment_kids

    override fun requestKidsFocus(): Boolean {
        // Returns false without touching focus when the fragment isn't shown; otherwise it returns
        // the result of requestFocus on the KidsRooView container.
        if (!isFragmentShown()) return false
        return requireView().findViewById<KidsRooView>(R.id.mLayoutPoster).requestFocus()
    }

    override fun createPresenter(): RecommendPresenter {
        // The activity is cast with as, so this throws if the host isn't a BaseActivity or the
        // fragment isn't attached yet.
        return RecommendPresenter(activity as BaseActivity, this)
    }


    fun isPosterFocused(): Boolean {
        if (!isFragmentShown()) return false
        // Only posters 01, 02 and 07 count here, so onKeyDown passes Up outward only from those
        // three; Up on any other poster isn't consumed.
        return requireView().findViewById<PosterView>(R.id.mPosterView01).hasFocus()
                || requireView().findViewById<PosterView>(R.id.mPosterView02).hasFocus()
                || requireView().findViewById<PosterView>(R.id.mPosterView07).hasFocus()
    }


    override fun hasFocusedChild(): Boolean {
        if (!isFragmentShown()) return false
        return requireView().findViewById<KidsRooView>(R.id.mLayoutPoster).focusedChild != null
    }

    override fun onLoadFailed() {
    }

    override fun bindListeners() {
        bindPosterListeners()

    }

    /**
     * 返回键，或顶部海报获得焦点时按上键，交给外部处理
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // The key is consumed by returning true even when getBackAction() yields null, so Back and
        // qualifying Up never reach default handling; every other key returns false.
        if (keyCode == KeyEvent.KEYCODE_BACK
            || (keyCode == KeyEvent.KEYCODE_DPAD_UP && isPosterFocused())
        ) {
            getBackAction()?.invoke()
            return true
        }
        return false
    }


    override fun onCreateHook() {
        super.onCreateHook()
        // The first load runs here without a condition, unlike onFragmentShow, which skips it
        // while the presenter has no recommendations.
        refreshRecommend()
        if (!requireView().findViewById<PosterView>(R.id.mPosterView01).hasFocus()) {
            requireView().findViewById<PosterView>(R.id.mPosterView01).setAutoPlay(true)
        }
    }

    private fun refreshRecommend() {
        // A refresh is a call to registerListeners on the presenter; every refresh path in this
        // fragment goes through this method.
        presenter.registerListeners()
    }

    /**
     * 处理推荐位的点击事件
     */
    private fun onPosterClick(v: View) {
        // All eight poster branches do the same steps: read the clicked poster's content list and
        // the menu property map, then build the path from "kids/" plus that poster's own code, so
        // poster 03 sends "kids/" followed by kidsRecommendCode03(), with true as the fourth
        // argument.
        when (v.id) {
            R.id.mPosterView01 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode01(),
                    true
                )
            }

            R.id.mPosterView02 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode02(),
                    true
                )
            }

            R.id.mPosterView03 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode03(),
                    true
                )
            }

            R.id.mPosterView04 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode04(),
                    true
                )
            }

            R.id.mPosterView05 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode05(),
                    true
                )
            }

            R.id.mPosterView06 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode06(),
                    true
                )
            }

            R.id.mPosterView07 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode07(),
                    true
                )
            }

            R.id.mPosterView08 -> {
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids/" + AppConfig.kidsRecommendCode08(),
                    true
                )
            }

            else -> {
                // Reached only for views whose id matches none of the eight posters; it sends the
                // bare path "kids" and leaves out the fourth argument.
                val recommend = (v as PosterView).getContentList()
                val map = AppConfig.getMenuPropertyMap()
                presenter.processRecommendClick(
                    recommend,
                    map,
                    "kids"
                )
            }
        }

    }


    override fun showRecommendList(result: java.util.ArrayList<RecommendList>?, hasMore: Boolean) {
        // Ignored when detached, when isDetached is true, or when there is no result; hasMore is stored
        // only after those checks pass.
        if (context == null || isDetached || result == null) return
        this.hasMore = hasMore
        // Each entry is checked against the eight codes in order and the first match is used;
        // entries that match no code are skipped, and two entries with the same code both call
        // setRcmbData on one poster, the later one last.
        for (recommend in result) {
            // 根据推荐位编码刷新对应的海报
            if (recommend.recommendCode == AppConfig.kidsRecommendCode01()) {
                requireView().findViewById<PosterView>(R.id.mPosterView01).setRcmbData(recommend)
            } else if (recommend.recommendCode == AppConfig.kidsRecommendCode02()) {
                requireView().findViewById<PosterView>(R.id.mPosterView02).setRcmbData(recommend)
            } else if (recommend.recommendCode == AppConfig.kidsRecommendCode03()) {
                requireView().findViewById<PosterView>(R.id.mPosterView03).setRcmbData(recommend)

            } else if (recommend.recommendCode == AppConfig.kidsRecommendCode04()) {
                requireView().findViewById<PosterView>(R.id.mPosterView04).setRcmbData(recommend)

            } else if (recommend.recommendCode == AppConfig.kidsRecommendCode05()) {
                requireView().findViewById<PosterView>(R.id.mPosterView05).setRcmbData(recommend)

            } else if (recommend.recommendCode == AppConfig.kidsRecommendCode06()) {
                requireView().findViewById<PosterView>(R.id.mPosterView06).setRcmbData(recommend)

            } else if (recommend.recommendCode == AppConfig.kidsRecommendCode07()) {
                requireView().findViewById<PosterView>(R.id.mPosterView07).setRcmbData(recommend)
            } else if(recommend.recommendCode == AppConfig.kidsRecommendCode08()){
                requireView().findViewById<PosterView>(R.id.mPosterView08).setRcmbData(recommend)

            }
        }
    }

    /**
     * 给8个海报绑定点击和焦点监听
     */
    private fun bindPosterListeners() {
        // requireView() throws if the fragment has no view yet, so this must run only after the
        // view is created.
        val mAllPoster = arrayOf<View>(
            requireView().findViewById<PosterView>(R.id.mPosterView01),
            requireView().findViewById<PosterView>(R.id.mPosterView02),
            requireView().findViewById<PosterView>(R.id.mPosterView03),
            requireView().findViewById<PosterView>(R.id.mPosterView04),
            requireView().findViewById<PosterView>(R.id.mPosterView05),
            requireView().findViewById<PosterView>(R.id.mPosterView06),
            requireView().findViewById<PosterView>(R.id.mPosterView07),
            requireView().findViewById<PosterView>(R.id.mPosterView08)
        )
        mAllPoster.forEach { v ->
            v.setOnClickListener {
                onPosterClick(it)
            }
            // Every poster passes the view that changed, its new focus state and the single shared
            // FocusBorderView to moveFocusBorder.
            v.setOnFocusChangeListener { view, hasFocus ->
                moveFocusBorder(
                    view, hasFocus, requireView().findViewById<FocusBorderView>(R.id.mFocusBorderView)
                )
            }
        }
    }

    @Subscribe
    fun onRecommendGetSucMessage(event: RecommendGetSucEvent) {
        // Events that arrive while the fragment is hidden are dropped, not queued; onFragmentShow
        // refreshes later if the presenter holds data.
        if (isFragmentShown())
            refreshRecommend()
    }
}
