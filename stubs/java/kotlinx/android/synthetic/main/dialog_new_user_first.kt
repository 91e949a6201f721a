// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_new_user_first.
package kotlinx.android.synthetic.main.dialog_new_user_first

import android.view.View
import androidx.fragment.app.Fragment
import com.module.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Found again every read; the plugin caches views per fragment.
 */
val Fragment.login_with_account: View get() = v(R.id.login_with_account)
val Fragment.mLoadingView: View get() = v(R.id.mLoadingView)
val Fragment.start_to_use: View get() = v(R.id.start_to_use)
val Fragment.use_redeem_code: View get() = v(R.id.use_redeem_code)
