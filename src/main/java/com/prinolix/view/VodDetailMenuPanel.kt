/*
 * A row of action buttons for a video detail screen (fullscreen, subtitle, quality, favorite,
 * download, subscribe) whose layout is inflated off the main thread. Until inflation finishes,
 * every setter only records its value in a field, and the inflation callback replays the recorded
 * values onto the new views. Clicks are passed to one two-argument listener as the clicked view
 * plus an integer code. Binding an asset also starts a chain of one-time guide dialogs: subscribe,
 * then subtitle, then quality, then download. Each step checks a global showing flag and a
 * per-type shown flag, and then either shows its dialog or moves on to the next step.
 */
package com.prinolix.view

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import app.data.GuideDialog
import app.net.RxUtils
import common.NoticeLogger
import com.rentarex.result.AssetData
import com.prinolix.R
import com.zhy.autolayout.AutoLinearLayout
import com.zhy.autolayout.AutoRelativeLayout
import app.bridge2.AppEnvironment
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import screen.ScreenUtils

class VodDetailMenuPanel @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AutoLinearLayout(context, attrs, defStyleAttr) {

    /**
     * Holds findViewById results by id. Only non-null results are stored, so a lookup that misses
     * before inflation is tried again on the next call.
     */
    private val viewCache = mutableMapOf<Int, View>()
    /**
     * False until the children are in this panel, either by the edit-mode inflate or by the async
     * callback; the public setters check it before touching any child view.
     */
    private var isInflated = false
    private var vodType = ""
    private var hideSubscribe = false
    private var isSeries = false
    private var assetData: AssetData? = null
    /**
     * The nullable Booleans below use null to mean "never set", and the inflation callback replays
     * only the non-null ones.
     */
    private var downloadSelected: Boolean? = null
    private var subscribeSelected: Boolean? = null
    private var favoriteSelected: Boolean? = null
    private var showDownload: Boolean? = null
    private var showQuality: Boolean? = null
    /**
     * Receives the clicked view and a code: 1 fullscreen, 2 subtitle, 3 favorite, 4 download, 5
     * subscribe, 6 quality.
     */
    private var childClickListener: Function2<Any?, Any?, Any?>? = null
    private var fragmentManager: FragmentManager? = null

    init {
        // The layout preview inflates synchronously, so the preview shows the children without the
        // activity cast below.
        if (isInEditMode) {
            LayoutInflater.from(context).inflate(R.layout.layout_vod_detail_menu_panel, this)
            isInflated = true
        } else {
            // The cast requires the context to be an AppCompatActivity, and any other context
            // throws a ClassCastException here; the manager captured here is later used by the
            // subscribe and subtitle guide dialogs.
            fragmentManager = (context as AppCompatActivity).supportFragmentManager
            AsyncLayoutInflater(context)
                .inflate(R.layout.layout_vod_detail_menu_panel, this) { inflatedView, _, _ ->
                    // Move the asynchronously inflated children into this panel, then apply any state set meanwhile
                    val parentView = inflatedView as ViewGroup
                    // Index 0 is always taken because each removal shifts the remaining children
                    // down, which keeps their original order in this panel.
                    while (parentView.childCount > 0) {
                        val child = parentView.getChildAt(0)
                        parentView.removeViewAt(0)
                        addView(child)
                    }
                    // The flag must be set before the replay calls below, because each of them
                    // checks it and would otherwise only store its value again.
                    isInflated = true
                    bindClickListeners()
                    // bindAsset runs before the explicit favorite and subscribe states, so a state
                    // set by the caller overrides the one derived from the asset's hasFavorite and
                    // hasSubscribe.
                    assetData?.let { bindAsset(it, vodType, hideSubscribe, isSeries) }
                    downloadSelected?.let { setDownloadSelectState(it) }
                    favoriteSelected?.let { setFavoriteState(it) }
                    subscribeSelected?.let { setSubscribeState(it) }
                    showQuality?.let { setShowQuality(it) }
                }
        }
    }

