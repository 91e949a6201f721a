/*
 * Runs one tab of a video channel screen and fills the PlayerView with rows built from cached and
 * fetched column data. loadChildColumn takes the tab's ChildColumn from CacheManager and merges a
 * recommendation row with the first page of column rows, then showTelveRiaExtras fills in poster
 * URLs and display names in the background. Later pages go from onRefresh through the lazily built
 * GetNextColumnPresenter, which calls back into onNextColumn and then loadColumnData. Page
 * responses with return code 304 are read back from FileStorage under the page key, and any other
 * response is written there. showTitle must run first, because concreteColumnCode keys the child
 * column lookup, the recommendation caches and the slot codes.
 */
package app.telveria

import app.presenter.RecommendsPresenter
import app.presenter.GetNextColumnPresenter
import android.os.SystemClock
import android.text.TextUtils
import app.user.UserSession
import com.rentarex.result.ChildColumn
import com.rentarex.result.GetNextColumnData
import com.rentarex.result.GetNextColumnResult
import com.rentarex.result.GetRecommendsResult
import com.rentarex.result.HomeRecommend
import com.rentarex.result.RecommendList
import time.ServerClock
import app.lifecycle.LifecycleTransformer
import com.trello.rxlifecycle2.android.FragmentEvent
import logging.Logger
import app.fragment.ChannelFragment as VodFragment
import app.bridge2.AppEnvironment
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.ObservableOnSubscribe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.exceptions.CompositeException
import io.reactivex.schedulers.Schedulers
import prefs.SharedPrefsHelper
import app.cache.CacheManager
import ja.VodListPresenter
import java.util.concurrent.CountDownLatch
import app.util.LocaleUtils
import ld.TelveRiaDefaults
import model.HomeVodExtra as TelveRiaExtra
import model.VodItem
import app.view.ChannelView
import app.view.PlayerView
import app.base.BaseApplication
import callback.NextColumnCallback
import callback.RecommendsCallback
import app.net.bindLifecycle
import app.net.hasItems
import app.net.isEmptyString
import app.net.isNullOrEmptyList
import app.util4.GsonProvider
import rx.SchedulerTransformers
import app.ui.DataException
import app.ui.FileStorage
import app.ui.ImageLoader2
import app.ui.ImageLoader2.PosterType
import app.ui.SeasonNameParser
import java.util.ArrayList

