/*
 * Writes SELECTED_POSITION = 3 into the Intent passed in and hands back that same Intent, as
 * putExtra returns it.
 */
package com.main.ui.activity

import android.content.Intent

object UserCenterTypeThreeIntent : (Intent) -> Intent {
    fun putUserCenterTypeThree(it: Intent): Intent {
        return it.putExtra("SELECTED_POSITION", 3)
    }

    override operator fun invoke(param: Intent): Intent {
        return putUserCenterTypeThree(param)
    }
}
