/*
 * Exposes the application context as BaseApp.context, looked up from BaseApplication's companion
 * on each read.
 */
package app.base

import android.content.Context

/** The application context under the short name used by settings and prefs code. */
class BaseApp {
    companion object {
        val context: Context
            get() = BaseApplication.companion.getContext()
    }
}
