/*
 * Drives a content filter screen and a one-time back-key hint. onStart shows loading, reads
 * whether the hint was already marked for today, and asks the genre presenter for filter options.
 * onFilterSelected and onLoadMore send the stored filter with a page number to the content
 * presenter, whose callbacks hide loading and then show, append or report no results, stepping
 * page back after empty or failed pages. onScroll counts consecutive scroll events and, once
 * enough arrive, stores today's date and asks the view to show the hint.
 */
package detail.presenter

import android.annotation.SuppressLint
import android.text.TextUtils
import app.lifecycle.LifecycleTransformer
import app.net.RxUtils
import app.presenter.FilterByContentPresenter
import app.presenter.FilterGenrePresenter
import app.ui.PreferenceStore
import app.util.DateUtils
import base.BaseActivity
import callback.FilterByContentCallback
import callback.FilterGenreCallback
import com.module.R
import com.rentarex.result.AssetList
import com.rentarex.result.FilterByContentResultData
import com.rentarex.result.FilterGenreResult
import nd.IFilterPresenter
import nd.IFilterView
import io.reactivex.Observable
import rx.SchedulerTransformers

class FilterPresenter(private val activity: BaseActivity, private val view: IFilterView) :
    IFilterPresenter, FilterGenreCallback,
    FilterByContentCallback {

    private val className = FilterPresenter::class.java.simpleName

    /**
     * Both helpers are created on first use and get this presenter as their callback, so replies
     * arrive in the onFilterGenre* and onFilterByContent* methods below.
     */
    private val cacheController by lazy { FilterGenrePresenter(this) }
    private val retryController by lazy { FilterByContentPresenter(this) }

    /**
     * The last filter chosen in onFilterSelected, resent unchanged by onLoadMore.
     */
    private var category = 0
    private var genre = ""
    private var year = ""
    private var country = ""
    private var audio = ""

    /**
     * Page of the last content request: 0 before any request, set to 1 by a new filter, raised by
     * onLoadMore and lowered again when that page comes back empty or fails.
     */
    private var page = 0
    private var pageSize = 48

    /**
     * Chain of scroll steps counted by onScroll; only batchCount decides when the hint fires.
     */
    private var firstSegment: HostFragment? = null
    private var lastSegment: HostFragment? = null
    private var batchCount = 0
    /**
     * True suppresses the hint; it starts true, so scrolls are ignored until loadToastState
     * finishes reading the stored date.
     */
    private var shouldShow = true

    override fun bindLifecycle(): LifecycleTransformer {
        return activity.bindLifecycle()
    }

    override fun onStart() {
        view.showLoading()
        loadToastState()
        cacheController.loadFilterGenre(activity.getString(R.string.filter_earlier_year))
    }

    override fun onStop() {

    }

    override fun onLoadMore() {
        page++
        view.showLoading()
        // If the first page came back empty, page is 0 here, so this asks for page 1 again.
        retryController.filterByContent(country, genre, year, audio, category, pageSize, page)
    }

    /**
     * Resets the scroll-step count so the next qualifying scroll starts a new run.
     */
    private fun clearRequests() {
        firstSegment = null
        lastSegment = null
        batchCount = 0
    }

    override fun onFilterSelected(category: Int, genre: String, year: String, country: String, audio: String) {
        this.category = category
        this.genre = genre
        this.year = year
        this.country = country
        this.audio = audio

        page = 1
        view.showLoading()
        retryController.filterByContent(country, genre, year, audio, category, pageSize, page)
    }

    override fun onFilterGenre(filterGenreResult: FilterGenreResult) {
        view.hideLoading()
        filterGenreResult.data?.let {
            view.onFilterInfoLoaded(it.tags, it.fixYear, it.originalCountry, it.audio)
        } ?: run { view.onFilterInfoLoaded(null, null, null, null) }
    }

    override fun onFilterGenreFailed(errorCode: String) {
        view.hideLoading()
        view.onFilterError(errorCode)
    }

    override fun onFilterByContent(result: FilterByContentResultData) {
        view.hideLoading()
        // The first page needs both a positive totalSize and a non-empty list, since totalSize is
        // passed to the view to size the whole list.
        if (page <= 1) {
            // if first page
            val totalSize = result.totalSize ?: 0
            if (totalSize > 0 && !RxUtils.isNullOrEmptyList(result.assetList)) {
                view.showVodList(result.assetList as MutableList<AssetList>, totalSize)
            } else {
                // default empty page
                page--
                view.onNoResult(true)
            }
        } else {
            // other pages
            if (RxUtils.isNullOrEmptyList(result.assetList)) {
                // default empty page
                page--
                view.onNoResult(true)
            } else {
                view.appendVodList(result.assetList as MutableList<AssetList>)
            }
        }
    }

    override fun onFilterByContentEmpty() {
        page--
        view.hideLoading()
        // Reports "no result at all" only when no page is left: page 1 drops to 0 and gives true,
        // page 3 drops to 2 and gives false, keeping the two pages already shown.
        view.onNoResult(page < 1)
    }

    override fun onFilterByContentFailed(errCode: String) {
        page--
        view.hideLoading()
        // The error code from the callback is not passed on; the view always gets the same fixed
        // code.
        view.onResultError("portal100022")
    }

    @SuppressLint("CheckResult")
    private fun loadToastState() {
        // Sets shouldShow to true when the stored date string equals today's date in yyyy-MM-dd,
        // so the hint is shown at most once per day.
        Observable.just("filter_toast_date")
            .map { key ->
                TextUtils.equals(
                    DateUtils.formatCurrentDate("yyyy-MM-dd"),
                    PreferenceStore.getConfigPrefs()
                        .getPreference(key, "") as String
                )
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe({ shouldShow = it }, { it.printStackTrace() })
    }

    private fun markToastShown() {
        // Set before the async write so scroll events arriving meanwhile return at once instead of
        // firing the hint again.
        shouldShow = true
        clearRequests()
        Observable.just("filter_toast_date")
            .map { key ->
                val date = DateUtils.formatCurrentDate("yyyy-MM-dd")
                PreferenceStore.getConfigPrefs()
                    .putPreference(key, date)
                true
            }
            .compose(SchedulerTransformers.applySchedulers())
            .subscribe({ shouldShow = it; clearRequests() }, { it.printStackTrace() })
    }


    override fun onScroll(scrollState: Int, location: Int) {
        if (shouldShow) return
        // Any scroll state other than 19 breaks the run and resets the count.
        if (scrollState != 19) {
            clearRequests()
            return
        }
        if (firstSegment == null) {
            // Only the first step of a run checks location: a run starts at location 54 or more.
            if (location < 54) {
                clearRequests()
                return
            }
            lastSegment = HostFragment()
            firstSegment = lastSegment
            batchCount++
        } else {
            // Trace: the first qualifying event sets batchCount to 1, the second raises it to 2,
            // and the third reaches this else branch and shows the hint.
            if (batchCount < 2) {
                val fragment = HostFragment()
                lastSegment!!.setNext(fragment)
                lastSegment = fragment
                batchCount++
            } else {
                markToastShown()
                view.showBackKeyHint()
            }
        }
    }


}

/**
 * One step in the chain of scroll steps that FilterPresenter.onScroll counts (not the screen
 * contract contract.HostFragment, which only shares the name).
 */
private class HostFragment {
    private var next: HostFragment? = null

    fun setNext(next: HostFragment) {
        this.next = next
    }
}
