/*
 * Runs the launch screen's startup: loadLaunchData hands runLaunchTasks to TaskRunner, which sets
 * up ad providers, clears stored column keys and a cache folder, picks a splash ad and starts
 * auto-login. A successful login loads the root column list (type 10001) from cache or network.
 * onColumnContents then starts the live (10002) and free (10006) child loads, stores results in
 * MemoryCache and ColumnRegistry, and announces them through EventDispatcher. Ads reach the screen
 * through the AdLoadListener view, either as a chosen AdInfo or as welcome-animation timing.
 * onVisibilityChanged ends the launch by opening the home page or the guide; retryAfterDelay runs
 * that step again.
 */
package app.home

import ad.AdManager
import adlistener.AdShowCallback
import android.content.Intent
import android.graphics.drawable.AnimationDrawable
import android.os.Handler
import android.os.SystemClock
import app.presenter.ColumnContentsPresenter
import app.MainApplication
import app.base.BaseApplication
import app.cache.MemoryCache
import time.ServerClock
import column.ColumnCodes
import com.jalbevan.bean.AdInfo
import com.quavilio.brasiliptv.ui.activity.GuidePageActivity
import com.magis.tioNel.R
import com.module.event.AdLoadCompleteEvent
import com.module.event.FreeColumnGetDataEvent
import com.module.event.RequestLiveColumnSuccessEvent
import com.module.event.ShowErrorMsgEvent
import com.rentarex.result.ActiveResult
import com.rentarex.result.GetColumnContentsResult
import com.rentarex.result.LoginResult
import app.account.AppConfig
import app.ads.AdHomeListener
import app.ads.AdLoadListener
import core.AdConfigProvider
import core.AdEventProvider
import core.ErrorCodeTracker
import core.SessionStore
import core.StartupHelper
import bus.EventDispatcher
import files.AppUtils
import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.util.Random
import app.lifecycle.LifecycleTransformer
import logging.Logger
import login.LoginManager
import app.navigation.Navigator
import callback.ColumnContentsCallback
import service.ColumnService
import storage.SpUtils
import text.TextUtil
import app.util4.GsonProvider
import tools.ImagePreloader
import tools.LaunchTrace
import core.RxSchedulers
import app.util.TaskRunner
import trace.TraceHelper
import base.BaseActivity
import util.AccountHelper
import util.ActivityStarter
import util.ColumnCache
import util.ColumnRegistry
import util.LaunchGuard
import util.Prefs
import util.StatsTracker

/**
 * 统一管理启动流程：广告、栏目缓存与页面跳转
 */
