/*
 * Reacts to a definition pick: for a new position it calls o9 on any playInfoProvider, sets the
 * info bar to status 0 and switches the fragment to that qualityList entry.
 */
package vod.playback

import app.vod.home.QualityAdapter
import com.module.view.MFInfoBar
import com.prinolix.R

internal class DefinitionSwitchCallback(
    private val adapter: QualityAdapter,
    private val fragment: VodPlayFragment,
) {
    fun onDefinitionSelected(position: Int) {
        if (adapter.getSelectedPosition() != position) {
            val provider = fragment.playInfoProvider
            if (provider != null) {
                provider.o9()
            }
            (fragment.findChildView(R.id.mInfoBar) as MFInfoBar).setStatus(0)
            fragment.switchDefinition(fragment.qualityList, position)
        }
    }
}
