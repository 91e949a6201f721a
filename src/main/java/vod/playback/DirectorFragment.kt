/*
 * Shows person search results in a grid of five columns, paging data from a PersonSearchPresenter
 * and sending D-pad edges and item clicks to a TelveRiaCallback set through setListener. The
 * presenter pushes data through showPage, which replaces the list and records the total, and
 * showResults, which appends; onReset shows the no-result layout, and onCancel and onDone toggle
 * the loading view. initList, run from i8, binds the adapter, key, scroll and selection listeners
 * once. Selecting an item near the end of the loaded data calls presenter.onClear, guarded by
 * isLoading, which showResults, showPage, onError and onReset clear. A keyword given before a
 * presenter exists is kept in tempMsg and replayed at the end of initList.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.module.view.LoadingView
import com.open.leanback.widget.OnChildViewHolderSelectedListener
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.PersonDetailInfo
import com.prinolix.R
import app.telveria.PersonSearchPresenter
import app.ui.AnalyticsReporter
import app.ui.AnalyticsReporter2
import app.ui.AnimationHelper
import app.ui.configureGrid
import app.net.RxUtils
import app.view.DetailView
import app.view.SearchView
import app.vod.home.PersonDetailListener
import app.vod.home.PersonSearchAdapter
import app.util.NetworkUtils
import app.adapter3.ViewHolder

class DirectorFragment : BaseTelveRiaFragment<SearchView>(), DetailView {
    /**
     * Created lazily on first use and shared by initList, which binds it, the show methods, which
     * fill it, and the focus and paging checks, which read itemCount.
     */
    private val adapter by lazy { PersonSearchAdapter() }

    private var tvTitle: TextView? = null
    private var tvResultCount: TextView? = null
    private var layoutNoResult: ViewGroup? = null
    /**
     * Stays null until setListener is called, and every call through it is null-safe, so key,
     * click and error notifications before then are dropped.
     */
    private var vlListener: TelveRiaCallback? = null

    /**
     * Holds views from the current view hierarchy only; onDestroyView clears it so that a
     * recreated view never gets the old instances.
     */
    val viewCache: MutableMap<Int, View> = mutableMapOf()
    /**
     * Guards initList so the adapter and listeners are attached only on its first call.
     */
    private var isFirst: Boolean = true
    /**
     * Total result count from showPage; it drives the count label, the last-row check on DPAD_DOWN
     * and whether the selection listener asks for more.
     */
    private var totalCount: Int = 0
    /**
     * Set when a further request is made and cleared by showResults, showPage, onError and
     * onReset, so repeated selection changes don't fire duplicate requests.
     */
    private var isLoading: Boolean = false
    private var isEventBusEnabled = false
    /**
     * Keyword received before the presenter existed; initList replays it and then empties it.
     */
    private var tempMsg: String = ""

    override fun getLayoutId(): Int = R.layout.frag_vod_director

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

    override fun useEventBus() = isEventBusEnabled

    fun setListener(parent: TelveRiaCallback) {
        vlListener = parent
    }

    override fun createPresenter(): SearchView {
        return PersonSearchPresenter(this, this)
    }

    override fun clearResults() {
        tvResultCount?.text = ""
        adapter.clear()
        layoutNoResult?.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearFindViewByIdCache()
    }

    /**
     * Calls super first, then initList.
     */
    override fun i8() {
        super.i8()
        initList()
    }

    override fun onViewInit() {
        // requireContext() is read here, so it must be available when the view is initialised.
        tvTitle?.text = requireContext().getString(R.string.search_type_cast)
    }

    /**
     * Appends a further page; clearing isLoading lets the selection listener request the next one.
     */
    override fun showResults(data: List<*>) {
        isLoading = false
        adapter.addData(data)
    }

    /**
     * Replaces the list. The label caps at three digits: a total of 1500 shows "(999+)", a total
     * of 42 shows "(42)".
     */
    override fun showPage(data: List<*>, total: Int) {
        isLoading = false
        adapter.setNewData(data)
        totalCount = total
        tvResultCount?.text = String.format(
            "(%s)",
            if (totalCount > 999) "999+" else totalCount.toString()
        )
    }

    /**
     * Without a presenter the keyword is parked in tempMsg; otherwise it goes to
     * presenter.setTitle, whose title later tags the analytics reports.
     */
    override fun showMessage(keyword: String) {
        if (!hasPresenter()) {
            tempMsg = keyword
            return
        }
        presenter.setTitle(keyword)
    }

    /**
     * Clears isLoading so a later selection can request again, then forwards the code to
     * vlListener.onColumnChanged.
     */
    override fun onError(errCode: String) {
        isLoading = false
        vlListener?.onColumnChanged(errCode)
    }

    /**
     * The title and count views come from outside rather than from the layout, so they stay null
     * until this is called, and all writes to them are null-safe.
     */
    override fun bindTitles(navView: TextView, numView: TextView) {
        tvTitle = navView
        tvResultCount = numView
    }

    override fun onReset() {
        isLoading = false
        adapter.clear()
        when (layoutNoResult == null) {
            true -> {
                // A ViewStub can be inflated only once, so the inflated group is kept in
                // layoutNoResult and later resets just make it visible again.
                layoutNoResult = (findCachedViewById(R.id.mVsNoResult) as ViewStub).inflate() as ViewGroup
                layoutNoResult!!.visibility = View.VISIBLE
            }
            else -> layoutNoResult!!.visibility = View.VISIBLE
        }
        tvResultCount?.text = "(0)"
        // Reports the empty result with presenter.title and the constant 2, the same pair that
        // onItemClick uses.
        AnalyticsReporter2.INSTANCE.reportSearchNoResult(presenter.title, 2)
    }

    override fun onCancel() {
        (findCachedViewById(R.id.mLvLoading) as LoadingView).visibility =
            View.VISIBLE
    }

    override fun onDone() {
        (findCachedViewById(R.id.mLvLoading) as LoadingView).visibility =
            View.GONE
    }

    /**
     * With items present it returns whether the grid took focus; with an empty adapter it returns
     * false without moving focus.
     */
    override fun isEmptyState(): Boolean {
        return when (adapter.itemCount > 0) {
            true -> (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).requestFocus()
            else -> false
        }
    }

    override fun onFirstShow() {}

    private fun initList() {
        when (isFirst) {
            true -> {
                isFirst = false
                adapter.setListener(object : PersonDetailListener {
                    override fun onKey(
                        v: View,
                        keyCode: Int,
                        event: KeyEvent,
                        holder: ViewHolder
                    ): Boolean {
                        // Each branch handles only ACTION_DOWN of one D-pad key; true consumes the
                        // key, and false lets the grid move focus itself. The column is taken as
                        // adapterPosition % 5.
                        return when (true) {
                            (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) -> {
                                // On the very last item there is nowhere to go right, so the item
                                // shakes sideways instead.
                                when ((findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).selectedPosition + 1 == adapter.itemCount) {
                                    true -> {
                                        AnimationHelper().shakeX(v).start()
                                        return true
                                    }
                                    else -> when (holder.adapterPosition % 5 == 4) {
                                        true -> {
                                            (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).setSelectedPosition(
                                                holder.adapterPosition + 1
                                            )
                                            true
                                        }
                                        else -> false
                                    }
                                }
                            }
                            (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -> {
                                // At the first column (positions 0, 5, 10...) the key leaves the
                                // grid through vlListener.onRetry and is consumed.
                                when (holder.adapterPosition % 5) {
                                    0 -> {
                                        vlListener?.onRetry()
                                        return true
                                    }
                                    else -> false
                                }
                            }
                            (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) -> {
                                // With totalCount 23, 23 % 5 is 3, so positions 20 to 22 shake;
                                // with totalCount 25 the remainder 0 becomes 5, so positions 20 to
                                // 24 shake.
                                when (true) {
                                    ((findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).selectedPosition + 1 == adapter.itemCount) -> {
                                        AnimationHelper().shakeY(v).start()
                                        return true
                                    }

                                    // Last row starts at the last multiple of 5 below the total
                                    (totalCount > 0 && (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).selectedPosition >= totalCount - ((totalCount % 5).takeIf { it != 0 }
                                        ?: 5)) -> {
                                        AnimationHelper().shakeY(v).start()
                                        return true
                                    }

                                    else -> {
                                        return false
                                    }
                                }
                            }
                            (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) -> {
                                // Positions 0 to 4 form the top row; UP there goes to
                                // vlListener.onError and is consumed.
                                when (true) {
                                    ((findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).selectedPosition < 5) -> {
                                        vlListener?.onError()
                                        return true
                                    }

                                    else -> return false
                                }
                            }
                            else -> false
                        }
                    }

                    // Reports with presenter.title, turns a null name into an empty string and
                    // passes a 1-based position, then hands the item to vlListener.onPersonLoaded.
                    override fun onItemClick(data: PersonDetailInfo, position: Int) {
                        AnalyticsReporter2.INSTANCE.reportVodDetailOnSearch(presenter.title, 2)
                        when (data.name == null) {
                            true -> AnalyticsReporter.INSTANCE.reportSearchResultClick(
                                presenter.title,
                                "",
                                "",
                                position + 1
                            )
                            else -> AnalyticsReporter.INSTANCE.reportSearchResultClick(
                                presenter.title,
                                "",
                                data.name!!,
                                position + 1
                            )
                        }
                        vlListener?.onPersonLoaded(data)
                    }
                })
                (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).itemAnimator = null
                (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).adapter = adapter
                (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).configureGrid(true)
                (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).addOnScrollListener(object :
                    RecyclerView.OnScrollListener() {
                    // Glide image requests pause while the grid drags or settles and resume when
                    // it goes idle; nothing happens without a context or when
                    // NetworkUtils.isInvalid returns true.
                    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                        val context = context ?: return
                        if (NetworkUtils.isInvalid(context)) return
                        when (newState) {
                            RecyclerView.SCROLL_STATE_IDLE -> {
                                Glide.with(context).resumeRequests()
                            }
                            RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> {
                                Glide.with(context).pauseRequests()
                            }
                        }
                    }
                })
                (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).setOnChildViewHolderSelectedListener(object :
                    OnChildViewHolderSelectedListener() {
                    override fun onChildViewHolderSelected(
                        parent: RecyclerView,
                        child: RecyclerView.ViewHolder?,
                        position: Int,
                        subposition: Int
                    ) {
                        super.onChildViewHolderSelected(parent, child, position, subposition)
                        // With 40 items loaded, totalCount 100 and no request pending, selecting
                        // position 30 or later sets isLoading and calls presenter.onClear; once
                        // totalCount items are loaded, nothing is requested.
                        val dataSize: Int = (findCachedViewById(R.id.mVgvShowResult) as VerticalGridView).adapter?.itemCount ?: 0
                        // Load the next page when the selection comes within 10 items of the end
                        when (dataSize < totalCount && !isLoading) {
                            true -> when (position >= dataSize - 10) {
                                true -> {
                                    isLoading = true
                                    presenter.onClear()
                                }
                                else -> Unit
                            }
                            else -> Unit
                        }
                    }
                })
                // Replays a keyword that showMessage stored before the presenter existed.
                when (RxUtils.hasText(tempMsg)) {
                    true -> {
                        showMessage(tempMsg)
                        tempMsg = ""
                    }
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
