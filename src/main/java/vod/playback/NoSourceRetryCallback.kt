/*
 * Handles a missing source. A present movie list item whose movieList is null turns subtitles off
 * and reports failure without touching the info bar. Anything else, a null item included, turns
 * subtitles on, shows the throttled no-source toast with the customer email and sets the info bar
 * to status -2.
 */
package vod.playback

import android.content.Context
import app.ui.ConfigManager
import app.ui.DeviceUtils
import com.module.view.MFInfoBar
import com.rentarex.result.TotalMovieListItem
import com.prinolix.R

internal class NoSourceRetryCallback(
    private val totalMovieList: TotalMovieListItem?,
    private val fragment: VodPlayFragment,
) {
    fun showNoSourceRetry(context: Context) {
        if (totalMovieList != null) {
            if (totalMovieList.movieList == null) {
                fragment.subtitleOn = false
                fragment.onPlayFailed()
                return
            }
        }
        fragment.subtitleOn = true
        DeviceUtils.showToastThrottled(
            fragment.context,
            context.getString(
                R.string.vod_play_no_source_available,
                ConfigManager.getSafeCustomerEmail(),
            ),
        )
        (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(-2)
    }
}
