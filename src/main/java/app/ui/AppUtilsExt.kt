/*
 * Kotlin extension forms whose default arguments match the Java mask defaults, so
 * grid.setupTouchList() gives focus on touch, no search and no callback.
 */
package app.ui

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

/** Extension forms of AppUtils.setupTouchList for Kotlin callers. */
fun RecyclerView.setupTouchList(focusOnTouch: Boolean = true, addSearch: Boolean = false, onTouch: ((MotionEvent) -> Unit)? = null) {
    AppUtils.setupTouchList(this, focusOnTouch, addSearch, onTouch)
}

fun RecyclerView.configureGrid(focusOnTouch: Boolean = true, addSearch: Boolean = false, onTouch: ((MotionEvent) -> Unit)? = null) {
    AppUtils.setupTouchList(this, focusOnTouch, addSearch, onTouch)
}
