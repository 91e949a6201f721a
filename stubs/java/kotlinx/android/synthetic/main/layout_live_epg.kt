// Stands in for the Kotlin Android Extensions synthetic properties of layout layout_live_epg.
package kotlinx.android.synthetic.main.layout_live_epg

import android.view.View
import android.widget.TextView
import com.live.R
import com.widget.custom.MemoryListView

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> View.v(id: Int): T = findViewById<View>(id) as T

/**
 * The plugin offers View-receiver properties only in the .view package; here they sit outside it.
 */
val View.llEpgDes: View get() = v(R.id.llEpgDes)
val View.mIvDown: View get() = v(R.id.mIvDown)
val View.mIvUp: View get() = v(R.id.mIvUp)
val View.mMlvDate: MemoryListView get() = v(R.id.mMlvDate)
val View.mMlvEpg: MemoryListView get() = v(R.id.mMlvEpg)
val View.mTvChannel: TextView get() = v(R.id.mTvChannel)
val View.mTvLoading: TextView get() = v(R.id.mTvLoading)
val View.tvEpgDate: TextView get() = v(R.id.tvEpgDate)
val View.tvEpgDes: TextView get() = v(R.id.tvEpgDes)
val View.tvEpgTitle: TextView get() = v(R.id.tvEpgTitle)
