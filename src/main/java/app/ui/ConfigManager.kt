/*
 * Keeps server-supplied app settings in one shared object. fetchConfig requests the APK config,
 * stores the raw JSON string in FileStorage under "Properties", then parses it with Gson and hands
 * it to applyConfig. applyConfig copies the fields into private vars and fires the optional
 * callbacks. loadCachedConfig reads that stored string back and applies it through the same
 * applyConfig path. resolveConfig is the public entry point: it answers from values already held,
 * or starts a fetch guarded by fetchState and retryCount, and the simple getters read whatever
 * applyConfig last stored.
 */
package app.ui

import android.content.Context
import android.text.TextUtils
import android.util.Log
import app.api.ApiRepository
import app.base.BaseApp
import app.bridge2.AppEnvironment
import app.util4.GsonProvider
import rx.SchedulerTransformers
import app.util.TaskRunner
import com.module.R
import com.rentarex.result.ConfigInfoBean
import com.rentarex.result.ConfigResult
import com.rentarex.result.GetEmailSuffixResult
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

object ConfigManager {
    private val TAG = javaClass.simpleName

    /**
     * Written only by applyConfig; while it is empty, resolveConfig starts a fetch whenever an
     * l_via callback is passed.
     */
    var officialWebsiteLink: String? = null
        private set

    private var updateDownloadUrl: String? = null
    private var customerEmail: String? = null
    /**
     * Receives the email from cached applications only, so getCustomerEmailOrNull reports just a
     * server-fetched address while getCustomerEmail can still fall back to this one.
     */
    private var cachedCustomerEmail: String? = null

    /**
     * Assigned only by loadCachedConfig and used by the fetch subscriber as the fallback when the
     * response has no usable config.
     */
    private var configBean: ConfigInfoBean? = null

    /**
     * 加载邮箱后缀
     *
     * @param l_suffixes 回调函数
     */
    private fun loadEmailSuffixes(l_suffixes: ((ArrayList<String>) -> Unit)?) {
        // The suffix string is split on commas without trimming, so "@a.com, @b.com" gives
        // "@a.com" and " @b.com". The error consumer is empty, so a failed request never reaches
        // l_suffixes.
        ApiRepository.getLazyInstance().getGlobalInfo()
            .doOnNext { result: GetEmailSuffixResult? -> }
            .map { result: GetEmailSuffixResult ->
                val data = result.data
                val s = data?.emailSuffixStr
                s?.split(",")
            }
            .compose(SchedulerTransformers.transformer())
            .subscribe(Consumer { suffixes: List<String>? -> l_suffixes?.invoke(suffixes as ArrayList<String>) }) { }
    }

