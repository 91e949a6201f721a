/*
 * Kotlin extension that replaces the view's click listener; the shared DoubleClickGuard decides on
 * each click whether action runs.
 */
package click

import android.view.View
import app.ui.DoubleClickGuard

/**
 * A click listener that ignores the second of two clicks made in quick succession.
 */
fun View.onSingleClick(action: (View) -> Unit) {
    setOnClickListener { view ->
        if (!DoubleClickGuard.INSTANCE.isDoubleClick()) {
            action(view)
        }
    }
}
