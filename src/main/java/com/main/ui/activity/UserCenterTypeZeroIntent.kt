/*
 * Sets SELECTED_POSITION to 0 on the Intent passed in and returns the same Intent object that
 * putExtra gives back.
 */
package com.main.ui.activity

import android.content.Intent

object UserCenterTypeZeroIntent : (Intent) -> Intent {
    fun putUserCenterTypeZero(it: Intent): Intent {
        return it.putExtra("SELECTED_POSITION", 0)
    }

    override operator fun invoke(param: Intent): Intent {
        return putUserCenterTypeZero(param)
    }
}
