/*
 * Both functions only pass the channel to ChannelTitlesKt.getChannelTitle and return its possibly
 * null result.
 */
package app.match

import com.rentarex.result.Channel

/** The channel's name in the app language (ChannelTitlesKt), as an extension and as a plain call. */
fun Channel.getChannelTitle(): String? = ChannelTitlesKt.getChannelTitle(this)

/**
 * Renamed for Java so it does not clash with the extension's identical static signature.
 */
@JvmName("channelTitleOf")
fun getChannelTitle(channel: Channel): String? = ChannelTitlesKt.getChannelTitle(channel)
