/*
 * Handles a finished source list load. Returned media join validMediaList; if that list is still
 * empty, a no-source outcome runs without changing subtitleOn, and isLock is cleared. Otherwise it
 * notes the current-quality episode and picks contentId by audio language over all of mediaList.
 * It then builds a Program that is parked while an ad view exists, or started directly.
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

internal class SourceListLoadFallbackCallback(
    private val validMediaList: ArrayList<Media>,
    private val totalMovieList: TotalMovieListItem?,
    private val fragment: VodPlayFragment,
    private val mediaList: ArrayList<Media>,
    private val extra: String?,
) {
    fun onSourcesLoadedFallback(media: ArrayList<Media>) {
        // Adds to the constructor's validMediaList, so additions persist across calls on this
        // instance.
        if (media.isNotEmpty()) {
            validMediaList.addAll(media)
        }
        if (validMediaList.isEmpty()) {
            if (totalMovieList != null) {
                // Only a present item with a null movieList reports failure with status 9; all
                // other cases show the toast and set status -2.
                if (totalMovieList.movieList == null) {
                    (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(9)
                    fragment.onPlayFailed()
                } else {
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
                DeviceUtils.showToastThrottled(
                    fragment.context,
                    fragment.getString(
                        R.string.vod_play_no_source_available,
                        ConfigManager.getSafeCustomerEmail(),
                    ),
                )
                (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(-2)
            }
            // Each empty outcome clears isLock and re-enables autoplay and fullscreen before
            // returning.
            fragment.isLock = false
            fragment.setAutoPlay2(true)
            fragment.setFullScreen2(true)
            return
        }
        fragment.setAutoPlay2(true)
        fragment.setFullScreen2(true)
        val episodeCount = fragment.episodeList.size
        // pendingStartPosition gets the first episode index whose quality matches; with no match
        // it keeps its previous value.
        for (i in 0 until episodeCount) {
            val episode = fragment.episodeList[i]
            if (episode.quality == fragment.currentQuality.qualityValue) {
                fragment.pendingStartPosition = i
                break
            }
        }
        // Requires definitionIndex to lie inside episodeList and mediaList to be non-empty, since
        // the first entry's name is the default contentId.
        val episodeItem = fragment.episodeList[fragment.definitionIndex]
        fragment.handleDefinition(episodeItem)
        val selectSource = episodeItem.getSelectSource()
        var contentId = mediaList[0].getName()
        val currentQualityList = ArrayList<Media>()
        // Quality is not considered here: with A 720 en, B 1080 fr and audio fr, contentId becomes
        // B whatever the current quality.
        mediaList.forEach {
            if (it.lang.contains(selectSource.getSelectAduio()?.language ?: "")) {
                currentQualityList.add(it)
            }
        }
        if (currentQualityList.isNotEmpty()) {
            contentId = currentQualityList[0].getName()
        }
        // The selected episode's source at selectSourceIndex overrides the language pick.
        episodeItem.let {
            it.sourceList.forEachIndexed { index, sourceItem ->
                if (episodeItem.selectSourceIndex == index) {
                    contentId = sourceItem.contentId
                }
            }
        }
        fragment.isLock = true
        fragment.subtitleOn = true

        var program = Program(
            fragment.linkId, RangerPlayTag.VOD.value,
            extra ?: "",
            fragment.assetData?.simpleProgramList?.size.toString(),
            fragment.assetTitle, "user", mediaList, contentId, 0L
        )
        // With an ad view present the program is only stored in currentProgram and keeps its start
        // of 0. Otherwise it gets startPosition and starts, and subtitles and W3 follow.
        if (fragment.adView != null) {
            fragment.visibleState = true
            fragment.currentProgram = program
        } else {
            program.start = fragment.startPosition
            fragment.startProgram(program)
            fragment.applySubtitlesFor(fragment.episodeList2, fragment.linkId)
            fragment.W3()
        }
    }
}
