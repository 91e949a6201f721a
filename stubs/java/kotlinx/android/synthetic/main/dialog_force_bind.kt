// Stands in for the Kotlin Android Extensions synthetic properties of layout dialog_force_bind.
package kotlinx.android.synthetic.main.dialog_force_bind

import android.app.Dialog
import android.view.View
import com.module.R

// Like the plugin's platform-typed properties: no null check, so a missing view reads as null.
@Suppress("UNCHECKED_CAST")
private fun <T> Dialog.v(id: Int): T = findViewById<View>(id) as T

val Dialog.mBtnBind: View get() = v(R.id.mBtnBind)
val Dialog.mBtnLoginOther: View get() = v(R.id.mBtnLoginOther)
