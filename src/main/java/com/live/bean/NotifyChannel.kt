/*
 * Bundles a play index with a mutable list of channels as one value.
 */
package com.live.bean

import com.rentarex.result.Channel

data class NotifyChannel(val playIndex: Int,
                         val channels: ArrayList<Channel>)
