// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_float_web.
package kotlinx.android.synthetic.main.dialog_float_web

import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.module.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Found again on every read; the plugin caches views per fragment.
 */
val Fragment.mIvClose: View get() = v(R.id.mIvClose)
val Fragment.mLoadingView: View get() = v(R.id.mLoadingView)
val Fragment.mTvWebTitle: TextView get() = v(R.id.mTvWebTitle)
val Fragment.mWvCommon: WebView get() = v(R.id.mWvCommon)
