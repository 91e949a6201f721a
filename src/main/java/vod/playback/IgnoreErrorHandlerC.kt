/*
 * Receives a throwable and does nothing with it, returning immediately.
 */
package vod.playback

internal object IgnoreErrorHandlerC {
    fun ignoreError(e: Throwable) {
    }
}
