// Stands in for the Kotlin Android Extensions synthetic properties of layout act_common_web.
package kotlinx.android.synthetic.main.act_common_web

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import com.module.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Each read calls findViewById again; the plugin caches each activity's views after the first
 * lookup.
 */
val Activity.mIvClose: View get() = v(R.id.mIvClose)
val Activity.mLoadingView: View get() = v(R.id.mLoadingView)
val Activity.mTvWebTitle: TextView get() = v(R.id.mTvWebTitle)
val Activity.mWvCommon: WebView get() = v(R.id.mWvCommon)
