/*
 * Calling the object as a function returns a new SubtitleLoader each time.
 */
package vod.playback

import app.api.SubtitleLoader

internal object MovieListFactory {
    operator fun invoke(): SubtitleLoader = SubtitleLoader()
}
