/*
 * Forwards straight to AppConfig.getAreaInfo; callers must handle a null result.
 */
package prefs

import android.util.Pair
import app.account.AppConfig

/**
 * The login dialogs' view of the area (country name, calling code) the user last picked.
 */
object Pref {
    fun getAreaInfo(): Pair<String, String>? = AppConfig.getAreaInfo()
}
