// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_vodcategory.
package kotlinx.android.synthetic.main.activity_vodcategory

import android.app.Activity
import android.view.View
import android.widget.HorizontalScrollView
import android.widget.TextView
import com.open.leanback.widget.VerticalGridView
import com.prinolix.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Every read runs findViewById again, while the plugin keeps found views in a per-activity cache.
 */
val Activity.mGridCategory: VerticalGridView get() = v(R.id.mGridCategory)
val Activity.mGridProgram: VerticalGridView get() = v(R.id.mGridProgram)
val Activity.mIvArrow: View get() = v(R.id.mIvArrow)
val Activity.mLlFilter: View get() = v(R.id.mLlFilter)
val Activity.mLlSearch: View get() = v(R.id.mLlSearch)
val Activity.mLoadingView: View get() = v(R.id.mLoadingView)
val Activity.mScrollView: HorizontalScrollView get() = v(R.id.mScrollView)
val Activity.mTextInputNumber: TextView get() = v(R.id.mTextInputNumber)
val Activity.mTextPage: TextView get() = v(R.id.mTextPage)
val Activity.mTextTitle: TextView get() = v(R.id.mTextTitle)
val Activity.mTextTotal: TextView get() = v(R.id.mTextTotal)
val Activity.mVInterval: View get() = v(R.id.mVInterval)
val Activity.rlContent: View get() = v(R.id.rlContent)
