/*
 * Shows a grid of columns and their shelves. The column list comes from cached column results, and
 * one shelf request goes to the presenter per column. The adapter is filled only when two things
 * are true: every shelf response has been counted, and the free column's live data has arrived.
 * The shared fields are tempColumns, columnsMap, categorys, loadedCount and leftColumnInitialized.
 * initViews must run before loadColumnsAndShelves does any work, and bus events and lazy loading
 * both re-enter that same path.
 */
package app.lorvodex

import android.view.KeyEvent
import android.view.View
import app.account.AppConfig
import app.channel.ChannelManager
import app.net.RxUtils
import app.ui.AppUtils
import app.ui.PreferenceStore
import app.ui.freearea.FreeAreaAdapter
import com.main.R
import com.module.event.FreeColumnGetDataEvent
import com.module.event.RequestLiveColumnSuccessEvent
import com.module.view.LoadingView
import com.open.leanback.widget.VerticalGridView
import com.rentarex.result.AssetList
import com.rentarex.result.Channel
import com.rentarex.result.ChildColumn
import com.rentarex.result.GetColumnContentsResultData
import com.rentarex.result.GetLiveDataResult
import com.rentarex.result.GetShelveResult
import com.widget.utils.SimpleItemDecoration
import io.reactivex.Observable
import me.jessyan.autosize.utils.AutoSizeUtils
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe
import app.cache.CacheManager
import app.contract.LorvoDexPresenter
import app.contract.LorvoDexView
import app.presenter.LorvoDexPresenterImpl
import app.base.BaseFragment

class LorvoDexFragment : BaseFragment<LorvoDexPresenter>(), LorvoDexView {

    companion object {

        val pageSize = 12
        /**
         * loadSize is passed three times in each per-column loadChannels call.
         */
        val loadSize = 6
    }

    /**
     * Set in initViews; until then loadColumnsAndShelves returns at once.
     */
    private var viewCreated = false
    private var columns: MutableList<ChildColumn>? = null
    /**
     * Counts shelf responses of any outcome (success, empty or error) and is compared with the
     * size of columns to decide when to show content.
     */
    private var loadedCount = 0
    private var leftColumn: ChildColumn? = null
    /**
     * False while the free column's live data is still awaited. It becomes true when there is no
     * free column, or when onLiveDataLoaded or onDataRefresh runs.
     */
    private var leftColumnInitialized = false
    /**
     * Cleared in onDestroyView so views from a destroyed hierarchy are not returned.
     */
    var viewCache: MutableMap<Int, View> = LinkedHashMap()
    private val TAG = LorvoDexFragment::class.java.simpleName
    private var lazy = true
    private val adapter : FreeAreaAdapter by lazy { FreeAreaAdapter(ArrayList<Any?>()) }
    private var tempColumns = mutableListOf<ChildColumn>()
    /**
     * Keyed by column id and holds only non-empty shelves, so it can have fewer entries than
     * columns.
     */
    private var columnsMap = hashMapOf<Int, MutableList<AssetList>>()
    private var categorys = mutableListOf<Channel>()

    /**
     * The loop does not break, so when several children have free == "1" the last one becomes
     * leftColumn.
     */
    private fun findLorvoDex() {
        (CacheManager.get(AppConfig.getFreeKey()) as? GetColumnContentsResultData)?.let { column ->

            column.childColumnList?.let { childColumns ->
                for (child in childColumns) {
                    if (child.free == "1") {
                        leftColumn = child
                        ChannelManager.ChannelCache.setLorvoDexId(child.id)
                    }
                }
            }

        }
    }

    /**
     * Issues every request up front; results come back through onShelveLoaded or onShelveError.
     */
    private fun subscribeColumns(columns: MutableList<ChildColumn>) {
        Observable.fromIterable(columns).subscribe(
                { column ->
                    presenter.loadChannels(column.id, "2", loadSize, 1, loadSize, 0)
                },
                Throwable::printStackTrace
        )
    }

    private fun restoreColumnState(column: ChildColumn) {
        val columnId = column.id
        // Falls back to an empty string when nothing is saved under the column id.
        val savedState = PreferenceStore.getCachePrefs().getPreference(columnId.toString(), "") as String
        presenter.applyColumnState(columnId, savedState)
    }


    override fun getLayoutId(): Int = R.layout.fragment_freefragment
    fun findViewCached(viewId: Int): View? {
        val cache = viewCache
        // Returns null if the fragment has no view, and a null result is not cached.
        val view = cache[viewId] ?: this.view?.findViewById<View>(viewId) ?: return null
        cache[viewId] = view
        return view
    }


    override fun onLiveDataLoaded(getLiveDataResult: GetLiveDataResult) {
        // Categories are replaced only when a channel list is present, but the column is marked
        // ready either way.
        getLiveDataResult.data?.channelList?.let { list ->
            categorys.clear()
            categorys.addAll(list)
        }
        leftColumnInitialized = true
        tryShowContent()
    }
    override fun onDataRefresh() {
        leftColumnInitialized = true
        tryShowContent()
    }

    override fun createPresenter(): LorvoDexPresenter? {
        return LorvoDexPresenterImpl(this, this)
    }

    val isAdapterLoaded: Boolean
        get() {
            return adapter.isFirstItemFocused
        }

