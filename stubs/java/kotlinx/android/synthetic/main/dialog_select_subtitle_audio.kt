// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_select_subtitle_audio.
package kotlinx.android.synthetic.main.dialog_select_subtitle_audio

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.prinolix.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Every read runs findViewById on the fragment's view again, while the plugin caches found views
 * per fragment.
 */
val Fragment.mBtnExit: View get() = v(R.id.mBtnExit)
val Fragment.mIvSwitch: View get() = v(R.id.mIvSwitch)
val Fragment.mLayoutAudio: View get() = v(R.id.mLayoutAudio)
val Fragment.mLayoutColor: View get() = v(R.id.mLayoutColor)
val Fragment.mLayoutLanguage: View get() = v(R.id.mLayoutLanguage)
val Fragment.mLayoutSize: View get() = v(R.id.mLayoutSize)
val Fragment.mLayoutSwitch: View get() = v(R.id.mLayoutSwitch)
val Fragment.mRvAudio: RecyclerView get() = v(R.id.mRvAudio)
val Fragment.mRvColor: RecyclerView get() = v(R.id.mRvColor)
val Fragment.mRvLanguage: RecyclerView get() = v(R.id.mRvLanguage)
val Fragment.mRvSize: RecyclerView get() = v(R.id.mRvSize)
val Fragment.mTvLanguageTitle: View get() = v(R.id.mTvLanguageTitle)
val Fragment.mTvSizeTitle: View get() = v(R.id.mTvSizeTitle)
val Fragment.mTvStyleTitle: View get() = v(R.id.mTvStyleTitle)
