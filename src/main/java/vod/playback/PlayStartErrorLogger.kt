/*
 * Sends a throwable to ErrorReporter, labelled with the onStartPlayVodSuc tag.
 */
package vod.playback

import app.error.ErrorReporter

internal object PlayStartErrorLogger {
    fun logPlayStartError(e: Throwable) {
        ErrorReporter.report(e, "onStartPlayVodSuc")
    }
}
