/*
 * Keeps at most one registered Player and forwards stop, pause, resume and controls visibility to
 * it. The paused and controls-visible flags are recorded even when no player is registered.
 * Full-screen is only a flag that callers read. Every companion accessor returns the same lazily
 * created instance.
 */
package app.download

import android.content.Context

/**
 * The one place that knows the player on screen: the live, VOD and local players register here, and
 * the home screen, dialogs and download pages reach it without holding the player themselves.
 */
class PlayerManager private constructor() {

    interface Player {
        fun stop()
        fun pause()
        fun resume()
        fun setControlsVisible(visible: Boolean)
    }

    private var player: Player? = null
    var isFullScreen: Boolean = false
        private set
    var isControlsVisible: Boolean = true
        private set
    var isPaused: Boolean = false
        private set

    fun register(player: Player) {
        // A new registration replaces the previous player without stopping it. update then pushes
        // the stored controls visibility, so the new player matches the last show or hide call.
        this.player = player
        update()
    }

    fun unregister(player: Player) {
        // Identity check: a late unregister from a player that has already been replaced leaves
        // the newer one in place.
        if (this.player === player) {
            this.player = null
        }
    }

    fun stop() {
        player?.stop()
    }

    fun pause() {
        isPaused = true
        player?.pause()
    }

    fun resume() {
        isPaused = false
        player?.resume()
    }

    fun hidePlayerControls() {
        isControlsVisible = false
        player?.setControlsVisible(false)
    }

    fun showPlayerControls() {
        isControlsVisible = true
        player?.setControlsVisible(true)
    }

    fun onEnterFullScreen() {
        isFullScreen = true
    }

    fun onExitFullScreen() {
        isFullScreen = false
    }

    /** Applies the stored controls state again, after a page that covered the player is laid out. */
    fun update() {
        player?.setControlsVisible(isControlsVisible)
    }

    companion object {
        private val shared: PlayerManager by lazy { PlayerManager() }

        fun getInstance(): PlayerManager = shared

        fun getInstance(context: Context): PlayerManager = shared

        fun get(context: Context): PlayerManager = shared
    }
}
