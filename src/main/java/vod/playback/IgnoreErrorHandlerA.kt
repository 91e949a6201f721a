/*
 * Takes a throwable and discards it; the call has no effect.
 */
package vod.playback

internal object IgnoreErrorHandlerA {
    fun ignoreError(e: Throwable) {
    }
}
