// Stands in for the Kotlin Android Extensions synthetic properties of layout activity_home.
package kotlinx.android.synthetic.main.activity_home

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.viewpager2.widget.ViewPager2
import com.main.R
import com.module.view.AdvertiseLayout
import com.open.leanback.widget.VerticalGridView
import com.prinolix.view.NotificationBar

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Each read calls findViewById again, while the plugin's activity properties cache views after the
 * first lookup.
 */
val Activity.adLayout: AdvertiseLayout get() = v(R.id.adLayout)
val Activity.mGridTab: VerticalGridView get() = v(R.id.mGridTab)
val Activity.mGridTabBg: View get() = v(R.id.mGridTabBg)
val Activity.mIvLogoCover: ImageView get() = v(R.id.mIvLogoCover)
val Activity.mNotificationBar: NotificationBar get() = v(R.id.mNotificationBar)
val Activity.mTextAreaFlag: TextView get() = v(R.id.mTextAreaFlag)
val Activity.mTextNotice: TextView get() = v(R.id.mTextNotice)
val Activity.mViewLogo: View get() = v(R.id.mViewLogo)
val Activity.mViewPager: ViewPager2 get() = v(R.id.mViewPager)
