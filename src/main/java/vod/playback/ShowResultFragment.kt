/*
 * Shows search results in a five-column VerticalGridView backed by a VodSearchAdapter, driven by
 * the presenter through callbacks: showPage replaces the data and records the total, showResults
 * appends a further page, onReset shows the no-result view, and onCancel and onDone toggle the
 * loading view. The grid is wired once, on the first onResume, and a keyword given to showMessage
 * before isInitable holds waits in pendingKeyword until the end of that setup. Moving the
 * selection to within ten items of the loaded end asks the presenter for more through onClear, and
 * loadingMore blocks repeat requests until a data or error callback clears it. Key presses at the
 * grid's edges and item clicks go to the TelveRiaCallback set by setParent.
 */
package vod.playback

import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.adapter3.ViewHolder
import app.telveria.ResourceSearchPresenter
import app.net.RxUtils
import app.ui.AnalyticsReporter
import app.ui.AnalyticsReporter2
import app.ui.AnimationHelper
import app.ui.AppUtils
import app.util.NetworkUtils
import app.view.DetailPanelView
import app.view.SuggestView
import app.vod.home.AssetListListener
import app.vod.home.VodSearchAdapter
import com.bumptech.glide.Glide
import com.module.view.LoadingView
import com.open.leanback.widget.OnChildViewHolderSelectedListener
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.AssetList
import com.prinolix.R

/**
 * 显示搜索的节目结果
 */
class ShowResultFragment : BaseTelveRiaFragment<SuggestView>(), DetailPanelView {

   /**
    * The adapter is built on first access, and the adapter3 getter returns that same instance, so
    * clears, appends and replacements all act on the adapter attached to the grid.
    */
   private val presenterLazy by lazy { VodSearchAdapter(R.layout.item_vod_program_new_search_list) }
   private  val adapter3 :VodSearchAdapter get() = presenterLazy
    /**
     * Total from the last showPage; it drives paging in the selection callback, the last-row check
     * for Down and the count label.
     */
    private var totalCount = 0//总数
    /**
     * Set when a further page is requested and cleared by showResults, showPage, onError and
     * onReset, so the selection callback starts at most one request at a time.
     */
    private var loadingMore = false
    /**
     * Set by bindTitles; until then these are null and every ?. write to them does nothing.
     */
    private var navView:TextView?=null
    private var numView:TextView?=null

    override fun getLayoutId(): Int = R.layout.frag_vod_show
    override fun bindTitles(navView: TextView, numView: TextView) {
        this.navView = navView
        this.numView = numView
    }

