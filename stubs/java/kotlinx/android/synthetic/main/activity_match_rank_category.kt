// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_match_rank_category.
package kotlinx.android.synthetic.main.activity_match_rank_category

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.live.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Each read calls findViewById again; the plugin caches found views per activity.
 */
val Activity.mAllNoData: View get() = v(R.id.mAllNoData)
val Activity.mLlNoInternet: View get() = v(R.id.mLlNoInternet)
val Activity.mLoading: View get() = v(R.id.mLoading)
val Activity.mMatchDesc: View get() = v(R.id.mMatchDesc)
val Activity.mRvMatch: RecyclerView get() = v(R.id.mRvMatch)
val Activity.mRvRank: RecyclerView get() = v(R.id.mRvRank)
val Activity.mVLine: View get() = v(R.id.mVLine)
