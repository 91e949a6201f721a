/*
 * Both calls delegate directly to AuthInfoHolder; nothing is cached here.
 */
package user

import android.util.Pair
import app.user.AuthInfoHolder

/** The stored auth version and code that terminal auth sends. */
object AuthInfoStore {

    fun getAuthInfo(): Pair<String, String> = AuthInfoHolder.getAuthInfo()

    fun hasAuthInfo(): Boolean = AuthInfoHolder.hasAuthInfo()
}
