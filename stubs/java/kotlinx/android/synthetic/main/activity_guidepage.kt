// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_guidepage.
package kotlinx.android.synthetic.main.activity_guidepage

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.magis.tioNel.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Looks up the view on every read; the plugin caches it.
 */
val Activity.mGuideViewPager: ViewPager get() = v(R.id.mGuideViewPager)
