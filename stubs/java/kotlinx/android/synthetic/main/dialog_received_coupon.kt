// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_received_coupon.
package kotlinx.android.synthetic.main.dialog_received_coupon

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.brivotra.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Fragment.v(id: Int): T = view?.findViewById<View>(id) as T

/**
 * Found every read; the plugin caches per fragment.
 */
val Fragment.mDialogRv: RecyclerView get() = v(R.id.mDialogRv)