    /**
     * 初始化配置管理器
     *
     * @param context    Context实例
     * @param l_suffixes 回调函数
     */
    fun init(context: Context, l_suffixes: ((ArrayList<String>) -> Unit)?) {
        // The catch only sees exceptions thrown while building and subscribing the chain; errors
        // raised later go to the empty error consumer in loadEmailSuffixes.
        try {
            loadEmailSuffixes(l_suffixes)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * 应用配置信息
     *
     * @param configBean       配置信息对象
     * @param l_email          邮箱回调
     * @param l_via            官网回调
     * @param l_update         更新回调
     * @param isCache          是否来自缓存
     */
    private fun applyConfig(
        configBean: ConfigInfoBean?,
        l_email: ((String) -> Unit)?,
        l_via: ((String) -> Unit)? = null,
        l_update: ((String) -> Unit)? = null,
        isCache: Boolean = false
    ) {
        // 官网链接（仅在非缓存结果中回调）
        if (!TextUtils.isEmpty(configBean?.officialWebsiteLink) && !isCache) {
            // The callbacks fire only for fresh results, but the unconditional assignments further
            // down still overwrite both link fields for cached results too, with null when the
            // bean lacks them.
            officialWebsiteLink = configBean?.officialWebsiteLink
            l_via?.invoke(officialWebsiteLink!!)
        }
        // 更新下载链接（仅在非缓存结果中回调）
        if (!TextUtils.isEmpty(configBean?.updateDownloadUrl) && !isCache) {
            updateDownloadUrl = configBean?.updateDownloadUrl
            l_update?.invoke(updateDownloadUrl!!)
        }
        // 邮箱逻辑
        if (!TextUtils.isEmpty(configBean?.customerEmail)) {
            // A cached email fills cachedCustomerEmail and a fetched one fills customerEmail,
            // which keeps the two sources apart for the getters.
            if(isCache) {
                cachedCustomerEmail = configBean?.customerEmail
                l_email?.invoke(cachedCustomerEmail!!)
            } else {
                customerEmail = configBean?.customerEmail
                l_email?.invoke(customerEmail!!)
            }
        } else {
            // A null bean or a blank email leaves both stored emails untouched and only passes the
            // string resource to the callback.
            val defaultEmail: String = BaseApp.context.getString(R.string.setting_about_email)
            l_email?.invoke(defaultEmail)
        }
        //并发下载数
        val downloadNumberStr = configBean?.downloadNumber
        // isDigitsOnly rejects values such as "-3" or "1.5", which keep the previous count
        // (default 5). A digit string beyond Int range makes toInt throw.
        if (!downloadNumberStr.isNullOrEmpty() && TextUtils.isDigitsOnly(downloadNumberStr)) {
            downloadNumber = downloadNumberStr.toInt()
        }
        val downloadSpeedStr = configBean?.downloadSpeed
        if (!downloadSpeedStr.isNullOrEmpty() && TextUtils.isDigitsOnly(downloadSpeedStr)) {
            isDownloadSpeedSet = true
            // The configured number is multiplied by 1024, so "500" gives 512000, the same as the
            // default.
            downloadSpeed = downloadSpeedStr.toLong() * 1024L
        }
        // Only a null speed clears the flag; an empty or non-digit value leaves both the flag and
        // the speed as they were.
        if(configBean?.downloadSpeed == null){
            isDownloadSpeedSet = false
        }
        updateDownloadUrl = configBean?.updateDownloadUrl
        officialWebsiteLink = configBean?.officialWebsiteLink
        // isLoaded turns true only after a fresh result and is never reset here.
        if (!isCache) {
            isLoaded = true
        }
        // These fields are copied unconditionally, so a null bean clears all of them to null.
        whatsAppA = configBean?.whatsAppA
        whatsAppB = configBean?.whatsAppB
        whatsApp1 = configBean?.whatsApp1
        downloadTvUrl = configBean?.downloadTVUrl
        downloadApkUrl = configBean?.downloadApkUrl
        tvTutorialUrl = configBean?.TVtutorialUrl
    }

    /**
     * 从服务器获取配置信息。
     *
     * @param l_email      联系邮箱回调
     * @param l_via        官网链接回调
     * @param l_update     下载链接回调
     */
    private fun fetchConfig(
        l_email: ((String) -> Unit)? = null,
        l_via: ((String) -> Unit)? = null,
        l_update: ((String) -> Unit)? = null
    ) {
        // Disposing the earlier subscription means the earlier call's callbacks, and its
        // fetchState update, never run.
        if (configDisposable != null && !configDisposable!!.isDisposed) {
            configDisposable!!.dispose()
        }
        configDisposable = ApiRepository.getLazyInstance().getApkConfig()
            .doOnNext(Consumer<ConfigResult?> { result: ConfigResult? ->
                val configStr = result?.data?.config
                if (configStr != null) {
                    // The raw string is persisted so a later loadCachedConfig can rebuild the bean
                    // from it.
                    FileStorage.writeFile("Properties", configStr)
                }else{
                    Log.d(
                        TAG, """ .doOnNext {：$result"""
                    )
                    // When the response carries no config string, the subscriber applies the
                    // previously cached configBean on the main thread.
                }
            })
            .compose(SchedulerTransformers.transformer())
            .subscribe(Consumer { result: ConfigResult? ->
                Log.d(TAG, " .subscribe({:$result")
                val gson = GsonProvider.getGson()
                // A null result.data also keeps this fallback.
                var configBeanTmp: ConfigInfoBean? = configBean
                if (result?.data != null) {
                    val config = result.data?.config
                    if (!config.isNullOrEmpty()) {
                        // A null or empty config string leaves configBeanTmp as the cached configBean,
                        // so applyConfig applies it once; with no cache l_email gets the default string resource.
                        configBeanTmp = gson.fromJson<ConfigInfoBean?>(result.data?.config, ConfigInfoBean::class.java)
                    }
                }
                applyConfig(configBeanTmp, l_email, l_via, l_update)
                // COMPLETED makes later resolveConfig calls without a known email answer from
                // getCustomerEmail instead of fetching again.
                synchronized(this) {
                    fetchState = FETCH_COMPLETED
                }
            }) { throwable: Throwable? ->
                throwable?.printStackTrace()
                // Resetting to IDLE allows another attempt. After three failures in total,
                // resolveConfig stops fetching and returns the default.
                synchronized(this) {
                    fetchState = FETCH_IDLE
                }
                retryCount++
                val defaultEmail: String = BaseApp.context.getString(R.string.setting_about_email)
                l_email?.invoke(defaultEmail)
            }
    }

    /** Fetches the config from the server with no callbacks (NotificationBar, when a USB disk is attached). */
    fun fetchConfigWithDefaults() {
        // No callbacks are passed and fetchState is not set to in-progress, so a concurrent
        // resolveConfig may still start its own fetch, which disposes this one.
        fetchConfig()
    }

    /**
     * 加载缓存配置
     */
    private fun loadCachedConfig(isMainThread: Boolean) {
        val localConfig = FileStorage.readFile("Properties")
        // A missing or empty stored string applies nothing and leaves configBean unchanged.
        if (!TextUtils.isEmpty(localConfig)) {
            configBean = GsonProvider.getGson().fromJson(localConfig, ConfigInfoBean::class.java)
            // isCache is the inverse of isMainThread: the default false marks the data as cached.
            // loadCacheConfigAsync(true) instead treats it as fresh, setting customerEmail and
            // isLoaded.
            applyConfig(configBean, null, null, null, !isMainThread)
        }
    }

    /**
     * 异步加载缓存配置
     */
    fun loadCacheConfigAsync(isMainThread: Boolean = false) {
        TaskRunner.run("loadCacheConfigInfo", { loadCachedConfig(isMainThread) }, false)
    }

    private var retryCount = 0
    private const val maxRetryCount = 3
    private var configDisposable: Disposable? = null
    /**
     * Default count, kept unless the config supplies a digits-only value.
     */
    private var downloadNumber: Int = 5 // 默认下载数
    @Volatile
    private var downloadSpeed: Long = 1024 * 500L
    private var isDownloadSpeedSet: Boolean = false
    var isLoaded = false

    /**
     * IDLE allows resolveConfig to start a fetch, IN_PROGRESS is set only by resolveConfig's email
     * path, and COMPLETED is set by a successful fetch.
     */
    private const val FETCH_IDLE = 2
    private const val FETCH_COMPLETED = 1
    private const val FETCH_IN_PROGRESS = 3
    private var fetchState = FETCH_IDLE

    /**
     * 解析配置信息
     *
     * @param l_email      联系邮箱回调
     * @param l_via        官网链接回调
     * @param l_update     下载链接回调
     */
    fun resolveConfig(
        l_email: ((String) -> Unit)? = null,
        l_via: ((String) -> Unit)? = null,
        l_update: ((String) -> Unit)? = null
    ) {
        // 保证本次回调一定被触发；若已有缓存/远程值则直接回调，否则尝试拉取后回调默认
        if (l_via != null) {
            // Returning here means l_update is not handled in this call, and the fetch receives
            // only l_email and l_via.
            if (TextUtils.isEmpty(officialWebsiteLink)) {
                fetchConfig(l_email, l_via)
                return
            }
            l_via(officialWebsiteLink!!)
        }
        if (l_update != null) {
            if (TextUtils.isEmpty(updateDownloadUrl)) {
                // l_via is passed as null here, so a fresh website link is stored but not
                // reported.
                fetchConfig(l_email, null, l_update)
                return
            }
            l_update(updateDownloadUrl!!)
        }
        // 邮箱：若已有则立即回调；若未有则在达到重试上限后回调默认，避免丢失回调
        if (!TextUtils.isEmpty(customerEmail)) {
            // Only a server-fetched email counts here; a cached one alone still leads to a fetch
            // below.
            l_email?.invoke(customerEmail!!)
            return
        }
        // With three or more recorded failures, the fallback chain in getCustomerEmail answers
        // immediately.
        if (retryCount >= maxRetryCount) {
            val defaultEmail = getCustomerEmail()
            l_email?.invoke(defaultEmail)
            return
        }
        synchronized(this) {
            // The check and the state change share one lock, so two concurrent callers cannot both
            // move from IDLE to IN_PROGRESS.
            if (fetchState != FETCH_IDLE) {
                val defaultEmail = getCustomerEmail()
                l_email?.invoke(defaultEmail)
                return
            }
            fetchState = FETCH_IN_PROGRESS
        }
        // 网络请求成功将回调 l_email；失败则在错误处理中回调默认
        fetchConfig(l_email)
    }

    /**
     * 获取邮箱后缀
     *
     * @param email 邮箱
     * @return 邮箱后缀
     */
    fun getEmailDomain(email: String): String? {
        val atIndex = email.indexOf('@')
        return if (atIndex != -1) email.substring(atIndex) else null
    }

    /**
     * 获取客户邮箱
     *
     * @return 客户邮箱
     */
    fun getCustomerEmail(): String {
        // Priority is the fetched email, then the cached email, then the string resource.
        return if(TextUtils.isEmpty(customerEmail)){
            if(!TextUtils.isEmpty(cachedCustomerEmail)){
                cachedCustomerEmail!!
            }else{
                BaseApp.context.getString(R.string.setting_about_email)
            }
        }else{
            customerEmail!!
        }
    }

    /**
     * 获取已配置的客户邮箱，可能为空
     */
    fun getCustomerEmailOrNull(): String? {
        return customerEmail
    }

    /**
     * 安全获取客户邮箱（VIP 可见）
     */
    fun getSafeCustomerEmail(): String {
        // Non-VIP users get an empty string rather than any stored address.
        val isVip = AppEnvironment.VipConfig.instance.isVip()
        return if (isVip) {
            getCustomerEmail()
        } else ""
    }

    /**
     * 获取下载限速
     */
    fun getDownloadSpeed(): Long {
        return downloadSpeed
    }

    /**
     * 是否设置过下载限速
     */
    fun isDownloadSpeedSet(): Boolean {
        return isDownloadSpeedSet
    }

    /**
     * 获取WhatsApp_a
     */
    fun getWhatsAppA(): String? {
        return whatsAppA
    }

    private var whatsAppA: String? = null

    /**
     * 获取WhatsApp_b
     */
    fun getWhatsAppB(): String? {
        return whatsAppB
    }

    private var whatsAppB: String? = null

    /**
     * 获取WhatsApp_1
     */
    fun getWhatsApp1(): String? {
        return whatsApp1
    }

    private var whatsApp1: String? = null

    /**
     * 获取DownloadTVUrl
     */
    fun getDownloadTVUrl(): String? {
        return downloadTvUrl
    }

    private var downloadTvUrl: String? = null

    /**
     * 获取DownloadApkUrl
     */
    fun getDownloadApkUrl(): String? {
        return downloadApkUrl
    }

    private var downloadApkUrl: String? = null

    /**
     * 获取TVtutorialUrl
     */
    fun getTVtutorialUrl(): String? {
        return tvTutorialUrl
    }

    private var tvTutorialUrl: String? = null
}
