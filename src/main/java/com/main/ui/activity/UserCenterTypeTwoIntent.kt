/*
 * Writes SELECTED_POSITION = 2 into the given Intent and returns that same instance for further
 * chaining.
 */
package com.main.ui.activity

import android.content.Intent

object UserCenterTypeTwoIntent : (Intent) -> Intent {
    fun putUserCenterTypeTwo(intent: Intent): Intent {
        return intent.putExtra("SELECTED_POSITION", 2)
    }

    override operator fun invoke(param: Intent): Intent {
        return putUserCenterTypeTwo(param)
    }
}
