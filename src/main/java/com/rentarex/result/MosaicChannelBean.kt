/*
 * Describes one channel by language, audioTrackInx and channelCode, every field being nullable.
 */
package com.rentarex.result

data class MosaicChannelBean(
  var language: String?,
  var audioTrackInx: Int?,
  var channelCode: String?,
)
