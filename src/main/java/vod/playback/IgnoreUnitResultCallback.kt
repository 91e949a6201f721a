/*
 * Accepts a Unit result and ignores it; the method does nothing.
 */
package vod.playback

internal object IgnoreUnitResultCallback {
    fun ignoreResult(result: Unit) {
    }
}