class TelveRiaPresenter(
  private val fragment: VodFragment,
  val view: PlayerView
) : ChannelView, VodListPresenter, NextColumnCallback {

  /**
   * Page cursor. loadChildColumn resets it to 1 and onRefresh raises it before each request.
   * Failures and empty cached pages lower it again, so the next refresh asks for the same page.
   */
  private var pageNum = 0
  private val tag = "TelveRiaPresenter"
  private val styleNormal = "normal"
  private val stylePerson = "person"
  /**
   * Set only by showTitle. It keys the child column lookup, both recommendation caches, the
   * service-time preference and the recommendation slot codes.
   */
  private var concreteColumnCode = ""
  private val pageSize = 10

  /**
   * Set by loadChildColumn or lazily by onRefresh. onNextColumn reads it with !!, so one of those
   * two must have set it before a page response arrives.
   */
  private var childColumn: ChildColumn? = null
  /**
   * Holds the first-load subscription. recommendDisposable holds the extras decoration. onDestroy
   * disposes both.
   */
  private var columnDisposable: Disposable? = null
  private var recommendDisposable: Disposable? = null
  private var extraDisposable: Disposable? = null

  /**
   * Computed once when the presenter is built, so a later change in account activation is not seen
   * here.
   */
  private val defaultFlag =
    if (UserSession.INSTANCE.isAccountActivated()) {
      "1"
    } else {
      "0"
    }

  /**
   * Does nothing for an empty list. Otherwise it decorates each normal or icon row on an io thread
   * and emits it to the main thread; rows of any other type are never emitted.
   */
  private fun showTelveRiaExtras(list: List<TelveRiaExtra>) {
    if (isNullOrEmptyList(list)) {
      return
    }

    val single = Observable.create(ObservableOnSubscribe<TelveRiaExtra> { emitter ->
      val size = list.size
      val latch = CountDownLatch(size)
      list.forEach { any ->
        when (any.type) {
          TelveRiaDefaults.typeNormal(), TelveRiaDefaults.typeIcon() -> {
            val assetList = any.assetList
            if (hasItems(assetList)) {
              assetList?.forEach { asset ->
                val fileType = if (any.type == TelveRiaDefaults.typeNormal()) {
                  PosterType.Poster
                } else {
                  PosterType.Icon
                }
                val fileList = asset.posterList
                val posterUrl = ImageLoader2.findFileUrl(fileList, fileType)
                asset.mIconPosterUrl = posterUrl
                // The name comes from LocaleUtils using name and alias. An empty result leaves an
                // empty display name; otherwise only the name part from SeasonNameParser is kept.
                val assetName = LocaleUtils.resolveName(asset.name, asset.alias)
                if (isEmptyString(assetName)) {
                  asset.mShowName = ""
                } else {
                  val parser = SeasonNameParser()
                  asset.mShowName = parser.parse(assetName).name
                }
              }
              any.assetList = assetList
              emitter.onNext(any)
            } else {
              Logger.debug(tag, "request asset list is empty($concreteColumnCode)")
              emitter.onNext(any)
            }
          }
        }
        latch.countDown()
      }

      latch.await()

      emitter.onComplete()
    }).compose(SchedulerTransformers.io2main())

    // Rows that have assets go to showDetail and rows without assets go to showItem. Errors are
    // only printed.
    recommendDisposable = single.subscribe({ vodExtra ->
      if (hasItems(vodExtra.assetList)) {
        view.showDetail(vodExtra)
      } else {
        view.showItem(vodExtra)
      }
    }, { e ->
      e.printStackTrace()
    })
  }

  /**
   * Wraps the callback-based page request so it emits one list and completes, completes with
   * nothing, or fails.
   */
  private fun createColumnObservable(page: Int, size: Int, columnCode: String):
      Observable<ArrayList<HomeRecommend>> {
    return Observable.create { emitter ->
      requestColumnPage(page, size, columnCode, emitter)
    }
  }

  private fun requestColumnPage(page: Int, size: Int, columnCode: String,
      emitter: ObservableEmitter<ArrayList<HomeRecommend>>) {
    // A new callback is built for each request, and its lifecycle binding goes through this
    // presenter to the fragment's DESTROY_VIEW event.
    val callback = object : NextColumnCallback {
      override fun bindLifecycle(): LifecycleTransformer {
        return this@TelveRiaPresenter.bindLifecycle()
      }

      override fun onNextColumnFailed(errCode: String) {
        // These two codes raise DataException, which loadChildColumn turns into the empty view.
        // Any other code raises a RuntimeException that carries the code.
        if (errCode == "aaa100027" || errCode == "aaa100028") {
          emitter.onError(DataException())
          return
        }

        emitter.onError(RuntimeException("errCode:$errCode"))
      }

      override fun onNextColumn(result: GetNextColumnResult, pageAndCodKey: String) {
        if (result.returnCode == "304") { // response code: 304
          val str = FileStorage.readFile(pageAndCodKey)
          val rcn = if (str.isNullOrEmpty()) {
            null
          } else {
            GsonProvider.getGson().fromJson(str, GetNextColumnData::class.java)
          }
          // Uses the cached page only when it has items. totalSize falls back to 0 when it is
          // missing.
          if (hasItems(rcn?.recommendList)) {
            view.setPage(rcn?.totalSize ?: 0)
            emitter.onNext(rcn?.recommendList!!)
          } else {
            // When the cached page is empty, the preference under the key is cleared and the page
            // is requested again, only once per key. The return skips onComplete so that the
            // retry's callback finishes the emitter. If the key was already retried, execution
            // falls through to onComplete with no item.
            SharedPrefsHelper.sharedPut(BaseApplication.companion.getContext(), pageAndCodKey, "")
            if (!requestedPageKeys.contains(pageAndCodKey)) {
              requestColumnPage(page, size, columnCode, emitter)
              requestedPageKeys.add(pageAndCodKey)
              return
            }
          }
        } else {
          // A fresh response is saved under the page key so that a later 304 for the same key can
          // be served from the file.
          val json = GsonProvider.getGson().toJson(result.data)
          if (!json.isNullOrEmpty()) {
            FileStorage.writeFile(pageAndCodKey, json)
          }
          view.setPage(result.data!!.totalSize ?: 0)
          emitter.onNext(result.data?.recommendList!!)
        }

        emitter.onComplete()
      }
    }

    GetNextColumnPresenter(callback).loadNextColumn(page, size, columnCode)
  }

  /**
   * Shared by the Rx path and onNextColumn and never cleared, so each page key gets at most one
   * retry for the life of the presenter.
   */
  private val requestedPageKeys = ArrayList<String>()

  /**
   * Paging path. It groups rows as mapToColumns does, then keeps only normal and icon rows that
   * have assets, decorated and with isLoaded set to false. Person rows are dropped here. setTotal
   * receives the raw recommend count, not the row count.
   */
  private fun loadColumnData(list: ArrayList<HomeRecommend>, columnId: Int) {
    view.setTotal(list.size)
    Observable.create(ObservableOnSubscribe<ArrayList<TelveRiaExtra>> { emitter ->
      val vodList = ArrayList<TelveRiaExtra>()
      val delayList = ArrayList<TelveRiaExtra>()
      var personIndex: TelveRiaExtra? = null
      list.forEach { any ->
        if (hasItems(any.aggregationList)) {
          any.aggregationList?.forEach l1@{ aggregation ->
            if (TextUtils.equals(aggregation.style, stylePerson)) {
              // Consecutive person aggregations are packed up to six per row, and a seventh starts
              // a new row. For example, eight in a row give rows of 6 and 2. Non-person
              // aggregations are skipped and do not end the group.
              if (personIndex == null || (personIndex?.columns?.size ?: 0) >= 6) {
                personIndex = TelveRiaExtra(vodList.size, TelveRiaDefaults.typePerson(), null,
                    arrayListOf(VodItem(aggregation.columnId, columnId, aggregation.name,
                        aggregation.code, aggregation.alias, aggregation.posterList)),
                    aggregation.assetList, false)
                vodList.add(personIndex!!)
              } else {
                (personIndex?.columns as ArrayList<VodItem>).add(
                    VodItem(aggregation.columnId, columnId, aggregation.name,
                        aggregation.code, aggregation.alias, aggregation.posterList))
              }
            }
          }
        } else if (TextUtils.equals(any.style, styleNormal)) {
          // a plain column ends the current group of person columns
          personIndex = null
          vodList.add(TelveRiaExtra(vodList.size, TelveRiaDefaults.typeNormal(), null,
              arrayListOf(
                VodItem(any.columnId, columnId, any.name, any.code, any.alias, any.posterList)
              ),
              any.assetList))
        } else {
          // Any style other than normal becomes an icon row and, like a normal column, ends the
          // person group.
          personIndex = null
          vodList.add(
              TelveRiaExtra(vodList.size, TelveRiaDefaults.typeIcon(), null,
                  arrayListOf(
                      VodItem(any.columnId, columnId, any.name, any.code, any.alias, any.posterList)
                  ),
                  any.assetList))
        }
      }

      vodList.forEach { any ->
        when (any.type) {
          TelveRiaDefaults.typeNormal(), TelveRiaDefaults.typeIcon() -> {
            val assetList = any.assetList
            if (hasItems(assetList)) {
              assetList?.forEach { asset ->
                val fileType = if (any.type == TelveRiaDefaults.typeNormal()) {
                  PosterType.Poster
                } else {
                  PosterType.Icon
                }
                val fileList = asset.posterList
                val posterUrl = ImageLoader2.findFileUrl(fileList, fileType)
                asset.mIconPosterUrl = posterUrl
                val assetName = LocaleUtils.resolveName(asset.name, asset.alias)
                if (isEmptyString(assetName)) {
                  asset.mShowName = ""
                } else {
                  val parser = SeasonNameParser()
                  asset.mShowName = parser.parse(assetName).name
                }
              }

              any.assetList = assetList
              any.isLoaded = false
              delayList.add(any)
            } else {
              Logger.debug(tag, "request asset list is empty($concreteColumnCode)")
            }
          }
        }
      }

      // Emits the filtered list once, so the subscriber sees a single page update.
      emitter.onNext(delayList)

      emitter.onComplete()
    }).compose(SchedulerTransformers.io2main()).subscribe({ list ->
      Logger.info(tag, "query pageNub$pageNum column data : $list")
      view.setRefreshing(false)
      view.showList(list)
    }, { e ->
      pageNum--
      Logger.info(tag, "query pageNub$pageNum column data error")
      view.setRefreshing(false)
      e.printStackTrace()
    })
  }

  private fun recommendCacheKey() = "recommend_$concreteColumnCode"

  /**
   * Completes with nothing on a cache miss, so the concat in createRecommendMaybe moves on to the
   * next source.
   */
  private fun cachedRecommendObservable(): Observable<List<RecommendList>> {
    return Observable.create { emitter ->
      val list = CacheManager.getList<RecommendList>(recommendCacheKey())
      if (isNullOrEmptyList(list)) {
        emitter.onComplete()
        return@create
      }

      emitter.onNext(list!!)

      emitter.onComplete()
    }
  }

  /**
   * Emits the timed cache only while the adjusted server time is before the stored timestamp plus
   * the expiry in minutes. With an expiry of 30 the window is 1,800,000 ms. If either stored value
   * is 0, nothing is emitted.
   */
  private fun remoteCacheObservable(): Observable<List<RecommendList>> {
    return Observable.create { emitter ->
      val recommendKey = recommendCacheKey()
      val list = CacheManager.getCachedList<RecommendList>(recommendKey)
      if (isNullOrEmptyList(list)) {
        emitter.onComplete()
        return@create
      }

      // 推荐位缓存过期时间戳
      val timestamp = SharedPrefsHelper.sharedGet(BaseApplication.companion.getContext(), serviceTimeKey(), 0L).toLong()
      val expire = SharedPrefsHelper.sharedGet(BaseApplication.companion.getContext(), "recommends_cache_time", 0).toInt()
      val time = serverTimeOffset()
      if (timestamp != 0L && expire != 0 && time < timestamp + expire * 60 * 1000) {
        emitter.onNext(list!!)
      }

      emitter.onComplete()
    }
  }

  private fun createRecommendArrayObservable(recommendNum: Int):
      Observable<List<RecommendList>> {
    return Observable.create { emitter ->
      val columnList = Array(recommendNum) { "" }
      for (index in 1..recommendNum) {
        columnList[index - 1] =
            "${UserSession.INSTANCE.resolvePortalCode()}_$concreteColumnCode${String.format("%02d", index)}"
      }

      RecommendsPresenter(object : RecommendsCallback {
        override fun bindLifecycle(): LifecycleTransformer {
          return this@TelveRiaPresenter.bindLifecycle()
        }

        override fun onRecommendsFailed(errCode: String) {
          // result error
          emitter.onError(RuntimeException("errCode:$errCode"))
        }

        override fun onRecommends(result: GetRecommendsResult) {
          val cacheKey = recommendCacheKey()

          // On success, stores the timestamp and the list in both caches before emitting. A null
          // list only completes, which leaves the Maybe empty.
          result.data?.recommendList?.apply {
            // 推荐位缓存时间戳
            val time = serverTimeOffset()
            SharedPrefsHelper.sharedPut(BaseApplication.companion.getContext(), serviceTimeKey(), time)

            CacheManager.put(cacheKey, this)
            CacheManager.putWithTime(cacheKey, this)
            emitter.onNext(this)
            emitter.onComplete()
          } ?: emitter.onComplete()
        }
      }, "ioSchedulers").loadRecommends(columnList)
    }
  }

  private fun serviceTimeKey(): String {
    return "service_time_recommends_$concreteColumnCode"
  }

  /**
   * Adds the elapsed realtime to ServerClock's time and subtracts the stored dcs_realtime value.
   * If nothing is stored, the full elapsed realtime is added.
   */
  private fun serverTimeOffset(): Long {
    val realtime = ServerClock.getServerTime()
    val serviceTime = SharedPrefsHelper.sharedGet(BaseApplication.companion.getContext(), "dcs_realtime", 0L).toLong()
    return realtime + SystemClock.elapsedRealtime() - serviceTime
  }

  /**
   * Returns true only when e is a CompositeException holding a DataException. A lone DataException
   * arrives unwrapped and is checked directly in loadChildColumn.
   */
  private fun hasAuthError(e: Throwable): Boolean {
    val compositeException = e as? CompositeException
    compositeException?.exceptions?.forEach { e ->
      if (e is DataException) {
        return true
      }
    }

    return false
  }

  /**
   * pageNum is read when this Maybe is built, which is 1 in loadChildColumn. firstElement takes
   * the emitted page, and an empty completion makes the Maybe empty.
   */
  private fun createColumnMaybe(columnCode: String, columnId: Int):
      Maybe<ArrayList<TelveRiaExtra>> {
    return Observable.concatArray(createColumnObservable(pageNum, pageSize, columnCode))
        .firstElement().map { list ->
          view.setTotal(list.size)
          return@map mapToColumns(list, columnId)
        }
  }

  /**
   * Rows carry vodList.size as their index at creation. loadChildColumn later renumbers them after
   * the recommendation row is placed first.
   */
  private fun mapToColumns(list: List<HomeRecommend>, columnId: Int): ArrayList<TelveRiaExtra> {
    val vodList = ArrayList<TelveRiaExtra>()
    var personIndex: TelveRiaExtra? = null
    list.forEach l0@{ any ->
      if (hasItems(any.aggregationList)) {
        any.aggregationList?.forEach l1@{ aggregation ->
          if (TextUtils.equals(aggregation.style, stylePerson)) {
            if (personIndex == null || (personIndex?.columns?.size ?: 0) >= 6) {
              personIndex = TelveRiaExtra(vodList.size, TelveRiaDefaults.typePerson(), null,
                  arrayListOf(VodItem(aggregation.columnId, columnId,
                      aggregation.name, aggregation.code,
                      aggregation.alias, aggregation.posterList)),
                  aggregation.assetList, false)
              vodList.add(personIndex!!)
            } else {
              (personIndex?.columns as ArrayList<VodItem>).add(
                  VodItem(aggregation.columnId, columnId,
                      aggregation.name, aggregation.code,
                      aggregation.alias, aggregation.posterList))
            }
          }
        }
      } else if (TextUtils.equals(any.style, styleNormal)) {
        // a plain column ends the current group of person columns
        personIndex = null
        vodList.add(TelveRiaExtra(vodList.size, TelveRiaDefaults.typeNormal(), null,
            arrayListOf(
                VodItem(any.columnId, columnId, any.name, any.code, any.alias, any.posterList)
            ),
            any.assetList))
      } else {
        personIndex = null
        vodList.add(
            TelveRiaExtra(vodList.size, TelveRiaDefaults.typeIcon(), null,
                arrayListOf(
                    VodItem(any.columnId, columnId, any.name, any.code, any.alias, any.posterList)
                ),
                any.assetList))
      }
    }

    return vodList
  }

  /**
   * Only counts 4 to 6 get sources, tried in order: memory cache, timed cache, then network.
   * firstElement stops at the first list, so the network is not called after a cache hit. Any
   * other count gives an empty Maybe, so the throw branch below is not reached.
   */
  private fun createRecommendMaybe(recommendNum: Int): Maybe<TelveRiaExtra> {
    return Observable.just(recommendNum)
        .flatMap { num ->
          if (num >= 4 && num < 7) {
            return@flatMap Observable.concatArrayDelayError(cachedRecommendObservable(),
                remoteCacheObservable(), createRecommendArrayObservable(num))
          }

          Observable.empty<List<RecommendList>>()
        }
        .firstElement()
        .map { list ->
          val type = when (recommendNum) {
            4 -> TelveRiaDefaults.typeRecommend4()
            5 -> TelveRiaDefaults.typeRecommend5()
            6 -> TelveRiaDefaults.typeRecommend6()
            else -> throw IllegalArgumentException("recommend num($recommendNum) is ilegal argument")
          }

          return@map TelveRiaExtra(0, type, list, null, isLoaded = false)
        }
  }

  override fun onCreate() {
  }

  /**
   * Shows the refreshing state and registers with CacheManager. loadChildColumn unregisters again.
   */
  override fun onBack() {
    view.setRefreshing(true)
    CacheManager.register(this)
  }

  override fun loadChildColumn() {
    CacheManager.unregister(this)

    val column = CacheManager.get(childColumnKey())
    // A missing or non-ChildColumn cache entry shows the retry view on the main thread, bound to
    // the fragment lifecycle.
    if (column !is ChildColumn) {
      Observable.just("child column(${childColumnKey()}) is null")
          .compose(SchedulerTransformers.io2main()).bindLifecycle(bindLifecycle())
          .subscribe({
            view.onRetry()
            view.setRefreshing(false)
          }, { e ->
            e.printStackTrace()
          })
      return
    }

    pageNum = 1
    childColumn = column
    view.clearList()

    // Both Maybes are cast to Maybe<Any> so they can be merged. mergeArrayDelayError waits for
    // both and reports errors together, possibly wrapped in a CompositeException.
    val columnMaybe = createRecommendMaybe(column.recommendNum) as Maybe<Any>
    val vodMaybe = createColumnMaybe(column.code, column.id) as Maybe<Any>
    Maybe.mergeArrayDelayError(columnMaybe, vodMaybe).collect({ arrayListOf<TelveRiaExtra>() }, { list, any ->
      if (any is TelveRiaExtra) {
        // The recommendation row is a single TelveRiaExtra and always goes to the front. Column
        // rows arrive as a list and are appended after it.
        list.add(0, any)
      } else if (any is List<*>) {
        list.addAll(any as List<TelveRiaExtra>)
      }
    }).map { list ->
      list.forEachIndexed { index, any -> any.index = index }
      return@map list
    }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).apply {
      columnDisposable = this.subscribe({ list ->
        view.setRefreshing(false)
        view.appendList(list)
        showTelveRiaExtras(list)
      }, { e ->
        if (!(e is DataException)) {
          if (!hasAuthError(e)) {
            view.onNetworkError()
            view.setRefreshing(false)
          } else {
            view.showEmpty()
          }
        } else {
          view.showEmpty()
        }
        e.printStackTrace()
      })
    }
  }

  /**
   * Loads the next page. If no ChildColumn can be found, it returns before touching pageNum. The
   * result comes back to this presenter's onNextColumn or onNextColumnFailed.
   */
  override fun onRefresh() {
    if (childColumn == null) {
      val column = CacheManager.get(childColumnKey())
      childColumn = if (column is ChildColumn) {
        column
      } else {
        return
      }
    }

    pageNum++
    view.setRefreshing(true)
    getColumnApi().loadNextColumn(pageNum, pageSize, childColumn!!.code)
  }

  override fun showTitle(concreteColumnCode: String) {
    this.concreteColumnCode = concreteColumnCode
  }

  /**
   * Disposes each stored subscription once, clears it, and unregisters from CacheManager.
   */
  override fun onDestroy() {
    columnDisposable?.apply { if (!isDisposed) dispose() }
    columnDisposable = null

    recommendDisposable?.apply { if (!isDisposed) dispose() }
    recommendDisposable = null

    extraDisposable?.apply { if (!isDisposed) dispose() }
    extraDisposable = null

    CacheManager.unregister(this)
  }

  /**
   * Streams bound here stop when the fragment's view is destroyed. Both inner callbacks delegate
   * to this.
   */
  override fun bindLifecycle(): LifecycleTransformer {
    return fragment.bindUntilEvent(FragmentEvent.DESTROY_VIEW)
  }

  override fun onNextColumnFailed(errCode: String) {
    // These two codes show the empty view and keep the page number as it is. Any other code rolls
    // the page back and stops refreshing.
    if (errCode == "aaa100027" || errCode == "aaa100028") {
      view.showEmpty()
      return
    }
    pageNum--
    view.setRefreshing(false)
    view.setFavorite(false)
  }

  /**
   * Follows requestColumnPage but passes lists to loadColumnData. On an empty cached 304 it lowers
   * pageNum, and onRefresh raises it back to the same page, once per key.
   */
  override fun onNextColumn(result: GetNextColumnResult, pageAndCodKey: String) {
    var list: ArrayList<HomeRecommend>? = null
    if (result.returnCode == "304") { // response code: 304
      val str = FileStorage.readFile(pageAndCodKey)
      val rcn = if (str.isNullOrEmpty()) {
        null
      } else {
        GsonProvider.getGson().fromJson(str, GetNextColumnData::class.java)
      }
      if (hasItems(rcn?.recommendList)) {
        list = rcn?.recommendList
        loadColumnData(list!!, childColumn!!.id)
      } else {
        pageNum--
        SharedPrefsHelper.sharedPut(BaseApplication.companion.getContext(), pageAndCodKey, "")
        if (!requestedPageKeys.contains(pageAndCodKey)) {
          onRefresh()
          requestedPageKeys.add(pageAndCodKey)
        }
      }
    } else {
      val json = GsonProvider.getGson().toJson(result.data)
      if (!json.isNullOrEmpty()) {
        FileStorage.writeFile(pageAndCodKey, json)
      }
      view.setPage(result.data!!.totalSize ?: 0)
      list = result.data?.recommendList
      loadColumnData(list!!, childColumn!!.id)
    }

    view.setFavorite(false)
  }

  private fun getColumnApi(): GetNextColumnPresenter {
    return columnApiLazy
  }

  /**
   * Builds a single GetNextColumnPresenter with this as the callback and reuses it for every
   * refresh.
   */
  private val columnApiLazy by lazy {
    GetNextColumnPresenter(this)
  }

  private fun childColumnKey(): String {
    // The home screen caches each top-level column under its code (MainPresenter), the tab's
    // code, so showTitle must run before loadChildColumn or onRefresh look up the column.
    return concreteColumnCode
  }
}
