/*
 * Reads both certificate fields from PersistentStore on every call, with no caching; hasAuthInfo
 * needs both to be non-empty, and needsLogin leaves the decision entirely to DeviceIdentity.
 */
package app.user

import android.util.Pair
import app.util.DeviceIdentity
import app.util.PersistentStore

/** The device certificate fields (metadata, signdata) that device auth sends. */
object AuthInfoHolder {

    fun getAuthInfo(): Pair<String, String> =
        Pair(PersistentStore.readCertField("metadata"), PersistentStore.readCertField("signdata"))

    fun hasAuthInfo(): Boolean {
        val info = getAuthInfo()
        return info.first.isNotEmpty() && info.second.isNotEmpty()
    }

    fun needsLogin(): Boolean = DeviceIdentity.needsLogin()
}
