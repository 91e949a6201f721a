/*
 * Discards the given throwable; nothing is logged, stored or rethrown.
 */
package vod.playback

internal object IgnoreErrorHandlerD {
    fun ignoreError(e: Throwable) {
    }
}
