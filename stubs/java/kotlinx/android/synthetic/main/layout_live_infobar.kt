// Stands in for the Kotlin Android Extensions synthetic properties of layout layout_live_infobar.
package kotlinx.android.synthetic.main.layout_live_infobar.view

import android.view.View
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import com.live.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> View.v(id: Int): T = findViewById<View>(id) as T

val View.mBtnFav: TextView get() = v(R.id.mBtnFav)
val View.mBtnFeedBack: TextView get() = v(R.id.mBtnFeedBack)
val View.mBtnHD: TextView get() = v(R.id.mBtnHD)
val View.mBtnLock: TextView get() = v(R.id.mBtnLock)
val View.mBtnPip: TextView get() = v(R.id.mBtnPip)
val View.mBtnPre: TextView get() = v(R.id.mBtnPre)
val View.mBtnRatio: TextView get() = v(R.id.mBtnRatio)
val View.mBtnSwitchPlayer: TextView get() = v(R.id.mBtnSwitchPlayer)
val View.mChannelName: TextView get() = v(R.id.mChannelName)
val View.mImageUHD: ImageView get() = v(R.id.mImageUHD)
val View.mInfoFav: ImageView get() = v(R.id.mInfoFav)
val View.mInfoLock: ImageView get() = v(R.id.mInfoLock)
val View.mLiveLogo: ImageView get() = v(R.id.mLiveLogo)
val View.mMenuInfo: TextView get() = v(R.id.mMenuInfo)
val View.mNextPlayInfo: TextView get() = v(R.id.mNextPlayInfo)
val View.mNowPlayInfo: TextView get() = v(R.id.mNowPlayInfo)
val View.mQualityText: TextView get() = v(R.id.mQualityText)
val View.mScaleText: TextView get() = v(R.id.mScaleText)
val View.mSeekBar: ProgressBar get() = v(R.id.mSeekBar)
val View.mTextChannelIndex: TextView get() = v(R.id.mTextChannelIndex)
val View.mTimeRanger: TextView get() = v(R.id.mTimeRanger)
val View.mTvDate: TextView get() = v(R.id.mTvDate)
val View.mTvFuncSelect: TextView get() = v(R.id.mTvFuncSelect)
