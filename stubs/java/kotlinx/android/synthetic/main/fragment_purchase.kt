// Stands in for the Kotlin Android Extensions synthetic properties of layout fragment_purchase.
package kotlinx.android.synthetic.main.fragment_purchase

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.R
import com.open.leanback.widget.HorizontalGridView

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Every read runs findViewById on the fragment's view again, while the plugin keeps each found
 * view in a per-fragment cache.
 */
val Fragment.ivWhatsAppLogo1: ImageView get() = v(R.id.ivWhatsAppLogo1)
val Fragment.mAlBindTip: View get() = v(R.id.mAlBindTip)
val Fragment.mAlPurChase: View get() = v(R.id.mAlPurChase)
val Fragment.mBtnBind: View get() = v(R.id.mBtnBind)
val Fragment.mGridTab: HorizontalGridView get() = v(R.id.mGridTab)
val Fragment.mImgQrCode: ImageView get() = v(R.id.mImgQrCode)
val Fragment.mLayoutTips1: View get() = v(R.id.mLayoutTips1)
val Fragment.mLoadingView: View get() = v(R.id.mLoadingView)
val Fragment.mRecyclerView: RecyclerView get() = v(R.id.mRecyclerView)
val Fragment.mRootView: View get() = v(R.id.mRootView)
val Fragment.mTextSanTip: TextView get() = v(R.id.mTextSanTip)
val Fragment.mTvBindTips: TextView get() = v(R.id.mTvBindTips)
val Fragment.mTvContactWhatsApp1: View get() = v(R.id.mTvContactWhatsApp1)
val Fragment.mTvTips2: View get() = v(R.id.mTvTips2)
val Fragment.mTvWhatsApp1: TextView get() = v(R.id.mTvWhatsApp1)
val Fragment.mTvWhatsApp1Time: TextView get() = v(R.id.mTvWhatsApp1Time)
