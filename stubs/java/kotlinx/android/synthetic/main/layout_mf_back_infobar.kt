// Stands in for the Kotlin Android Extensions synthetic properties of layout layout_mf_back_infobar.
package kotlinx.android.synthetic.main.layout_mf_back_infobar.view

import android.view.View
import android.widget.ImageView
import android.widget.SeekBar
import android.widget.TextView
import com.live.R
import com.module.playsetting.view.PlaySettingView

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> View.v(id: Int): T = findViewById<View>(id) as T

val View.ivLive: View get() = v(R.id.ivLive)
val View.mIvArrowDown: View get() = v(R.id.mIvArrowDown)
val View.mIvBackState: View get() = v(R.id.mIvBackState)
val View.mIvLoading: View get() = v(R.id.mIvLoading)
val View.mIvMenu: View get() = v(R.id.mIvMenu)
val View.mIvPlayStatus: ImageView get() = v(R.id.mIvPlayStatus)
val View.mIvPoster: ImageView get() = v(R.id.mIvPoster)
val View.mLlNetStatus: View get() = v(R.id.mLlNetStatus)
val View.mNextPlayInfo: TextView get() = v(R.id.mNextPlayInfo)
val View.mNowPlayInfo: TextView get() = v(R.id.mNowPlayInfo)
val View.mPlaySettingView: PlaySettingView get() = v(R.id.mPlaySettingView)
val View.mRlInfoBar: View get() = v(R.id.mRlInfoBar)
val View.mSeekBar: SeekBar get() = v(R.id.mSeekBar)
val View.mTvBackTag: View get() = v(R.id.mTvBackTag)
val View.mTvCurrentTime: TextView get() = v(R.id.mTvCurrentTime)
val View.mTvIndex: TextView get() = v(R.id.mTvIndex)
val View.mTvLoadingSpeed: View get() = v(R.id.mTvLoadingSpeed)
val View.mTvName: TextView get() = v(R.id.mTvName)
val View.mTvPlayNotice: TextView get() = v(R.id.mTvPlayNotice)
val View.mTvPlayStatus: TextView get() = v(R.id.mTvPlayStatus)
val View.mTvQuality: TextView get() = v(R.id.mTvQuality)
val View.mTvRatio: TextView get() = v(R.id.mTvRatio)
val View.mTvSwitchPlayerStatus: TextView get() = v(R.id.mTvSwitchPlayerStatus)
val View.mTvTotalTime: TextView get() = v(R.id.mTvTotalTime)
val View.tvChannelList: View get() = v(R.id.tvChannelList)
val View.tvLive: View get() = v(R.id.tvLive)
