// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_home_live.
package kotlinx.android.synthetic.main.fragment_home_live

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.live.R
import com.widget.custom.MemoryListView

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Every read searches the fragment's view again; the plugin caches each found view per fragment.
 */
val Fragment.mFlMainLive: View get() = v(R.id.mFlMainLive)
val Fragment.mFocusBorderView: View get() = v(R.id.mFocusBorderView)
val Fragment.mIvAllColumn: View get() = v(R.id.mIvAllColumn)
val Fragment.mIvFav: View get() = v(R.id.mIvFav)
val Fragment.mIvFullScreen: View get() = v(R.id.mIvFullScreen)
val Fragment.mIvSearch: View get() = v(R.id.mIvSearch)
val Fragment.mLlBottomInfo: View get() = v(R.id.mLlBottomInfo)
val Fragment.mLlFastBtn: View get() = v(R.id.mLlFastBtn)
val Fragment.mLvChannelList: MemoryListView get() = v(R.id.mLvChannelList)
val Fragment.mTvChannel: TextView get() = v(R.id.mTvChannel)
