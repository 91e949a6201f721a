/*
 * Calling the object as a function builds a new SubtitleManager on every call.
 */
package vod.playback

import subtitle.SubtitleManager

internal object GroupFactory {
    operator fun invoke(): SubtitleManager = SubtitleManager()
}
