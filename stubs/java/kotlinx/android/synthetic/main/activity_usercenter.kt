// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_usercenter.
package kotlinx.android.synthetic.main.activity_usercenter

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.brivotra.R
import com.open.leanback.widget.VerticalGridView

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Looked up every read; the plugin caches views per activity.
 */
val Activity.mTabRecyclerview: VerticalGridView get() = v(R.id.mTabRecyclerview)
val Activity.mViewPager: ViewPager2 get() = v(R.id.mViewPager)
