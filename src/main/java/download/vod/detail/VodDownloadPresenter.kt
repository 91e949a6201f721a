/*
 * Drives a VOD download screen: it loads an asset's details, lets the user pick a season, an
 * episode and an audio source, and starts a download of the chosen episode to attached storage.
 * Control runs through a chain of async callbacks. Selecting an episode requests its subtitles and
 * its startPlayVOD licence; onSubTitle stores the subtitles, and onPlayVOD feeds buildDefinitions,
 * which fills definitionList and paramsMap and picks the first definition and source.
 * startDownload then reads the selected episode, the selected source and that map to build a
 * DownloadTask keyed by episode contentId and source index. The resumed flag, set in onStart and
 * cleared in onStop, decides whether new asset data and delayed message clearing reach the view.
 */
package download.vod.detail

import android.content.Context
import android.os.Build
import android.view.View
import app.api.SubtitleLoader
import app.container.ContainerPool
import app.download.DownloadTask
import app.download.manager.DownloadManager
import app.download.DensityUtil
import app.download.UsbStorageManager
import app.net.RxUtils
import app.presenter.AssetDetailPresenter
import app.presenter.SubTitlePresenter
import app.presenter.VodPresenter
import app.ui.AnalyticsReporter2
import app.ui.PreferenceStore
import app.ui.QueryParser
import app.ui.ResolutionMapper
import app.user.AccountManager
import app.util.DeviceInfo
import callback.ItemDataCallback
import callback.PlayVODCallback
import callback.SubTitleCallback
import com.download.R
import com.download.bean.DownloadModel
import com.download.bean.DownloadParams
import com.lzy.okgo.model.Progress
import com.module.bean.AudioInfoBean
import com.module.bean.DefinitionBean
import com.module.bean.SourceBean
import com.rentarex.bean.SubTitleItemData
import com.rentarex.bean.SubTitleResult
import com.rentarex.result.AssetData
import com.rentarex.result.GetItemDataResult
import com.rentarex.result.SimpleProgramList
import com.rentarex.result.StartPlayVODResult
import com.rentarex.result.StartPlayVODResultData
import com.rentarex.result.TotalMovieListItem
import downloadstore.DownloadCenter
import g3.DownloadDatabase
import app.bridge2.AppEnvironment
import i3.HostFragment
import i3.VodDownloadView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import vod.subtitle.SubtitleLanguageAdapter
import java.net.URLEncoder

/**
 * Implements the host and callback interfaces itself, so the request presenters created below
 * report back through the overriding methods of this class.
 */
