// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_kidscategory.
package kotlinx.android.synthetic.main.activity_kidscategory

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.open.leanback.widget.VerticalGridView
import com.prinolix.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Each read calls findViewById again, while the plugin's activity properties cache views after the
 * first lookup.
 */
val Activity.llContent: View get() = v(R.id.llContent)
val Activity.mGridCategory: RecyclerView get() = v(R.id.mGridCategory)
val Activity.mGridProgram: VerticalGridView get() = v(R.id.mGridProgram)
val Activity.mLlFilterFocus: View get() = v(R.id.mLlFilterFocus)
val Activity.mLlSearchFocus: View get() = v(R.id.mLlSearchFocus)
val Activity.mLoadingView: View get() = v(R.id.mLoadingView)
val Activity.mTextInputNumber: TextView get() = v(R.id.mTextInputNumber)
val Activity.mTextPage: TextView get() = v(R.id.mTextPage)
val Activity.mTextTitle: TextView get() = v(R.id.mTextTitle)
val Activity.tvFilter: TextView get() = v(R.id.tvFilter)
val Activity.tvSearch: TextView get() = v(R.id.tvSearch)
