// Stands in for the Kotlin Android Extensions synthetic properties of layout act_match_detail.
package kotlinx.android.synthetic.main.act_match_detail

import android.app.Activity
import android.view.View
import android.view.ViewStub
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import com.live.R
import com.live.view.MatchNavBar
import com.module.view.LoadingView
import com.widget.custom.CustomViewPager

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Activity.v(id: Int): T = findViewById<View>(id) as T

/**
 * Each read calls findViewById again, whereas the plugin's activity properties keep the found view
 * in a per-activity cache after the first lookup.
 */
val Activity.loading: LoadingView get() = v(R.id.loading)
val Activity.mBtnFullscreen: View get() = v(R.id.mBtnFullscreen)
val Activity.mBtnSubscrbe: View get() = v(R.id.mBtnSubscrbe)
val Activity.mCountDownPanel: View get() = v(R.id.mCountDownPanel)
val Activity.mIvHomeTeam: ImageView get() = v(R.id.mIvHomeTeam)
val Activity.mIvSubscribe: ImageView get() = v(R.id.mIvSubscribe)
val Activity.mIvVisitTeam: ImageView get() = v(R.id.mIvVisitTeam)
val Activity.mMatchInfoPanel: View get() = v(R.id.mMatchInfoPanel)
val Activity.mMatchMenuPanel: View get() = v(R.id.mMatchMenuPanel)
val Activity.mMatchNavBar: MatchNavBar get() = v(R.id.mMatchNavBar)
val Activity.mNavigationPanel: View get() = v(R.id.mNavigationPanel)
val Activity.mPlayerFocusView: View get() = v(R.id.mPlayerFocusView)
val Activity.mPlayerPanel: View get() = v(R.id.mPlayerPanel)
val Activity.mRootView: FrameLayout get() = v(R.id.mRootView)
val Activity.mStubMatchLoading: ViewStub get() = v(R.id.mStubMatchLoading)
val Activity.mStubMatchNavigation: ViewStub get() = v(R.id.mStubMatchNavigation)
val Activity.mStubMatchStatus: ViewStub get() = v(R.id.mStubMatchStatus)
val Activity.mTvDate: TextView get() = v(R.id.mTvDate)
val Activity.mTvDayFirst: TextView get() = v(R.id.mTvDayFirst)
val Activity.mTvDaySecond: TextView get() = v(R.id.mTvDaySecond)
val Activity.mTvFinished: TextView get() = v(R.id.mTvFinished)
val Activity.mTvHomeTeam: TextView get() = v(R.id.mTvHomeTeam)
val Activity.mTvHourFirst: TextView get() = v(R.id.mTvHourFirst)
val Activity.mTvHourSecond: TextView get() = v(R.id.mTvHourSecond)
val Activity.mTvMatchName: TextView get() = v(R.id.mTvMatchName)
val Activity.mTvMinuteFirst: TextView get() = v(R.id.mTvMinuteFirst)
val Activity.mTvMinuteSecond: TextView get() = v(R.id.mTvMinuteSecond)
val Activity.mTvScore: TextView get() = v(R.id.mTvScore)
val Activity.mTvStatus: TextView get() = v(R.id.mTvStatus)
val Activity.mTvUntilMatchBegin: TextView get() = v(R.id.mTvUntilMatchBegin)
val Activity.mTvVisitTeam: TextView get() = v(R.id.mTvVisitTeam)
val Activity.mVpNav: CustomViewPager get() = v(R.id.mVpNav)
