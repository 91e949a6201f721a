package v0

import com.jalbevan.bean.AdInfo

/**
 * The web link an ad leads to (shown as a QR code and opened on click): the ad's action, when it
 * is an http(s) address; null otherwise.
 */
object AdLinkUtils {
    @JvmStatic
    fun getLink(ad: AdInfo?): String? {
        val action = ad?.action ?: return null
        return if (action.startsWith("http://") || action.startsWith("https://")) action else null
    }
}
