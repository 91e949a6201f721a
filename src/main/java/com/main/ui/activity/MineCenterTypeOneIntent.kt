/*
 * Sets SELECTED_POSITION to 1 on the given Intent and returns that same Intent, since putExtra
 * returns its receiver.
 */
package com.main.ui.activity

import android.content.Intent

object MineCenterTypeOneIntent : (Intent) -> Intent {
    fun putMineCenterTypeOne(intent: Intent): Intent {
        return intent.putExtra("SELECTED_POSITION", 1)
    }

    override operator fun invoke(param: Intent): Intent {
        return putMineCenterTypeOne(param)
    }
}
