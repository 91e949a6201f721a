// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_order_history.
package kotlinx.android.synthetic.main.fragment_order_history

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Every read searches the fragment's view again; the plugin caches found views per fragment.
 */
val Fragment.mIvNoRecords: View get() = v(R.id.mIvNoRecords)
val Fragment.mListView: RecyclerView get() = v(R.id.mListView)
val Fragment.mLoadingView: View get() = v(R.id.mLoadingView)
val Fragment.mRootLayout: ViewGroup get() = v(R.id.mRootLayout)
val Fragment.mTextNoRecords: TextView get() = v(R.id.mTextNoRecords)
val Fragment.recyclerView: RecyclerView get() = v(R.id.recyclerView)
val Fragment.text_order_history_num: TextView get() = v(R.id.text_order_history_num)
