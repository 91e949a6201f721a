/*
 * Adds a vod_type extra with an empty string value to the given Intent and returns that same
 * Intent.
 */
package com.main.ui.activity

import android.content.Intent

object VodTypeIntent : (Intent) -> Intent {
    fun addVodTypeExtra(intent: Intent): Intent {
        return intent.putExtra("vod_type", "")
    }

    override operator fun invoke(param: Intent): Intent {
        return addVodTypeExtra(param)
    }
}