    /**
     * Stores the arguments for a later replay. Once inflated, it decides whether subscribe is
     * visible, sets the favorite and subscribe labels, and starts the guide chain at the subtitle
     * step.
     */
    fun bindAsset(assetData: AssetData, vodType: String, hideSubscribe: Boolean, isSeries: Boolean) {
        this.assetData = assetData
        this.vodType = vodType
        this.hideSubscribe = hideSubscribe
        this.isSeries = isSeries
        // setUpdateInfo and checkTrailerSubscribe may make subscribe visible, and
        // refreshSubscribeView runs after them so that hideSubscribe can still hide it.
        if (isInflated) {
            setUpdateInfo(assetData)
            checkTrailerSubscribe(assetData)
            showSubtitleGuide(getChildView(R.id.mLayoutSubtitle) as AutoLinearLayout)
            refreshFavoriteView()
            setShowDownload(showDownload)
            refreshSubscribeView()
        }
    }

    fun setChildClickListener(childClickListener: Function2<Any?, Any?, Any?>) {
        this.childClickListener = childClickListener
    }

    fun setShowQuality(show: Boolean?) {
        showQuality = show
        NoticeLogger.log("VodDetailMenuPanel", "setShowQuality:$show")
        // A null value is stored and then leaves the views untouched.
        val canShow = show ?: return
        if (isInflated) {
            NoticeLogger.log("VodDetailMenuPanel", "setShowQuality:$canShow")
            (getChildView(R.id.mLayoutQuality) as AutoRelativeLayout).visibility = if (canShow) VISIBLE else GONE
            // A change in the quality button's visibility lets the subscribe guide try again while
            // subscribe is visible.
            if ((getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility == VISIBLE) {
                showSubscribeGuide()
            }
        }
    }

    fun setShowDownload(show: Boolean?) {
        showDownload = show
        // Download is visible only when show is true, the user is VIP and subscribe is not hidden.
        // For example, true, VIP and hideSubscribe=false gives VISIBLE, while any one of them
        // failing gives GONE.
        if (isInflated && showDownload != null) {
            (getChildView(R.id.mLayoutDownload) as AutoLinearLayout).visibility =
                if (showDownload!! && AppEnvironment.getInstance().isVip() && !hideSubscribe) VISIBLE else GONE
            // For VIP users, showSubscribeGuide waits until showDownload is known, so this call is
            // where that guide can resume.
            if ((getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility == VISIBLE) {
                showSubscribeGuide()
            }
        }
    }

    /**
     * The label and icon follow the same rule as refreshFavoriteView, but they are driven by the
     * caller instead of by the asset.
     */
    fun setFavoriteState(isFavorite: Boolean) {
        favoriteSelected = isFavorite
        if (isInflated) {
            if (isFavorite) {
                (getChildView(R.id.mTextFavorite) as TextView).text = context.getString(R.string.remove_from_favorite)
                (getChildView(R.id.mImgFavorite) as ImageView).setImageResource(R.mipmap.icon_detail_favorited)
            } else {
                (getChildView(R.id.mTextFavorite) as TextView).text = context.getString(R.string.detail_collect)
                (getChildView(R.id.mImgFavorite) as ImageView).setImageResource(R.mipmap.icon_detail_favorite)
            }
        }
    }

    fun setSubscribeState(isSubscribed: Boolean) {
        subscribeSelected = isSubscribed
        if (isInflated) {
            if (isSubscribed) {
                (getChildView(R.id.mTextSubscribe) as TextView).text = context.getString(R.string.rm_subscription)
                (getChildView(R.id.mImgSubscribe) as ImageView).setImageResource(R.mipmap.icon_detail_subscribed)
            } else {
                (getChildView(R.id.mTextSubscribe) as TextView).text = context.getString(R.string.subscription)
                (getChildView(R.id.mImgSubscribe) as ImageView).setImageResource(R.mipmap.icon_detail_subscribe)
            }
        }
    }

    fun setDownloadSelectState(selected: Boolean) {
        downloadSelected = selected
        if (isInflated) {
            (getChildView(R.id.mLayoutDownload) as AutoLinearLayout).isSelected = selected
        }
    }

    /**
     * direction is passed unchanged to View.requestFocus, so it takes the View.FOCUS_* constants.
     */
    fun requestFullscreenFocus(direction: Int) {
        if (isInflated) {
            (getChildView(R.id.mLayoutFullscreen) as AutoLinearLayout).requestFocus(direction)
        }
    }

    /**
     * Only fullscreen, subtitle, quality and favorite are checked; focus on download or subscribe
     * returns false.
     */
    fun isChildFocused(): Boolean {
        return if (!isInflated) {
            false
        } else {
            (getChildView(R.id.mLayoutFullscreen) as AutoLinearLayout).hasFocus() ||
                (getChildView(R.id.mLayoutSubtitle) as AutoLinearLayout).hasFocus() ||
                (getChildView(R.id.mLayoutQuality) as AutoRelativeLayout).hasFocus() ||
                (getChildView(R.id.mLayoutFavorite) as AutoLinearLayout).hasFocus()
        }
    }

    private fun setUpdateInfo(asset: AssetData) {
        // For type "0", subscribe shows when the update count differs from the volume count and it
        // isn't hidden. For example, 10 of 20 shows it, while 20 of 20 hides it.
        if (vodType == "0") {
            if (asset.updateCount != asset.volumnCount && !hideSubscribe) {
                (getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility = VISIBLE
                showSubscribeGuide()
            } else {
                (getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility = GONE
            }
        } else {
            // Otherwise isSeries is recomputed from the asset's contentType, replacing the value
            // passed to bindAsset. Subscribe is then only made visible and never hidden here.
            isSeries = "1" == asset.contentType
            if (vodType == "1" && isSeries) {
                (getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility = VISIBLE
                showSubscribeGuide()
            }
        }
    }

    private fun checkTrailerSubscribe(asset: AssetData) {
        // This covers a type "1" non-series item whose first program has no main content ("0") but
        // has a trailer ("1"); the !! relies on the emptiness check before it.
        if (vodType == "1" && !isSeries && !RxUtils.isNullOrEmptyList(asset.simpleProgramList) &&
            asset.simpleProgramList!![0].hasPositive == "0" && asset.simpleProgramList!![0].hasTrailer == "1"
        ) {
            (getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility = VISIBLE
            showSubscribeGuide()
        }
    }

    private fun refreshSubscribeView() {
        // hideSubscribe takes priority and hides the layout even if an earlier step made it
        // visible; otherwise the label reflects the asset's hasSubscribe being "1".
        if (hideSubscribe) {
            (getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility = GONE
        } else if ("1" == assetData?.hasSubscribe) {
            (getChildView(R.id.mTextSubscribe) as TextView).text = context.getString(R.string.rm_subscription)
            (getChildView(R.id.mImgSubscribe) as ImageView).setImageResource(R.mipmap.icon_detail_subscribed)
        } else {
            (getChildView(R.id.mTextSubscribe) as TextView).text = context.getString(R.string.subscription)
            (getChildView(R.id.mImgSubscribe) as ImageView).setImageResource(R.mipmap.icon_detail_subscribe)
        }
    }

    /**
     * Favorite is made visible on every bind, and its label follows the asset's hasFavorite being
     * "1".
     */
    private fun refreshFavoriteView() {
        (getChildView(R.id.mLayoutFavorite) as AutoLinearLayout).visibility = VISIBLE
        if ("1" == assetData?.hasFavorite) {
            (getChildView(R.id.mTextFavorite) as TextView).text = context.getString(R.string.remove_from_favorite)
            (getChildView(R.id.mImgFavorite) as ImageView).setImageResource(R.mipmap.icon_detail_favorited)
        } else {
            (getChildView(R.id.mTextFavorite) as TextView).text = context.getString(R.string.detail_collect)
            (getChildView(R.id.mImgFavorite) as ImageView).setImageResource(R.mipmap.icon_detail_favorite)
        }
    }

    private fun bindClickListeners() {
        // This applies the recorded download visibility as soon as the views exist, even when no
        // asset has been bound yet.
        setShowDownload(showDownload)
        (getChildView(R.id.mLayoutFullscreen) as AutoLinearLayout).setOnClickListener {
            childClickListener?.invoke(it, 1)
        }
        (getChildView(R.id.mLayoutFullscreen) as AutoLinearLayout).onFocusChangeListener = OnFocusChangeListener { _, hasFocus ->
            (getChildView(R.id.mTvFullScreen) as TextView).isSelected = hasFocus
        }
        (getChildView(R.id.mLayoutFavorite) as AutoLinearLayout).setOnClickListener {
            childClickListener?.invoke(it, 3)
        }
        (getChildView(R.id.mLayoutDownload) as AutoLinearLayout).setOnClickListener {
            childClickListener?.invoke(it, 4)
        }
        (getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).setOnClickListener {
            childClickListener?.invoke(it, 5)
        }
        (getChildView(R.id.mLayoutSubtitle) as AutoLinearLayout).setOnClickListener {
            childClickListener?.invoke(it, 2)
        }
        (getChildView(R.id.mLayoutQuality) as AutoRelativeLayout).setOnClickListener {
            childClickListener?.invoke(it, 6)
        }
    }

    private fun showQualityGuide(targetView: View) {
        // This returns early so that only one guide runs at a time.
        if (GuideDialog.isGuideShowing()) return
        val isVip = AppEnvironment.getInstance().isVip()
        // If the quality guide was already seen, the chain moves on to the download guide, but
        // only for VIP users.
        if (GuideDialog.isGuideShown(GuideDialog.GuideType.VodDetailQuality)) {
            if (isVip) {
                showDownloadGuide(getChildView(R.id.mLayoutDownload) as AutoLinearLayout)
            }
        } else {
            GuideDialog.setGuideShowing(true)
            val guide = GuideDialog()
            guide.setTargetView(targetView)
            guide.setDirection(GuideDialog.Direction.BOTTOM_RIGHT)
            guide.setOffset(ScreenUtils.scaleWidth(100), ScreenUtils.scaleHeight(10))
            guide.setCustomLayoutRes(R.layout.layout_guide_vod_play_quality)
            // Non-VIP users get a confirm button, because for them no download step follows.
            if (!isVip) {
                guide.setButtonText(context.getString(R.string.dialog_guide_ok))
            }
            if (isVip) {
                if ((getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout).visibility == VISIBLE) {
                    showSubscribeGuide()
                } else {
                    showDownloadGuide(getChildView(R.id.mLayoutDownload) as AutoLinearLayout)
                }
            }
            // The dialog is posted 100 ms later on the target's queue, and its shown flag is
            // recorded only when the dialog is actually shown.
            targetView.postDelayed({ showQualityGuideDialog(guide) }, 100L)
        }
    }

    private fun showDownloadGuide(targetView: View) {
        if (GuideDialog.isGuideShowing()) return
        val isVisible = (getChildView(R.id.mLayoutDownload) as AutoLinearLayout).visibility == VISIBLE
        // The download guide appears only when the download button is visible and this guide has
        // not been seen before.
        if (isVisible && !GuideDialog.isGuideShown(GuideDialog.GuideType.VodDownload)) {
            GuideDialog.setGuideShowing(true)
            val guide = GuideDialog()
            guide.setTargetView(targetView)
            guide.setDirection(GuideDialog.Direction.BOTTOM_LEFT)
            guide.setOffset(ScreenUtils.scaleWidth(-50), ScreenUtils.scaleHeight(-30))
            guide.setCustomLayoutRes(R.layout.layout_guide_vod_detail_download)
            targetView.postDelayed({ showDownloadGuideDialog(guide) }, 100L)
        }
    }

    private fun showSubscribeGuide() {
        if (GuideDialog.isGuideShowing()) return
        // VIP users wait until setShowDownload has supplied a value, since download visibility
        // depends on it.
        if (showDownload == null && AppEnvironment.getInstance().isVip()) return
        // If the subscribe guide was already seen, the chain goes straight to the subtitle step.
        if (GuideDialog.isGuideShown(GuideDialog.GuideType.Subscribe)) {
            showSubtitleGuide(getChildView(R.id.mLayoutSubtitle) as AutoLinearLayout)
        } else {
            GuideDialog.setGuideShowing(true)
            val guide = GuideDialog()
            val targetView = getChildView(R.id.mLayoutSubscribe) as AutoLinearLayout
            guide.setTargetView(targetView)
            guide.setDirection(GuideDialog.Direction.BOTTOM_LEFT)
            guide.setCustomLayoutRes(R.layout.layout_guide_subscribe)
            guide.setOffset(ScreenUtils.scaleWidth(-20), 0)
            // "Next" is offered only while the subtitle guide is still pending, which matches the
            // dismiss callback below.
            if (!GuideDialog.isGuideShown(GuideDialog.GuideType.VodDetailSubtitle)) {
                guide.setButtonText(context.getString(R.string.dialog_guide_next))
            }
            // Continue with the subtitle guide once this one is dismissed
            guide.setDismissCallback {
                showSubtitleGuide(getChildView(R.id.mLayoutSubtitle) as AutoLinearLayout)
            }
            (getChildView(R.id.mImgSubscribe) as ImageView).postDelayed({ showSubscribeGuideDialog(guide) }, 100L)
        }
    }

    /**
     * If the subtitle guide was already seen, the chain moves on to quality; otherwise this guide
     * is shown, and its dismissal continues to quality only when the quality button is visible.
     */
    private fun showSubtitleGuide(targetView: View) {
        if (GuideDialog.isGuideShowing()) return
        if (GuideDialog.isGuideShown(GuideDialog.GuideType.VodDetailSubtitle)) {
            showQualityGuide(getChildView(R.id.mLayoutQuality) as AutoRelativeLayout)
        } else {
            GuideDialog.setGuideShowing(true)
            val guide = GuideDialog()
            guide.setTargetView(targetView)
            guide.setDirection(GuideDialog.Direction.BOTTOM_LEFT)
            guide.setOffset(ScreenUtils.scaleWidth(-30), ScreenUtils.scaleHeight(-30))
            guide.setCustomLayoutRes(R.layout.layout_guide_vod_detail_subtitle)
            // Continue with the quality guide once this one is dismissed
            guide.setDismissCallback {
                if ((getChildView(R.id.mLayoutQuality) as AutoRelativeLayout).visibility == VISIBLE) {
                    showQualityGuide(getChildView(R.id.mLayoutQuality) as AutoRelativeLayout)
                }
            }
            targetView.postDelayed({ showSubtitleGuideDialog(guide) }, 100L)
        }
    }

    private fun showQualityGuideDialog(dialog: GuideDialog) {
        // This casts the context to FragmentActivity and uses its current fragment manager, not
        // the one captured in init.
        val activity = context as FragmentActivity
        dialog.show(activity.supportFragmentManager, "GuideDialog")
        GuideDialog.setGuideShown(GuideDialog.GuideType.VodDetailQuality, true)
    }

    private fun showDownloadGuideDialog(dialog: GuideDialog) {
        val activity = context as FragmentActivity
        dialog.show(activity.supportFragmentManager, "GuideDialog")
        GuideDialog.setGuideShown(GuideDialog.GuideType.VodDownload, true)
    }

    private fun showSubscribeGuideDialog(dialog: GuideDialog) {
        // Nothing is shown once the activity is finishing or cannot be found, and the shown flag
        // then stays unset so the guide can appear again later.
        if (isActivityFinishing()) return
        fragmentManager?.let {
            dialog.show(it, "GuideDialog")
            GuideDialog.setGuideShown(GuideDialog.GuideType.Subscribe, true)
        }
    }

    private fun showSubtitleGuideDialog(dialog: GuideDialog) {
        if (isActivityFinishing()) return
        fragmentManager?.let {
            dialog.show(it, "GuideDialog")
            GuideDialog.setGuideShown(GuideDialog.GuideType.VodDetailSubtitle, true)
        }
    }

    private fun isActivityFinishing(): Boolean {
        val activity = findActivity(context)
        // A context with no Activity behind it counts as finishing, so the guide dialogs that
        // check it are skipped.
        return activity?.isFinishing ?: true
    }

    /**
     * Recursively unwraps ContextWrapper base contexts until it reaches an Activity, and returns
     * null at any other kind of context.
     */
    private fun findActivity(context: Context?): Activity? {
        if (context == null) return null
        return if (context is Activity) {
            context
        } else if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else {
            null
        }
    }

    /**
     * Callers cast the result with as, and a null result throws, which is why the public methods
     * check isInflated first.
     */
    private fun getChildView(id: Int): View? {
        return if (viewCache.containsKey(id)) {
            viewCache[id]
        } else {
            val view = findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
            view
        }
    }

    companion object
}
