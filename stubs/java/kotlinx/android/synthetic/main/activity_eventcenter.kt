// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_eventcenter.
package kotlinx.android.synthetic.main.activity_eventcenter

import android.app.Activity
import android.view.View
import android.webkit.WebView
import com.brivotra.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Each read calls findViewById again; the plugin caches found views per activity.
 */
val Activity.mLayoutFail: View get() = v(R.id.mLayoutFail)
val Activity.mLoadingView: View get() = v(R.id.mLoadingView)
val Activity.mRootView: View get() = v(R.id.mRootView)
val Activity.mWebView: WebView get() = v(R.id.mWebView)
