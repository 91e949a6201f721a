/*
 * Puts SELECTED_POSITION = 1 into the Intent and returns it, matching the extra that
 * MineCenterTypeOneIntent sets exactly.
 */
package com.main.ui.activity

import android.content.Intent

object UserCenterTypeOneIntent : (Intent) -> Intent {
    fun putUserCenterTypeOne(intent: Intent): Intent {
        return intent.putExtra("SELECTED_POSITION", 1)
    }

    override operator fun invoke(param: Intent): Intent {
        return putUserCenterTypeOne(param)
    }
}
