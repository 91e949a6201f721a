/*
 * Handles a missing playable source in two ways. A movie list item that is present but has a null
 * movieList turns subtitles off, sets the info bar to status 9 and reports failure. Anything else,
 * a null item included, turns subtitles on, shows the throttled no-source toast with the customer
 * email and sets status -2.
 */
package vod.playback

import android.content.Context
import app.ui.ConfigManager
import app.ui.DeviceUtils
import com.module.view.MFInfoBar
import com.rentarex.result.TotalMovieListItem
import com.prinolix.R

internal class NoSourceErrorCallback(
    private val totalMovieList: TotalMovieListItem?,
    private val fragment: VodPlayFragment,
) {
    fun showNoSourceError(context: Context) {
        if (totalMovieList != null) {
            if (totalMovieList.movieList == null) {
                fragment.subtitleOn = false
                (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(9)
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
