/*
 * Maps a Long to the current login state; the Long itself is never read.
 */
package vod.playback

import app.user.AccountManager

internal object LongToBooleanMapper {
    fun checkAvailable(it: Long): Boolean {
        return AccountManager.isLoggedIn()
    }
}