class HomePresenter(
    private var activity: BaseActivity,
    private var view: AdLoadListener
) : AdHomeListener, ColumnContentsCallback {
    /**
     * Tag for the debug line in loadCacheColumns.
     */
    private val logTag = HomePresenter::class.java.simpleName
    /**
     * Each network fallback in loadCacheColumns replaces this, so it only refers to the most
     * recent column request.
     */
    private var columnRequest: ColumnContentsPresenter? = null
    /**
     * A no-argument Handler binds to the Looper of the thread that builds the presenter, so
     * postAdToView and retryAfterDelay run their work on that thread.
     */
    private val handler = Handler()

    /**
     * Evaluated once, on first use, and sent with every column request as "1" or "0"; later
     * changes to the config flag are not seen by this presenter.
     */
    private val versionFlag: String by lazy {
        if (AppConfig.getInstance().isVersionFlagOn()) "1" else "0"
    }

    /**
     * When AdManager finishes loading, a sticky AdLoadCompleteEvent is posted, so subscribers that
     * register later still receive it.
     */
    private fun showAd() {
        AdManager.loadAd(activity, SessionStore.getSessionTag(),
            SessionStore.getMobileAccount(), object : AdShowCallback {
                override fun onAdShow(adType: String, isAdShow: Boolean) {

                }

                override fun onLoadFinished(isDynamicLinksEmpty: Boolean) {
                    EventDispatcher.getDefault().postSticky(AdLoadCompleteEvent())
                }
            })
    }

    /**
     * Chooses the splash picture ad. Whenever no ad can be chosen, it falls back to loadAdInfo,
     * which sends the welcome-animation timing to the view instead.
     */
    private fun loadRandomAd() {
        Prefs.settings()
            .put("isShowFreeOverDialog", false)

        TraceHelper.begin()
        val adList = AdManager.getAdList(activity, "picture")
        com.bumptech.glide.Glide.with(activity)
        if (adList == null) {
            loadAdInfo()
        } else {
            // 按 is_dealer 标识筛选广告
            val filteredList = mutableListOf<AdInfo>()
            // The dealer value defaults to "" and is cast to String, so a non-string stored value
            // would throw here.
            val deviceType = SpUtils.get(MainApplication.getContext(), AppUtils
                .getDealerKey(), "") as String

            // Only "2" and "0" produce candidates. Any other value, including the empty default,
            // leaves filteredList empty and leads to loadAdInfo. Example: with "2" and ads flagged
            // yes, no and default, the no and default ads are kept.
            when (deviceType) {
                "2" -> {
                    adList.filter { ad ->
                        ad.is_dealer() == "no" || ad.is_dealer() == "default"
                    }.forEach { filteredList.add(it) }
                }
                "0" -> {
                    adList.filter { ad ->
                        ad.is_dealer() == "yes" || ad.is_dealer() == "default"
                    }.forEach { filteredList.add(it) }
                }
            }

            if (filteredList.isNotEmpty()) {
                // nextInt(size) returns 0 to size-1, so with three candidates each one has an
                // equal chance.
                val selectedAd = filteredList[Random().nextInt(filteredList.size)]
                // The ad is passed through handler, so view.onAdLoaded runs on the handler's
                // thread even though this method runs inside runLaunchTasks.
                postAdToView(selectedAd)
                AdManager.markShown(selectedAd)
            } else {
                loadAdInfo()
            }
        }
        TraceHelper.end()
    }

    /**
     * 展示错误信息
     *
     * @param responseCode  错误码
     * @param apiAction     错误api
     */
    private fun showErrorMsg(responseCode: String, apiAction: String) {
        // Empty codes are dropped, so neither ErrorCodeTracker nor the error event sees them.
        if (TextUtil.isNotEmpty(responseCode)) {
            ErrorCodeTracker.record(responseCode)
            EventDispatcher.getDefault().post(ShowErrorMsgEvent(responseCode, apiAction))
        }
    }

    /**
     * Passes the stored region code to the view's onAdError only when the region feature is on;
     * otherwise it does nothing.
     */
    fun refreshLoginState() {
        if (AppConfig.getInstance().isRegionEnabled()) {
            TraceHelper.begin()
            val regionCode = SessionStore.getRegion()
            view.onAdError(regionCode)
            TraceHelper.end()
        }
    }

    private fun resetLoadTime() {
        // The coupon time goes back to 0 on every launch.
        SessionStore.setCouponTime(0L)
    }

    /**
     * Adds up the frame durations of the welcome animation. Example: 10 frames of 100 ms give 1000
     * ms. When the animation is off, the result has no drawable and a duration of 0.
     */
    private fun computeAnimationDuration(): AnimationResult {
        if (AppConfig.getInstance().isWelcomeAnimEnabled()) {
            val animationDrawableRes = activity.resources.getDrawable(R.drawable.anim_welcome_loading)
            // If the resource is not an AnimationDrawable, this cast throws; inside loadAdInfo's
            // callable, that goes to the error handler.
            val animationDrawable = animationDrawableRes as AnimationDrawable
            var animationDuration: Long = 0
            for (i in 0 until animationDrawable.numberOfFrames) {
                val frame = animationDrawable.getDuration(i)
                animationDuration += frame.toLong()
            }
            return AnimationResult(true, animationDrawable, animationDuration)
        } else {
            return AnimationResult(false, null, 0)
        }
    }

    /**
     * Order matters. The ad providers are set before loadRandomAd and showAd call AdManager.
     * trackHomeEvent clears the stored column keys before login starts new column loads.
     * ColumnService is initialised before onLaunchReady.
     */
    private fun runLaunchTasks() {
        AdManager.setConfigProvider(AdConfigProvider())
        AdManager.setEventProvider(AdEventProvider())
        TraceHelper.begin()
        Schedulers.computation()
        Flowable.bufferSize()

        refreshLoginState()
        StartupHelper.prepare()
        setupEmpty()
        trackHomeEvent()
        clearExternalCache()
        resetLoadTime()
        LoginManager.init(activity)
        Navigator.getService<ColumnService?>(ColumnService::class.java)?.init(activity)
        loadRandomAd()
        Navigator.getService<ColumnService?>(ColumnService::class.java)?.onLaunchReady()
        TraceHelper.end()
        // Only a successful auto-login continues to column loading and showAd; a failed result
        // takes no further step here.
        LoginManager.autoLogin(object : LoginManager.Callback {
            override fun onResult(
                success: Boolean,
                errorCode: String,
                activeResult: ActiveResult?,
                autoLoginResult: LoginResult?,
                uri: String,
                accountType: String,
            ) {
                if (success) {
                    AccountHelper.sync(MainApplication.getContext())
                    // The root request has no column id and no showBaby value; its reply arrives
                    // in onColumnContents as type 10001.
                    loadCacheColumns(null, null, 10001)
                    showAd()
                }
            }
        })
    }

    /**
     * Gives callers of ColumnContentsCallback no lifecycle transformer.
     */
    override fun bindLifecycle(): LifecycleTransformer? {
        return null
    }

    override fun onDestroy() {
    }

    fun getView(): AdLoadListener = view

    fun getActivity(): BaseActivity = activity

    /**
     * computeAnimationDuration runs inside fromCallable on the schedulers chosen by
     * RxSchedulers.ioMain. The result goes to view.onAdEvent, and errors are only printed.
     */
    fun loadAdInfo() {
        Observable.fromCallable {
            computeAnimationDuration()
        }.compose(RxSchedulers.ioMain())
            .subscribe({ view.onAdEvent(it) }, {
                it.printStackTrace()
            })
    }

    override fun onResume() {
    }

    /**
     * Decides where the launch goes next. It stops early when the launch check is on and
     * LaunchGuard says to stop. The stored guide_version is compared with "1.0.1", and isVisible
     * true also counts as already shown. Example: a stored "1.0.1" leads to the home page; a
     * stored "" with isVisible false and the guide enabled leads to GuidePageActivity.
     */
    override fun onVisibilityChanged(isVisible: Boolean) {
        if (AppConfig.getInstance().isLaunchCheckEnabled() && LaunchGuard.shouldStop()) {
            return
        }
        Observable.just("1.0.1").map {
            val alreadyShowGuide = isVisible || Prefs.guide().get("guide_version", "") == it
            alreadyShowGuide
        }.map {
            val shouldShowGuide = !it && AppConfig.getInstance().isGuideEnabled()
            // Page stats and guide image preloading only happen when the guide will be shown;
            // otherwise the page end is recorded and only a colour is preloaded.
            if (shouldShowGuide) {
                StatsTracker.onPageStart(49902, 49902)
                ImagePreloader.preload(activity, R.mipmap.guide_page_01, false)
                ImagePreloader.preload(activity, R.mipmap.guide_page_02, false)
            } else {
                StatsTracker.onPageEnd(49902)
                ImagePreloader.preload(activity, R.color.color_0b0b0b, false)
            }
            it
        }.compose(RxSchedulers.ioMain())
            .subscribe({ alreadyShowGuide ->
                LaunchTrace.step(if (alreadyShowGuide) "c" else "d")
                // Both branches end with activity.finish(), so the launch screen closes whichever
                // page opens.
                if (alreadyShowGuide || !AppConfig.getInstance().isGuideEnabled()) {
                    // The home route clears the activities above its target and passes formPageKey
                    // 1.
                    Navigator.build("http://module_main/HomeActivity")
                        .withInt("formPageKey", 1)
                        .withFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        .navigate(activity)
                } else {
                    ActivityStarter.start(activity, GuidePageActivity::class.java)
                }
                activity.finish()
            }, {
                it.printStackTrace()
            })
    }

    /**
     * 读取栏目缓存，缓存缺失或过期时重新请求
     * @param columnId 栏目id
     * @param magicConfigUtilsCode 栏目请求类型（10001/10002/10006）
     */
    fun loadCacheColumns(columnId: Int?, showBaby: String?, magicConfigUtilsCode: Int) {
        var cacheTime = 0
        var dataCacheTime = 0L
        var nowTime = 0L
        var columnsListFromLocal: String? = null
        var columnResult: GetColumnContentsResult? = null
        TaskRunner.runIoTask("loadCacheColumnsInfo", {
            columnsListFromLocal = ColumnCache.get("column_data_" + magicConfigUtilsCode)
            // For the three known types, a cached string without the session's cache mark counts
            // as stale. A null cache gives null == false, which is false, so it moves on to the
            // else branch and is requested there because columnResult stays null.
            val localColumnsEmpty = (magicConfigUtilsCode == 10001 || magicConfigUtilsCode == 10002 || magicConfigUtilsCode == 10006) && columnsListFromLocal?.contains(SessionStore.getColumnCacheMark()) == false
            if (localColumnsEmpty) {
                columnRequest = ColumnContentsPresenter(this, "syncIoSchedulers")
                columnRequest?.loadColumnContents(
                    columnId,
                    showBaby,
                    1,
                    1000,
                    null,
                    magicConfigUtilsCode,
                    versionFlag
                )
            } else {
                if (columnsListFromLocal != null) {
                    columnResult = GsonProvider.get().fromJson(columnsListFromLocal, GetColumnContentsResult::class.java)
                }
                if (columnResult != null) {
                    dataCacheTime = (SpUtils.get(BaseApplication.getInstance(), "service_time_column_" + magicConfigUtilsCode, 0L) as Number).toLong()
                    val dcsRealtime = (SpUtils.get(BaseApplication.getInstance(), "dcs_realtime", 0L) as Number).toLong()
                    cacheTime = (SpUtils.get(BaseApplication.getInstance(), "column_cache_time", 0) as Number).toInt()
                    // Estimates the current server time. Example: server time 1,000,000,
                    // elapsedRealtime 50,000 and dcs_realtime 20,000 give 1,030,000.
                    nowTime = ServerClock.getServerTime() + SystemClock.elapsedRealtime() - dcsRealtime
                    Logger.debug(
                        logTag,
                        "getColumns: _$magicConfigUtilsCode, nowTime: $nowTime, dataCacheTime: $dataCacheTime, cacheTime: $cacheTime, needRequest: ${nowTime > (dataCacheTime + (cacheTime * 60 * 1000).toLong())}"
                    )

                    // cacheTime is in minutes. Example: dataCacheTime 1,000,000 with cacheTime 5
                    // expires at 1,300,000, so 1,299,999 uses the cache and 1,300,000 makes a new
                    // request. A stored time or cacheTime of 0 always makes a new request.
                    if (dataCacheTime == 0L || cacheTime == 0 || nowTime >= dataCacheTime + cacheTime * 60 * 1000L) {
                        columnRequest = ColumnContentsPresenter(this, "syncIoSchedulers")
                        columnRequest?.loadColumnContents(columnId, showBaby, 1, 1000, null, magicConfigUtilsCode, versionFlag)
                    } else {
                        // A cache hit is delivered on this IO task through the same callback that
                        // network results use.
                        onColumnContents(columnResult!!, magicConfigUtilsCode)
                    }
                } else {
                    columnRequest = ColumnContentsPresenter(this, "syncIoSchedulers")
                    columnRequest?.loadColumnContents(columnId, showBaby, 1, 1000, null, magicConfigUtilsCode, versionFlag)
                }
            }
        }, false)
    }

    /**
     * Branches on the request type. The root list (10001) starts the child loads, which come back
     * through this method as 10002 and 10006.
     */
    override fun onColumnContents(result: GetColumnContentsResult, refreshType: Int) {
        TraceHelper.begin()
        when (refreshType) {
            10001 -> {
                // Live and free children start their own loads and are registered. Content
                // categories go to both MemoryCache and ColumnRegistry. Special is stored under
                // "Special_root" and topic under its own code, neither of them registered. Record
                // is only registered. Other codes are skipped.
                result.data?.childColumnList?.forEach { childColumn ->
                    if (childColumn.code == ColumnCodes.getLiveCode()) {
                        loadCacheColumns(childColumn.id, "0", 10002)
                        ColumnRegistry.add(childColumn)
                    } else if (childColumn.code == ColumnCodes.getMovieCode() ||
                        childColumn.code == ColumnCodes.getSeriesCode() ||
                        childColumn.code == ColumnCodes.getKidsCode() ||
                        childColumn.code == ColumnCodes.getSportsCode() ||
                        childColumn.code == ColumnCodes.getMusicCode() ||
                        childColumn.code == ColumnCodes.getNewsCode() ||
                        childColumn.code == ColumnCodes.getReplayCode()
                    ) {
                        MemoryCache.put(childColumn.code, childColumn)
                        ColumnRegistry.add(childColumn)
                    } else if (childColumn.code == ColumnCodes.getSpecialCode()) {
                        MemoryCache.put("Special_root", childColumn)
                    } else if (childColumn.code == ColumnCodes.getTopicCode()) {
                        MemoryCache.put(ColumnCodes.getTopicCode(), childColumn)
                    } else if (childColumn.code == ColumnCodes.getFreeCode()) {
                        loadCacheColumns(childColumn.id, "0", 10006)
                        ColumnRegistry.add(childColumn)
                    } else if (childColumn.code == ColumnCodes.getRecordCode()) {
                        ColumnRegistry.add(childColumn)
                    }
                }
                // Persisting and committing after the loop means every child is stored before
                // either happens.
                MemoryCache.persist()
                ColumnRegistry.commit()
            }
            10002 -> {
//                刷新直播栏目下的禁播栏目和 AV1 栏目
                result.data?.let {
                    it.childColumnList?.let { list ->
                        for (index in list.indices) {
                            if (list[index].restricted == "1") {
                                Navigator.getService<ColumnService?>(ColumnService::class.java)?.addRestricted(list[index], index)
                            }
//                        添加 av1
                            if (list[index].isAv1()
                                    .equals("1")
                            ) {
                                Navigator.getService<ColumnService?>(ColumnService::class.java)?.addAv1(list[index], index)
                            }
                        }
                    }
                }

                LaunchTrace.step("e")
                // The live data is stored after the restricted and AV1 entries are added, and only
                // then are the event and the service notified.
                MemoryCache.put(ColumnCodes.getLiveCode(), result.data)
                EventDispatcher.getDefault()
                    .post(RequestLiveColumnSuccessEvent())
                Navigator.getService<ColumnService?>(ColumnService::class.java)?.onLiveColumnsLoaded()
            }
            10006 -> {
                MemoryCache.put(ColumnCodes.getFreeCode(), result.data)
                // Sticky, so a subscriber that registers after the free column load still gets the
                // event.
                EventDispatcher.getDefault().postSticky(FreeColumnGetDataEvent())
            }
        }
        TraceHelper.end()
    }

    /**
     * Every failure is reported under the same API path, whatever its type.
     */
    override fun onColumnContentsFailed(errCode: String, type: Int, isRefresh: Boolean) {
        showErrorMsg(errCode, "/getColumnContents")
    }

    fun loadLaunchData() {
        // Runs the whole launch sequence through TaskRunner.runTask.
        TaskRunner.runTask("load launch data", {
            runLaunchTasks()
        }, false)
    }

    /**
     * 延迟后重新执行启动跳转逻辑
     * @param delayMillis 重试间隔
     */
    fun retryAfterDelay(delayMillis: Long) {
        // The retry runs on the handler's thread after the delay. retryLoad passes false, so only
        // the stored guide version and the config decide the target page.
        handler.postDelayed({ retryLoad() }, delayMillis)
    }

    /**
     * 重新请求
     */
    private fun retryLoad() {
        onVisibilityChanged(false)
    }

    private fun postAdToView(adInfo: AdInfo) {
        handler.post { view.onAdLoaded(adInfo) }
    }

    private fun setupEmpty() {
    }

    private fun trackHomeEvent() {
        // Clears the strings stored under the live, special, topic, free and Special_root keys and
        // removes home_hot_search, all in one apply.
        SpUtils.edit(activity).put(ColumnCodes.getLiveCode(), "").put(ColumnCodes.getSpecialCode(), "").put(ColumnCodes.getTopicCode(), "").put(ColumnCodes.getFreeCode(), "").put("Special_root", "")
            .remove("home_hot_search").apply()
    }

    /**
     * Deletes the sub folder under the external cache. If getExternalCacheDir returns null, the
     * path becomes "null/sub". Any exception is printed and the launch goes on.
     */
    private fun clearExternalCache() {
        try {
            val externalCacheDir = BaseApplication.getInstance().getExternalCacheDir()
            AppUtils.deleteFile(File(externalCacheDir?.getAbsolutePath() + "/sub"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
