/*
 * Acts as a (Boolean) -> Unit callback. When passed true, it reports home menu click 3 to
 * analytics and then starts DownloadActivity from the held HomeActivity; when passed false, it
 * does nothing.
 */
package com.main.ui.activity

import app.ui.ActivityNavigator
import app.ui.AnalyticsReporter2
import com.download.activity.DownloadActivity

class DownloadClickListener(private val activity: HomeActivity) : (Boolean) -> Unit {
    fun openDownloadIfLoggedIn(isLoggedIn: Boolean) {
        if (isLoggedIn) {
            AnalyticsReporter2.INSTANCE.reportHomeMenuClick(3)
            ActivityNavigator.start(activity, DownloadActivity::class.java)
        }
    }

    override operator fun invoke(param: Boolean) {
        openDownloadIfLoggedIn(param)
    }
}
