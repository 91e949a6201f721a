/*
 * Handles a finished source list load. Returned media join validMediaList; if that list is still
 * empty, no-source handling runs and isLock is cleared. Otherwise it records the episode for the
 * current quality and picks a contentId from mediaList by quality, audio language and saved source
 * index. It then shows a Program and applies subtitles.
 */
package vod.playback

import com.module.view.MFInfoBar
import com.rentarex.result.TotalMovieListItem
import com.titan.ranger.bean.Media
import com.titan.ranger.bean.Program
import com.dalmenia.entity.RangerPlayTag
import com.prinolix.R
import app.ui.ConfigManager
import app.ui.DeviceUtils

internal class SourceListLoadCallback(
    private val validMediaList: ArrayList<Media>,
    private val totalMovieList: TotalMovieListItem?,
    private val fragment: VodPlayFragment,
    private val mediaList: ArrayList<Media>,
    private val extra: String?,
) {
    /**
     * validMediaList is the list passed to the constructor and is mutated here, so additions
     * persist across calls on this instance.
     */
    fun onSourcesLoaded(media: ArrayList<Media>) {
        // 合并刚剔除的异常資源
        if (media.isNotEmpty()) {
            validMediaList.addAll(media)
        }
        if (validMediaList.isEmpty()) {
            // A present item with a null movieList fails playback; a null item, or one with a
            // list, gets the toast.
            if (totalMovieList != null) {
                if (totalMovieList.movieList == null) {
                    fragment.subtitleOn = false
                    (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(9)
                    fragment.onPlayFailed()
                } else {
                    fragment.subtitleOn = true
                    DeviceUtils.showToastThrottled(
                        fragment.context,
                        fragment.getString(
                            R.string.vod_play_no_source_available,
                            ConfigManager.getSafeCustomerEmail(),
                        ),
                    )
                    (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(-2)
                }
            } else {
                fragment.subtitleOn = true
                DeviceUtils.showToastThrottled(
                    fragment.context,
                    fragment.getString(
                        R.string.vod_play_no_source_available,
                        ConfigManager.getSafeCustomerEmail(),
                    ),
                )
                (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(-2)
            }
            // Every empty outcome clears isLock and turns autoplay and fullscreen back on before
            // returning.
            fragment.isLock = false
            fragment.setAutoPlay2(true)
            fragment.setFullScreen2(true)
            return
        }
        fragment.setAutoPlay2(true)
        fragment.setFullScreen2(true)
        val iterator2 = fragment.episodeList.size
        // Keeps the first episode that matches the current quality: qualities 480, 720, 1080 with
        // 720 current give pendingStartPosition 1. With no match the field is left unchanged.
        for (i in 0 until iterator2) {
            val episode = fragment.episodeList[i]
            if (episode.quality == fragment.currentQuality.qualityValue) {
                fragment.pendingStartPosition = i
                break
            }
        }
        // Requires definitionIndex to lie inside episodeList and mediaList to be non-empty,
        // because the first entry's name seeds contentId.
        val episodeItem = fragment.episodeList[fragment.definitionIndex]
        fragment.handleDefinition(episodeItem)

        // 上次選擇
        val selectSource = episodeItem.getSelectSource()
        // 默认选择 contentId
        var contentId = mediaList[0].getName()
        // 当前清晰度所有选择
        val currentIds = mediaList.filter {
            it.getQuality() == fragment.currentQuality.qualityValue
        }
        // 選中語言的所有选择
        var selectIds = mediaList.filter {
            it.lang.contains(selectSource.getSelectAduio()?.language ?: "")
        }
        // 有當前清晰度時只在其中找選中語言
        if (currentIds.isNotEmpty()) {
            // Example: with A 720 en, B 1080 en, C 1080 fr, current quality 1080 and audio fr,
            // currentIds is B and C, so C becomes contentId. With no 1080 media the whole list is
            // searched instead.
            selectIds = currentIds.filter {
                it.lang.contains(selectSource.getSelectAduio()?.language ?: "")
            }
        }
        if (selectIds.isNotEmpty()) {
            contentId = selectIds.first().getName()
        }
        // 上次播放的影片
        episodeItem.let {
            // A saved selectSourceIndex inside sourceList overrides the language pick; an index
            // outside it leaves contentId unchanged.
            it.sourceList.forEachIndexed { index, sourceItem ->
                if (episodeItem.selectSourceIndex == index) {
                    contentId = sourceItem.contentId
                }
            }
        }
        fragment.isLock = true
        fragment.subtitleOn = true

        // Built with a start of 0 and the full mediaList, not validMediaList.
        var program = Program(
            fragment.linkId, RangerPlayTag.VOD.value,
            extra ?: "",
            fragment.assetData?.simpleProgramList?.size.toString(),
            fragment.assetTitle, "user", mediaList, contentId, 0L
        )
        if (fragment.qualityTipShown) {
            fragment.hideQualityTip()
        }
        fragment.showProgramInfo(program)
        fragment.applySubtitlesFor(fragment.episodeList2, fragment.linkId)
        fragment.W3()
    }
}
