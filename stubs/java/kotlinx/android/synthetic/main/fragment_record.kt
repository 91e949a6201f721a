// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_record.
package kotlinx.android.synthetic.main.fragment_record

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.brivotra.R
import com.open.leanback.widget.VerticalGridView

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Every read searches the fragment's view again; the plugin caches found views per fragment.
 */
val Fragment.mDeleteImg: ImageView get() = v(R.id.mDeleteImg)
val Fragment.mDeleteLayout: View get() = v(R.id.mDeleteLayout)
val Fragment.mEditImg: ImageView get() = v(R.id.mEditImg)
val Fragment.mEditLayout: View get() = v(R.id.mEditLayout)
val Fragment.mGridView: VerticalGridView get() = v(R.id.mGridView)
val Fragment.mLoadingView: View get() = v(R.id.mLoadingView)
val Fragment.mTextNoRecords: TextView get() = v(R.id.mTextNoRecords)
val Fragment.mTitleLayout: View get() = v(R.id.mTitleLayout)
val Fragment.mTotalText: TextView get() = v(R.id.mTotalText)
