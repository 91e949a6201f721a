/*
 * Sets SELECTED_POSITION to 3 on the given Intent; putExtra returns the receiver, so the same
 * Intent comes back for chaining.
 */
package com.main.ui.activity

import android.content.Intent

object MineCenterTypeThreeIntent : (Intent) -> Intent {
    fun putMineCenterTypeThree(intent: Intent): Intent {
        return intent.putExtra("SELECTED_POSITION", 3)
    }

    override operator fun invoke(param: Intent): Intent {
        return putMineCenterTypeThree(param)
    }
}