    override fun requestInitialFocus(): Boolean {
        if (adapter.isReady()) {
            // When the adapter is ready, focus goes to the first grid child, falling back to the
            // loading view.
            val firstChild = findViewCached(R.id.mRecyclerFreeArea)?.let { it as? VerticalGridView }?.getChildAt(0)
                    ?: findViewCached(R.id.mLoadingView)
            return firstChild?.requestFocus() ?: return false
        }
        return if (findViewCached(R.id.mLoadingView)?.visibility == View.VISIBLE)
            (findViewCached(R.id.mLoadingView) as LoadingView?)?.requestFocus() ?: false else false
    }

    fun tryShowContent() {
        if (leftColumnInitialized) {
            // A null columns counts as size 0, so content shows as soon as the left column is
            // ready.
            if (loadedCount >= (columns?.size ?: 0)) {
                (findViewCached(R.id.mLoadingView) as LoadingView?)?.visibility = View.GONE
                adapter.updateData(tempColumns, categorys, columnsMap)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearViewCache()
    }

    /**
     * 初始化列数据，检查并请求缺失的频道和节目单数据，更新界面展示
     */
    override fun loadColumnsAndShelves() {
        if (!viewCreated) return

        // 如果所有数据已加载，直接更新界面
        if (tempColumns.size > 0 && columnsMap.size > 0 && categorys.size > 0 && columnsMap.size >= (columns?.size ?: 0)) {
            (findViewCached(R.id.mLoadingView) as LoadingView?)?.visibility = View.GONE
            adapter.updateData(tempColumns, categorys, columnsMap)
            return
        }

        (findViewCached(R.id.mLoadingView) as LoadingView?)?.visibility = View.VISIBLE


        // Left-column setup happens only while no categories are loaded. The contains check keeps
        // it at index 0 of tempColumns once, ahead of the cached columns.
        if (categorys.size == 0) {
          if(leftColumn==null){
              findLorvoDex()
              leftColumn?.let{
                  if(!tempColumns.contains(it))
                      tempColumns.add(0,it)
              }

          }


            if (leftColumn == null) leftColumnInitialized = true

            if (leftColumn != null) {
                leftColumnInitialized = false
                restoreColumnState(leftColumn!!)
            }
        }
        if (columns == null) {
            // Read once from the cache. If the entry is missing, columns stays null and the read
            // is retried on the next call.
            columns = ((CacheManager.get(AppConfig.getAllKey()) as? GetColumnContentsResultData)?.childColumnList as MutableList<ChildColumn>?)
                .also {
                    if(it!=null)
                    tempColumns.addAll(it)
                }
        }



        // The count and map are reset before re-requesting, so earlier responses cannot finish
        // early. With 3 columns and 2 stored, all three are requested again and content shows
        // after the third response.
        if (columnsMap.size < (columns?.size ?: 0)) {
            columns?.let { cols ->
                (findViewCached(R.id.mLoadingView) as LoadingView?)?.visibility = View.VISIBLE
                columnsMap.clear()
                loadedCount = 0
                subscribeColumns(cols)
            }
        }
    }

    override fun hasMoreData() = adapter.hasChannels()

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun freeColumDataMessage(event: FreeColumnGetDataEvent) {
        loadColumnsAndShelves()
    }

    override fun clearViewCache() = viewCache.clear()

    override fun initViews() {
        viewCreated = true
        AppUtils.setupGrid(findViewCached(R.id.mRecyclerFreeArea) as VerticalGridView, true)
        (findViewCached(R.id.mRecyclerFreeArea) as VerticalGridView).addItemDecoration(
                SimpleItemDecoration(AutoSizeUtils.dp2px(requireContext(), 21f), false, true)
        )
        (findViewCached(R.id.mRecyclerFreeArea) as VerticalGridView).adapter = adapter
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back, or up while the first item is focused, hands control to backAction and consumes
        // the key.
        if (keyCode == KeyEvent.KEYCODE_BACK || (keyCode == KeyEvent.KEYCODE_DPAD_UP && isAdapterLoaded)) {
            backAction?.invoke()
            return true
        }
        return false
    }



    override fun onShelveLoaded(getShelveDataResult: GetShelveResult, columnId: Int) {
        // Counted before the empty check so that an empty shelf still moves toward completion.
        loadedCount++
        if (RxUtils.isNullOrEmptyList(getShelveDataResult.data?.assetList)) {
            tryShowContent()
            return
        }
        columnsMap[columnId] = getShelveDataResult.data.assetList as MutableList<AssetList>
        tryShowContent()
    }

    override fun onShelveError(errorMessage: String, columnId: Int) {
        loadedCount++
        tryShowContent()
    }
    override fun isLazyLoadEnabled(): Boolean =lazy
    override fun onLazyLoad() {
        // Skips the reload when categories, every shelf and columns are already present.
        if (categorys.size > 0 && columnsMap.size >= (columns?.size ?: 0) && columns != null) return
        loadColumnsAndShelves()
    }

    /**
     * Runs on the main thread, as all view and adapter updates in loadColumnsAndShelves require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun requestLiveColumnSuccessMessage(event: RequestLiveColumnSuccessEvent) {
        loadColumnsAndShelves()
    }
}
