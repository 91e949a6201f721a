/*
 * Accepts any throwable and drops it without logging or rethrowing.
 */
package vod.playback

internal object IgnoreErrorHandlerB {
    fun ignoreError(e: Throwable) {
    }
}
