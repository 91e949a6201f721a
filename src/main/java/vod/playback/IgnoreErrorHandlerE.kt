/*
 * Swallows the passed throwable: the method body is empty.
 */
package vod.playback

internal object IgnoreErrorHandlerE {
    fun ignoreError(e: Throwable) {
    }
}
