/*
 * Writes the given throwable's stack trace to standard error, nothing else.
 */
package vod.playback

internal object StackTraceErrorLoggerB {
    fun printError(e: Throwable) {
        e.printStackTrace()
    }
}
