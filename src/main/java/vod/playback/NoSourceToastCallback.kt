/*
 * Handles a missing source unconditionally: it turns subtitles on, shows the throttled no-source
 * toast filled with ConfigManager's customer email, and sets the info bar to status -2.
 */
package vod.playback

import android.content.Context
import app.ui.ConfigManager
import app.ui.DeviceUtils
import com.module.view.MFInfoBar
import com.prinolix.R

internal class NoSourceToastCallback(
    private val fragment: VodPlayFragment,
) {
    fun showNoSourceToast(context: Context) {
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