class VodDownloadPresenter(
    private val appContext: Context,
    private val view: VodDownloadView
) : HostFragment, ItemDataCallback, SubTitleCallback, PlayVODCallback {

    private val tag = VodDownloadPresenter::class.java.simpleName
    private val context = appContext
    /**
     * Supplies the storage device name shown on screen and the base path for downloaded subtitles;
     * it is created on first use.
     */
    private val downloadManager: UsbStorageManager by lazy { UsbStorageManager.getInstance2() }
    /**
     * True between onStart and onStop; updateAssetData and hideLoadingDelayed act on the view only
     * while it is set.
     */
    private var resumed = false


    private var assetData: AssetData? = null
    /**
     * Position of the current asset in sameSeasonSeriesList after applySelection sorts that list;
     * it is handed to the season list so the list can mark the current season.
     */
    private var seasonIndex = 0

    private var currentEpisode: SimpleProgramList? = null
    private var currentDefinition: DefinitionBean? = null
    private var currentSource: SourceBean? = null
    /**
     * Index of currentSource within currentDefinition's sourceList. It is also the suffix of every
     * download task id, so changing it changes which stored task each episode is matched to.
     */
    private var sourceIndex: Int = 0

    private var subtitleList: MutableList<SubTitleItemData>? = null
    private var subtitleResult: SubTitleResult? = null
    private val definitionList = ArrayList<DefinitionBean>()
    // The CDN lines of each licensed source (by its contentId), from the startPlayVOD licence.
    private val paramsMap = HashMap<String, MutableList<DownloadParams>>()

    private var lastUpdateTime: Long = -1


    private val mediaRequest by lazy { AssetDetailPresenter(this) }
    private val contentRequest by lazy { SubTitlePresenter(this) }
    private val playRequest by lazy { VodPresenter(this) }
    private val lazyHelper by lazy { SubtitleLoader() }

    /**
     * Selection mode passed to the item-data and play requests; only "0" and "1" are branched on
     * here.
     */
    private var selectType = "0"
    /**
     * Turns a startPlayVOD reply into the definitions shown to the user. Only the first episode's
     * movie list is read. Its resolutions are ordered best first, and the top one is checked
     * against device and test-mode limits. Each movie then becomes a source, and each licensed
     * movie gets its matching CDN lines. Any failed check shows a message or error code and
     * returns early.
     */
    private fun buildDefinitions(result: StartPlayVODResultData) {
        val episodeList4 = if (RxUtils.isNullOrEmptyList(result.episodeList)) {
            null
        } else {
            result.episodeList
        }

        val firstEpisode = episodeList4?.get(0)
        val resolutionList = if (RxUtils.isNullOrEmptyList(firstEpisode?.totalMovieList)) {
            null
        } else {
            result.episodeList?.get(0)?.totalMovieList
        }

        if (resolutionList == null) {
            view?.showMessage(true, context.getString(R.string.download_failed_unavailable))
            return
        }

        // Sorts in place, descending by parsed quality code: codes 2, 4, 3 come out as 4, 3, 2, so
        // index 0 holds the highest.
        if (resolutionList.size > 1) {
            (resolutionList as MutableList<TotalMovieListItem>).sortWith(Comparator { res1, res2 ->
                ResolutionMapper.parseResolutionCode(res2.quality) -
                        ResolutionMapper.parseResolutionCode(res1.quality)
            })
        }

        val resolution = resolutionList[0]
        // This check and the test-mode check below look only at the first movie of the top
        // resolution, and a match aborts the whole reply.
        if (Build.VERSION.SDK_INT < 21) {
            if (resolution.movieList?.size ?: 0 > 0 && resolution.movieList?.get(0)?.videoType == "9") {
                view?.showErrorCode("100002")
                return
            }
        }

        if (DeviceInfo.isTestMode()) {
            if (resolution.movieList?.size ?: 0 > 0 && resolution.movieList?.get(0)?.encodeFormat == "7") {
                view?.showErrorCode("100001")
                return
            }
        }

        val cdnList = AccountManager.getCdnList(AccountManager.ModuleType.VOD)
        if (cdnList == null || cdnList.isEmpty()) {
            view?.showMessage(true, context.getString(R.string.download_failed_unavailable))
            return
        }

        // Cleared only after every check has passed, so a rejected reply keeps the previous lists.
        definitionList.clear()
        paramsMap.clear()

        for (res in resolutionList) {
            val movieList = res.movieList ?: continue
            if (movieList.isEmpty()) continue

            val definitionName = res.quality ?: ""
            val sourceList = ArrayList<SourceBean>()

            for (movie in movieList) {
                // Only a null audioInfo gives the "unkown" placeholder; an empty string still
                // splits into one empty item. For "en,zh", two AudioInfoBeans are built and the
                // source is named "en,zh".
                val audioList = movie.audioInfo?.split(",")
                val audioList1 = ArrayList<AudioInfoBean>()

                var audioName = "unkown"
                if (audioList.isNullOrEmpty()) {
                    audioList1.add(AudioInfoBean(movie.contentId ?: "", definitionName, audioName))
                } else {
                    audioName = movie.audioInfo ?: audioName
                    for (audio in audioList) {
                        audioList1.add(AudioInfoBean(movie.contentId ?: "", definitionName, audio))
                    }
                }
                // Ordered by AudioInfoBean's own comparison.
                audioList1.sort()

                val hasLicense = !movie.licenseList.isNullOrEmpty()
                sourceList.add(SourceBean(movie.contentId ?: "", audioName, audioList1, hasLicense))

                if (!hasLicense) continue

                // Only the first licence is used; its media_code query parameter and its tag
                // choose the CDN lines.
                val license = movie.licenseList!![0]
                val mediaCode = QueryParser.getInstance().getQueryParam(license.license, "media_code")
                val params = ArrayList<DownloadParams>()

                // A line is kept only if its CDN entry has cdn_type "1" and the line's tag equals
                // the licence tag. If none match, an empty list is still stored, and startDownload
                // treats that source as unavailable.
                for (cdn in cdnList) {
                    if (!RxUtils.isNullOrEmptyList(cdn.url_list) && cdn.cdn_type == "1") {
                        for (url in cdn.url_list!!) {
                            if (url.tag != license.tag) continue
                            params.add(DownloadParams().apply {
                                cdn_type = cdn.cdn_type ?: ""
                                this.url = url.url ?: ""
                                media_code = mediaCode ?: ""
                                this.license = license.license ?: ""
                            })
                        }
                    }
                }
                paramsMap[movie.contentId ?: ""] = params

                // Added once per licensed source of this definition
                if (RxUtils.hasItems(sourceList)) {
                    definitionList.add(DefinitionBean(definitionName, sourceList))
                }
            }
        }

        // The first definition and its first source become the default selection; with no
        // definitions, currentDefinition becomes null and nothing is shown.
        val firstDefinition = definitionList.firstOrNull()
        currentDefinition = firstDefinition

        if (firstDefinition != null) {
            if (firstDefinition.sourceList.size > 0) {
                sourceIndex = 0
                currentSource = firstDefinition.sourceList[0]
            }

            view?.showDefinitions(firstDefinition)
        }
    }

    /**
     * Refreshes each episode's download flags from the database on the IO dispatcher, then shows
     * the list on the main thread. Task ids are contentId plus "_" plus the current sourceIndex,
     * so episode "ep7" with source 1 is looked up as "ep7_1". A stored task with status 5 counts
     * as downloaded, and any other stored task counts as downloading. With keepSelection false,
     * every episode is deselected and the first is selected with notify set, which reloads its
     * subtitles and play info.
     */
    private fun updateDownloadStates(episodes: List<SimpleProgramList>, keepSelection: Boolean) {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                for (episode in episodes) {
                    val taskId = (episode.contentId ?: "") + "_" + sourceIndex
                    val task = DownloadDatabase.getInstance().getDownloadEntity(taskId)

                    if (task == null) {
                        episode.fraction = 0f
                        episode.isDownloaded = false
                        episode.isDownloading = false
                    } else {
                        episode.fraction = task.ahData.fraction
                        episode.isDownloaded = task.ahData.status == 5
                        episode.isDownloading = !episode.isDownloaded
                    }

                    if (!keepSelection) {
                        episode.isSelected = false
                    }
                }
            }
            view.setEpisodesVisibility(View.VISIBLE, episodes)
            if (!keepSelection) {
                selectEpisode(true, episodes[0])
            }
        }
    }

    /**
     * Builds one download for the selected episode and source. The URL is the first CDN line's
     * url, a slash, the source contentId with ".mp4", and the licence URL-encoded as the license
     * query parameter. The other CDN lines travel only inside the DownloadModel.
     */
    private fun startDownload() {
        val episode = currentEpisode ?: return
        val source = currentSource ?: return
        // Unlicensed: only a source whose licence matched a VOD CDN line can be downloaded.
        val params = paramsMap[source.contentId]
        if (!source.hasLicense || params.isNullOrEmpty()) {
            view.showMessage(true, context.getString(R.string.download_failed_unavailable))
            return
        }

        // Same task key as updateDownloadStates reads back.
        val contentId = episode.contentId ?: ""
        val taskId = contentId + "_" + sourceIndex
        val seriesId = assetData?.contentId
        val fileName = "$contentId.mp4"
        // The title's folder on the device; its subtitles go to the folder's "subtitles", where the local player reads them.
        val folder = "SampleMedia/" + (seriesId ?: contentId)
        val progress = Progress()
        progress.tag = taskId
        progress.url = params[0].url + "/" + source.contentId + ".mp4?license=" + URLEncoder.encode(params[0].license, "UTF-8")
        progress.fileName = fileName
        progress.filePath = "$folder/$fileName"
        progress.extra1 = DownloadModel(assetData?.name ?: contentId, contentId, seriesId, taskId, fileName,
            folder, System.currentTimeMillis(), params[0].media_code, params)
        progress.extra2 = subtitleResult
        // Subtitles are fetched now, alongside the video, into the device path joined with the
        // folder; nothing is fetched if no subtitles were loaded.
        subtitleList?.let { lazyHelper.downloadSubtitles(context, contentId, it, Pair(true, downloadManager.getDevicePath() + "/" + folder)) }

        val task = DownloadTask(progress)
        // The task is registered under its id before it starts. The episode flag is set at once,
        // so a second click is refused as a repeat.
        ContainerPool.getInstance().items[taskId] = task
        episode.isDownloading = true
        // beforeStart, start and afterStart run in that order on a background coroutine, off the
        // click handler's thread.
        GlobalScope.launch {
            DownloadManager.getInstance().beforeStart()
            task.start()
            DownloadManager.getInstance().afterStart()
        }
    }

    /**
     * With selectType "0" and more than one episode or season, sets up the season selector and
     * episode list and returns. Otherwise it hides both, and with selectType "1" and exactly one
     * episode it selects that episode directly.
     */
    private fun applySelection(detail: AssetData) {
        if (selectType == "0") {
            val episodeCount = detail.simpleProgramList?.size ?: 0
            val seasonCount = detail.sameSeasonSeriesList?.size ?: 0

            if (episodeCount > 1 || seasonCount > 1) {
                if ((detail.sameSeasonSeriesList?.size ?: 0) >= 1) {
                    // The comparator's arguments are swapped, so seasons are ordered by
                    // seasonNumber descending: 1, 2, 3 becomes 3, 2, 1, and seasonIndex refers to
                    // that order.
                    detail.sameSeasonSeriesList!!.sortWith(Comparator { it2, it1 -> it1!!.seasonNumber - it2!!.seasonNumber })

                    detail.sameSeasonSeriesList?.forEachIndexed { i, s ->
                        if (detail.contentId == s.contentId) {
                            seasonIndex = i
                            view.setSeason(s.seasonNumber)
                        }
                    }
                } else {
                    view.hideSeasonSelector()
                }

                val episodes = detail.simpleProgramList

                // With a single episode but several seasons, the list is hidden and no episode is
                // selected here.
                if ((episodes?.size ?: 0) > 1) {
                    updateDownloadStates(detail.simpleProgramList!!, false)
                    view.showEpisodes()
                } else {
                    view.setEpisodesVisibility(View.GONE, null)
                }
                return
            }
        }

        view.hideSeasonSelector()
        view.setEpisodesVisibility(View.GONE, null)

        if (selectType == "1" && (detail.simpleProgramList?.size ?: 0) == 1) {
            selectEpisode(true, detail.simpleProgramList!![0])
        }
    }

    /**
     * Moves the first subtitle whose language code is contained in the stored subtitle preference
     * to the front, and resets the adapter's selection to index 0 so that entry becomes the
     * default. The preference falls back to the app's default language. A null language compares
     * as an empty string, which every preference contains.
     */
    private fun sortSubtitlesByLanguage(subtitles: MutableList<SubTitleItemData>?, languageCode: String?) {
        if (subtitles == null || subtitles.size <= 0) {
            return
        }

        SubtitleLanguageAdapter.setSelectedIndex(0)

        val preferredLanguage = PreferenceStore.getDefault().getPreference(
            "key_setting_subtitle",
            AppEnvironment.getInstance().defaultLanguage
        ) as String
        var preferredSubtitle: SubTitleItemData? = null

        for (subtitle in subtitles) {
            if (preferredLanguage.contains(subtitle.language ?: "", false)) {
                preferredSubtitle = subtitle
                break
            }
        }

        if (preferredSubtitle != null) {
            subtitles.remove(preferredSubtitle)
            subtitles.add(0, preferredSubtitle)
        }
    }

    /**
     * Marks the screen resumed first, so the asset data reapplied by refreshAssetData reaches the
     * view.
     */
    override fun onStart() {
        resumed = true
        showDownloadTask()
        registerDownloadListeners()
        refreshAssetData()
    }

    override fun onSubTitleFailed(errCode: String) {
        view.showLoading(false)
    }

    override fun onItemData(itemDataResult: GetItemDataResult) {
        view.showLoading(false)

        // A reply without asset data only hides the loading indicator.
        val assetData = itemDataResult.data.assetData
        if (assetData != null) {
            updateAssetData(assetData, selectType)
        }
    }

    /**
     * notify forces a reload even when the same episode is chosen again; otherwise only a
     * different episode triggers one. All per-episode state is dropped before the subtitle and
     * play-info requests, whose replies arrive in onSubTitle and onPlayVOD or their failure
     * callbacks. sourceIndex is not reset here; buildDefinitions sets it to 0.
     */
    override fun selectEpisode(notify: Boolean, simpleProgramList: SimpleProgramList) {
        if (notify || currentEpisode != simpleProgramList) {
            currentEpisode = simpleProgramList
            subtitleList = null
            subtitleResult = null
            currentDefinition = null
            currentSource = null

            view.resetPlayState()
            view.clearSubtitles()
            loadContent(currentEpisode?.contentId ?: "")
            requestPlayInfo()
        }
    }

    override fun bindLifecycle(): app.lifecycle.LifecycleTransformer? {

        return null
    }

    override fun onDownloadClick() {
        AnalyticsReporter2.INSTANCE.reportDownloadButton()
        // Checks run in order and the first match wins; only when none applies does startDownload
        // run.
        val message = when {
            // 如果没有选中任何剧集
            currentEpisode == null -> context.getString(R.string.download_select_episode_first)

            // 如果选中的剧集正在下载
            currentEpisode?.isDownloading == true -> context.getString(R.string.download_repeatedly)

            // 如果选中的剧集已下载完成
            currentEpisode?.isDownloaded == true -> context.getString(R.string.download_repeatedly)

            // 如果没有选中数据源
            currentSource == null -> context.getString(R.string.download_select_audio_first)

            else -> ""
        }

        if (message.isNotEmpty()) {
            view.showMessage(true, message)
        } else {
            startDownload()
        }
    }

    override fun showSeasons() {
        this.assetData?.let {
            view.showSeasonList(this.assetData!!.sameSeasonSeriesList!!, seasonIndex)
        }
    }

    override fun onSubTitle(result: SubTitleResult, programId: String) {
        view.showLoading(false)

        // Replies for an episode other than the current one are dropped, so a late answer after a
        // switch cannot overwrite the new episode's subtitles. An empty reply leaves subtitleList
        // null, and the download then fetches no subtitles.
        if (programId == currentEpisode?.contentId) {
            if ((result.data?.size ?: 0) > 0) {
                // Reorders result.data in place, so subtitleList and subtitleResult both hold the
                // sorted order and the label text starts with the preferred language.
                sortSubtitlesByLanguage(result.data as MutableList<SubTitleItemData>?, programId)
                val languageText = StringBuilder()
                result.data?.let { data ->
                    for (item in data) {
                        languageText.append(DensityUtil.getLanguageName(item.language ?: "")).append("  ")
                    }
                }
                view.showSubtitles(languageText.toString())
                subtitleList = result.data as MutableList<SubTitleItemData>?
                subtitleResult = result
            }
        }
    }

    override fun onPlayVOD(result: StartPlayVODResult, episodeIndex: Int) {
        view.showLoading(false)
        // The reply's definitions replace the previous ones and set the default definition and
        // source.
        buildDefinitions(result.data)
    }

    override fun onPlayVODFailed(errCode: String, position: Int) {
        view.showLoading(false)
        view.showErrorCode(errCode)
    }

    /**
     * Clears the message three seconds later, but only if the screen is still between onStart and
     * onStop.
     */
    override fun hideLoadingDelayed() {
        GlobalScope.launch(Dispatchers.Main) {
            delay(3000L)
            if (resumed) {
                view.showMessage(false, "")
            }
        }
    }

    fun loadContent(programId: String) {
        view.showLoading(true)
        contentRequest.loadSubTitle(programId)
    }

    /**
     * Stores the asset and mode even while stopped; the view is updated now only if resumed,
     * otherwise on the next onStart through refreshAssetData.
     */
    override fun updateAssetData(detail: AssetData, type: String) {
        this@VodDownloadPresenter.assetData = detail
        this@VodDownloadPresenter.selectType = type

        if (resumed) {
            applySelection(detail)
        }
    }

    /**
     * Syncs the download database with the download center's task list on the IO dispatcher before
     * reapplying the asset, so the flags read by updateDownloadStates reflect current tasks.
     */
    fun refreshAssetData() {
        GlobalScope.launch(Dispatchers.Main) {
            withContext(Dispatchers.IO) {
                DownloadDatabase.syncDownloads(DownloadCenter.getInstance().tasks)
            }

            assetData?.let {
                updateAssetData(it, selectType)
            }
        }
    }

    fun showDownloadTask() {
        if (downloadManager.hasDevices()) {
            view.showDevice(downloadManager.getFirstDevice()?.name ?: "")
        } else {
            view.hideDevice()
        }
    }

    /**
     * Requests the startPlayVOD licence for the current episode only for a logged-in user with the
     * VOD module; in mode "0", the asset's own contentId is passed as well.
     */
    fun requestPlayInfo() {

        if (AccountManager.getCurrentUser() != null && AccountManager.hasModule(AccountManager.ModuleType.VOD)) {
            view.showLoading(true)

            val indexList = if (selectType == "0") {
                assetData?.contentId
            } else {
                null
            }

            playRequest.startVod(-1, currentEpisode?.contentId ?: "", indexList, "1", 0, null, null)
        } else {
            view.showMessage(true, context.getString(R.string.download_failed_unavailable))
        }
    }

    /**
     * The reply arrives in onItemData or onItemDataFailed.
     */
    override fun loadPlayInfo(contentId: String) {


        view.showLoading(true)
        mediaRequest.loadItemData(contentId, selectType, "0")
    }

    /**
     * Out-of-range indexes are ignored. Because task ids end in sourceIndex, the episode flags are
     * re-read with the selection kept.
     */
    override fun onSourceSelected(index: Int) {
        currentDefinition?.let { definition ->
            if (index < definition.sourceList.size) {
                sourceIndex = index
                currentSource = definition.sourceList[index]

                val track = assetData
                if (track != null) {
                    val episodes = track.simpleProgramList
                    if (episodes != null && episodes.size > 1) {
                        updateDownloadStates(episodes, true)
                    }
                }
            }
        }
    }

    /**
     * Mount changes show or hide the device name, and the pending action reports device removal to
     * the view; onStop clears both.
     */
    fun registerDownloadListeners() {
        UsbStorageManager.getInstance2().setCallback { mounted, name, path ->
            if (mounted) {
                view.showDevice(name)
            } else {
                view.hideDevice()
            }
        }

        UsbStorageManager.getInstance2().setPendingAction {
            view.onDeviceRemoved()
        }
    }

    override fun onStop() {
        resumed = false
        unregisterDownloadListeners()
    }

    override fun onItemDataFailed(errCode: String) {
        view.showLoading(false)
        view.showErrorCode(errCode)
    }

    fun unregisterDownloadListeners() {
        UsbStorageManager.getInstance2().setCallback(null)
        UsbStorageManager.getInstance2().setPendingAction(null)
    }
}
