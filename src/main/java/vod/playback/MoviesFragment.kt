/*
 * Drives a seven-poster movies page whose data comes from a RecommendPresenter built around the
 * host activity. Showing the page or lazily loading it calls the presenter's registerListeners,
 * and results come back through showRecommendList, which matches each list to a poster by
 * recommendation code. Only the first poster's list is mixed with ads before it is shown. Every
 * view lookup goes through findPosterView and its viewCache, which onDestroyView empties so that
 * later lookups search the new layout. The first poster autoplays while the page is shown and
 * stops on hide, and clicks, focus borders and the back and up keys are wired per poster.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import ad.AdManager
import base.BaseActivity
import base.BaseFragment2
import com.core.sysopt.mark.home.MovieRooView
import com.widget.view.FocusBorderView
import com.module.event.RecommendGetSucEvent
import com.rentarex.result.ContentList
import com.rentarex.result.RecommendList
import com.prinolix.R
import com.prinolix.view.PosterView
import app.account.AppConfig
import app.view.ListView2
import app.view.RecommendView
import app.core.BaseApplication
import app.util.DeviceInfo
import org.greenrobot.eventbus.Subscribe
import app.telveria.RecommendPresenter
import prefs.SharedPrefsHelper
import app.util.PersistentStore
import app.user.UserSession
import app.net.hasItems
import app.net.isNullOrEmptyList
import java.util.ArrayList

class MoviesFragment : BaseFragment2<RecommendPresenter>(), ListView2 {
    private var fromCache = false

    /**
     * Maps a view id to the view found in the current root view. Only findPosterView fills it and
     * onDestroyView empties it, so it never holds views from an older view hierarchy.
     */
    var viewCache: MutableMap<Int, View?> = mutableMapOf()

    private var needsRefresh = true

    // Picture ads whose dealer flag matches the stored status are each followed by the recommended content.
    private fun mergeAdsIntoList(list: RecommendList): RecommendList {
        // Ads are requested for this device, with "1" used for both the user identity and the pay
        // flag when no user is signed in.
        val adList = AdManager.loadAds(
            context!!, DeviceInfo.getDeviceId(),
            UserSession.INSTANCE.getCurrentUser()?.userIdentity ?: "1",
            UserSession.INSTANCE.getCurrentUser()?.hasPay ?: "1"
        )
        val mergedList: MutableList<ContentList> = mutableListOf()

        // The stored renew flag decides which dealer flags qualify: "2" accepts "no" or "default",
        // "0" accepts "yes" or "default", and any other stored value adds no ads. The media type
        // must also equal "picture", ignoring case.
        if (adList.hasItems()) {
            val adStatus = SharedPrefsHelper.loadPref(
                BaseApplication.companion.getContext(),
                PersistentStore.renewFlagKey,
                ""
            ) as String?

            if (adStatus == "2") {
                for (adInfo in adList!!) {
                    if (("no" == adInfo.is_dealer() || "default" == adInfo.is_dealer())
                        && "picture".equals(
                            adInfo.getMedia_type(),
                            true
                        )
                    ) {
                        mergedList.add(
                            PosterView.toContentList(
                                adInfo,
                                DeviceInfo.getDeviceId()
                            )
                        )
                        // The whole content list is appended after every qualifying ad. For
                        // example, two qualifying ads and three content items give ad, three
                        // items, ad, three items: eight entries in all.
                        if (list.contentList != null) {
                            mergedList.addAll(list.contentList!!)
                        }
                    }
                }
            } else if (adStatus == "0") {
                for (adInfo in adList!!) {
                    if (("yes" == adInfo.is_dealer() || "default" == adInfo.is_dealer())
                        && "picture".equals(
                            adInfo.getMedia_type(),
                            true
                        )
                    ) {
                        mergedList.add(
                            PosterView.toContentList(
                                adInfo,
                                DeviceInfo.getDeviceId()
                            )
                        )
                        if (list.contentList != null) {
                            mergedList.addAll(list.contentList!!)
                        }
                    }
                }
            }
        }

        // The merged list is still empty here when there are no ads, when the flag matches neither
        // value or when no ad qualifies, so the plain content list is used instead. If that list
        // is also null, the result carries an empty list.
        if (mergedList.isNullOrEmptyList() && list.contentList != null) {
            mergedList.addAll(list.contentList!!)
        }

        // The code, schedule name and change interval are kept from the input; only the item list
        // is replaced.
        return RecommendList(
            list.recommendCode,
            list.scheduleName,
            list.changeSeconds,
            mergedList
        )
    }


    override fun getLayoutResId(): Int {
        return R.layout.fragment_movies
    }

    /**
     * On first show the presenter is re-registered only when it reports its recommendation data as
     * non-empty. The first poster then starts autoplay unless it already holds focus.
     */
    override fun onShowFirst() {
        super.onShowFirst()
        val p = getPresenter() as RecommendPresenter
        if (!p.isRecommendEmpty()) {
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
     * Stops the first poster's autoplay whenever the page is hidden, pairing with the start in
     * onShowFirst and onLazyLoad.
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
            // A miss is not stored, so a view that is absent now, for example before the root view
            // exists, is looked up again on the next call.
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }

    /**
     * Returns false without touching any view while the fragment is not visible; otherwise the
     * result is whether the poster layout accepted focus.
     */
    override fun requestInitialFocus(): Boolean {
        if (!isFragmentVisible()) {
            return false
        }
        val mLayoutPoster = findPosterView(R.id.mLayoutPoster) as MovieRooView
        return mLayoutPoster.requestFocus()
    }

    override fun createPresenter(): RecommendPresenter {
        val hostActivity = activity
        return RecommendPresenter(hostActivity as BaseActivity, this)
    }

    /**
     * The cached views belong to the destroyed hierarchy, so the cache is emptied and later
     * lookups search the new root view.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * Only posters 01, 06 and 07 are checked; onKeyDown uses this result to treat D-pad up from
     * one of them like back.
     */
    fun hasFocusedPoster(): Boolean {
        if (!isFragmentVisible()) {
            return false
        }

        val mPosterView01 = findPosterView(R.id.mPosterView01) as PosterView
        val mPosterView06 = findPosterView(R.id.mPosterView06) as PosterView
        val mPosterView07 = findPosterView(R.id.mPosterView07) as PosterView
        return mPosterView01.hasFocus() || mPosterView06.hasFocus() || mPosterView07.hasFocus()
    }

    /**
     * Reports whether any child inside the poster layout holds focus, and returns false while the
     * fragment is hidden.
     */
    override fun hasFocusedChild(): Boolean {
        if (!isFragmentVisible()) {
            return false
        }
        val mLayoutPoster: ViewGroup? = findPosterView(R.id.mLayoutPoster) as MovieRooView?
        return mLayoutPoster?.focusedChild != null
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
     * Gives all seven posters the same click handler, plus a focus listener that moves the shared
     * focus border onto whichever poster gains or loses focus.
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
                moveFocusBorder(
                    v,
                    hasFocus,
                    focusBorderView
                )
            }
        }
    }

    /**
     * Each poster passes its current content list, the movie source and a path made of "movies/"
     * plus the code of the recommendation it shows. An id outside the seven posters uses the bare
     * path "movies".
     */
    private fun onPosterClicked(view: View) {
        val recommendClickable = getPresenter() as RecommendView
        when (view.id) {
            R.id.mPosterView01 -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies/${AppConfig.movieCode1}"
                )
            }

            R.id.mPosterView02 -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies/${AppConfig.movieCode2}"
                )
            }

            R.id.mPosterView03 -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies/${AppConfig.movieCode3}"
                )
            }

            R.id.mPosterView04 -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies/${AppConfig.movieCode4}"
                )
            }

            R.id.mPosterView05 -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies/${AppConfig.movieCode5}"
                )
            }

            R.id.mPosterView06 -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies/${AppConfig.movieCode6}"
                )
            }

            R.id.mPosterView07 -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies/${AppConfig.movieCode7}"
                )
            }

            else -> {
                recommendClickable.processRecommendClick(
                    (view as PosterView).getContentList(),
                    AppConfig.recommendSource,
                    "movies"
                )
            }
        }
    }

    /**
     * Back always, and D-pad up only when hasFocusedPoster is true, run the back action if one is
     * set and consume the key. Every other key returns false so that other code can handle it.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        return if (keyCode == KeyEvent.KEYCODE_BACK || (keyCode == KeyEvent.KEYCODE_DPAD_UP && hasFocusedPoster())) {
            val backAction =
                getBackAction()
            backAction?.invoke()
            true
        } else {
            false
        }
    }

    /**
     * EventBus handler: a recommendation success event triggers a reload only while the page is
     * visible, so a hidden page waits until it is next shown.
     */
    @Subscribe
    fun onRecommendGetSucMessage(event: RecommendGetSucEvent) {
        if (isFragmentVisible()) {
            reloadRecommend()
        }
    }

    /**
     * Unlike onShowFirst, lazy loading re-registers the presenter every time, then starts autoplay
     * on the first poster if it is not focused.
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
     * Does nothing when the fragment has no context, is detached or receives null. Each list is
     * routed by recommendCode, and the first matching code in the chain wins. For example, a list
     * whose code is movieCode3 fills poster 03, and a list whose code matches none is dropped.
     */
    override fun showRecommendList(recommendLst: ArrayList<RecommendList>?, fromCache: Boolean) {
        if (context != null && !isDetached && recommendLst != null) {
            this.fromCache = fromCache
            for (rcmb in recommendLst) {
                val recommendCode = rcmb.recommendCode
                // Only the movieCode1 list goes through mergeAdsIntoList; the other six posters
                // get their lists as received.
                if (recommendCode == AppConfig.movieCode1) {
                    (findPosterView(R.id.mPosterView01) as PosterView).setRcmbData(
                        mergeAdsIntoList(
                            rcmb
                        )
                    )
                } else if (recommendCode == AppConfig.movieCode2) {
                    (findPosterView(R.id.mPosterView02) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.movieCode3) {
                    (findPosterView(R.id.mPosterView03) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.movieCode4) {
                    (findPosterView(R.id.mPosterView04) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.movieCode5) {
                    (findPosterView(R.id.mPosterView05) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.movieCode6) {
                    (findPosterView(R.id.mPosterView06) as PosterView).setRcmbData(rcmb)
                } else if (recommendCode == AppConfig.movieCode7) {
                    (findPosterView(R.id.mPosterView07) as PosterView).setRcmbData(rcmb)
                }
            }
        }
    }


    override fun needsRefreshOnShow(): Boolean {
        return needsRefresh
    }
}
