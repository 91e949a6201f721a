/*
 * Until init gives it a context every getter returns its default. read maps a stored string to the
 * PlayerType whose value equals it; a missing or unknown string gives the default, NATIVE for VOD.
 */
package vod

import android.content.Context
import android.content.SharedPreferences
import app.player2.PlayerType

/** The player chosen for VOD, for the second (alternative) source and per live channel. */
object VodPlaybackTracker {

    private const val PREFS = "player_type"

    private var prefs: SharedPreferences? = null

    fun init(context: Context) {
        prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
    }

    private fun read(key: String, default: PlayerType): PlayerType {
        val value = prefs?.getString(key, null) ?: return default
        return PlayerType.values().firstOrNull { it.value == value } ?: default
    }

    fun getPlayerType(): PlayerType = read("vod", PlayerType.NATIVE)

    fun getAltPlayerType(): PlayerType = read("vod_alt", PlayerType.NATIVE)

    /**
     * A channel with no live_<id> entry inherits the VOD choice; e.g. with live_7 absent, channel
     * "7" gets getPlayerType().
     */
    fun getPlayerType(channelId: String): PlayerType = read("live_$channelId", getPlayerType())
}
