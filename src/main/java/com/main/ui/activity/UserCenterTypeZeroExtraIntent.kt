/*
 * Writes SELECTED_POSITION = 0 into the given Intent and returns it; the result is identical to
 * that of UserCenterTypeZeroIntent.
 */
package com.main.ui.activity

import android.content.Intent

object UserCenterTypeZeroExtraIntent : (Intent) -> Intent {
    fun putUserCenterTypeZeroExtra(it: Intent): Intent {
        return it.putExtra("SELECTED_POSITION", 0)
    }

    override operator fun invoke(param: Intent): Intent {
        return putUserCenterTypeZeroExtra(param)
    }
}
