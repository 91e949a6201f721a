/*
 * A single process-wide playing flag, with a static getter and setter for Java callers.
 */
package live

/**
 * Whether the live player is playing now; the live fragment sets it as playback starts and stops.
 */
object LivePlayerFragment {
    /**
     * Volatile, so a write on one thread is seen by reads on other threads.
     */
    @Volatile
    private var playing: Boolean = false

    @JvmStatic
    fun isPlaying(): Boolean = playing

    @JvmStatic
    fun setPlaying(playing: Boolean) {
        this.playing = playing
    }
}
