// Stands in for the Kotlin Android Extensions synthetic properties of layout frag_match_rank.
package kotlinx.android.synthetic.main.frag_match_rank

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.live.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Found again on every read; the plugin caches views per fragment.
 */
val Fragment.mAflContent: View get() = v(R.id.mAflContent)
val Fragment.mAllNoData: View get() = v(R.id.mAllNoData)
val Fragment.mLoading: View get() = v(R.id.mLoading)
val Fragment.mMatchDesc: View get() = v(R.id.mMatchDesc)
val Fragment.mRvRank: RecyclerView get() = v(R.id.mRvRank)