    override fun isEmptyState(): Boolean {
        // Returns true only when the grid has items and takes focus; an empty list returns false
        // without asking for focus.
        if (adapter3.itemCount>0) {
           return requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult).requestFocus()
        }
        return false
    }

    override fun showMessage(keyword: String) {
        // Before the fragment can take input, the keyword is stored and replayed by setupList; a
        // second call before then replaces the stored keyword.
        if (!isInitable) {
            pendingKeyword = keyword
        } else {
            presenter.setTitle(keyword)
        }
    }

    fun setParent( parent: TelveRiaCallback) {
        this.listener = parent
    }

    override fun createPresenter(): SuggestView {
        return ResourceSearchPresenter(this,this)
    }

    override fun clearResult() {
        numView?.text = ""
        adapter3.clearData()
        noResultView?.visibility = View.GONE

    }

    private var listBound = false

    override fun onViewCreatedHook() {
    }

    private var pendingKeyword: String? = ""

    private fun setupList() {
        // onResume calls this on every resume, so the guard stops the adapter listener, scroll
        // listener and selection listener from being added again.
        if (listBound) return
        listBound = true
        adapter3.setListener(object : AssetListListener {
            override fun onKey(v: View,  keyCode: Int,  event: KeyEvent, holder: ViewHolder): Boolean {
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
                    // 处理到最后一个的时候
                    if (requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult).selectedPosition + 1 == adapter3.getItemCount()) {
                        AnimationHelper().shakeX(v).start()
                        return true
                    }
                    // 行尾时跳到下一个条目
                    if (holder.adapterPosition % 5 == 4) {
                        requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult)
                            .setSelectedPosition(holder.adapterPosition + 1)
                        return true
                    }
                }

                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT) {
                    // 行首时交给父页面处理
                    if (holder.adapterPosition % 5 == 0) {
                        listener?.onRetry()
                        return true
                    }
                }

                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
                    // 处理到最后一个的时候
                    if (requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult).selectedPosition + 1 == adapter3.getItemCount()) {
                        AnimationHelper().shakeY(v).start()
                        return true
                    }
                    if (totalCount > 0) {
                        // 已在最后一行时不再下移
                        val remain = totalCount % 5
                        val keyPos = totalCount - if (remain == 0) 5 else remain
                        if (requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult).selectedPosition >= keyPos) {
                            AnimationHelper().shakeY(v).start()
                            return true
                        }
                    }
                }
                if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
                    // 第一行时交给父页面处理
                    if (requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult).selectedPosition < 5) {
                        listener?.onError()
                        return true
                    }
                }
                return false
            }

            override fun onItemClick(data: AssetList, position: Int) {
                AnalyticsReporter2.INSTANCE.reportVodDetailOnSearch(presenter.title, 1)
                // The position is reported 1-based, so the first item is sent as 1.
                AnalyticsReporter.INSTANCE.reportSearchResultClick(presenter.title, data.name, "", position + 1)
                listener?.onAssetsLoaded(data)
            }

        })
        requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult).apply {
            itemAnimator = null
            adapter = adapter3
            AppUtils.setupListView(this, true, false, null)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    val context = this@ShowResultFragment.context
                    // Glide requests are paused while the grid is dragged or settling and resumed
                    // when it goes idle; with no context or no network the change is ignored.
                    if (context == null || NetworkUtils.isUnavailable(context)) return
                    when(newState) {
                        RecyclerView.SCROLL_STATE_DRAGGING, RecyclerView.SCROLL_STATE_SETTLING -> Glide.with(context).pauseRequests()

                        RecyclerView.SCROLL_STATE_IDLE -> Glide.with(context).resumeRequests()
                    }
                }
            })

            setOnChildViewHolderSelectedListener(object: OnChildViewHolderSelectedListener(){
                override fun a(parent: RecyclerView?, child: RecyclerView.ViewHolder?, position: Int,  subposition: Int) {
                    super.a(parent, child, position, subposition)
                    val itemCount = requireView().findViewById<VerticalGridView>(R.id.mVgvShowResult).adapter?.itemCount ?: 0
                    // 剩余不足10个时加载下一页
                    if (itemCount < totalCount && !loadingMore) {
                        if (position >= itemCount - 10) {
                            loadingMore = true
                            presenter.onClear()
                        }
                    }
                }
            })
        }

        // The stored keyword is replayed only after the grid and adapter are wired, then reset.
        if (RxUtils.isNotEmptyString(pendingKeyword)) {
            showMessage(pendingKeyword!!)
            pendingKeyword = ""
        }
    }

    override fun isEventBusEnabled() = resumed
    private var listener: TelveRiaCallback?= null
    private var resumed = false
    override fun onResume() {
        super.onResume()
        setupList();
    }

    override fun onCancel() {
        requireView().findViewById<LoadingView>(R.id.mLvLoading).visibility = View.VISIBLE
    }

    override fun onDone() {
        requireView().findViewById<LoadingView>(R.id.mLvLoading).visibility = View.GONE
    }

    override fun onError(errCode: String) {
        // Clearing the flag lets the selection callback ask for the page again on a later
        // selection.
        loadingMore = false
        listener?.onColumnChanged(errCode)
    }

    private var noResultView: ViewGroup? = null
    override fun onReset() {
        loadingMore = false
        adapter3.clearData()
        if (noResultView == null) {
            // A ViewStub can be inflated only once, so the inflated layout is kept in noResultView
            // and later resets only make it visible again.
            noResultView = requireView().findViewById<ViewStub>(R.id.mVsNoResult).inflate() as ViewGroup
        }
        noResultView?.visibility = View.VISIBLE
        numView?.text = "(0)"
        AnalyticsReporter2.INSTANCE.reportSearchNoResult(presenter.title,1)
    }
    override fun onViewInit() {
        navView?.text = getString(R.string.search_type_all)
    }

    override fun showResults(data: List<*>) {
        loadingMore = false
        // Adds a further page to what is already loaded; totalCount and the count label keep the
        // values set by showPage.
        adapter3.addData(data)
    }

    override fun showPage(data: List<*>, total: Int) {
        loadingMore = false
        adapter3.setNewData(data)
        totalCount = total;
        // The label tops out at 999: a total of 1500 shows "(999+)" and 42 shows "(42)".
        numView?.text = "(${ if (totalCount > 999) "999+" else totalCount})"
    }

}
