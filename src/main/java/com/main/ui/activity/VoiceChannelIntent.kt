/*
 * Each call copies the held event's channelCode into the voice_channel_code extra of the given
 * Intent, then returns that same Intent.
 */
package com.main.ui.activity

import android.content.Intent
import com.module.event.PlayVoiceSearchLiveEvent

class VoiceChannelIntent(private val event: PlayVoiceSearchLiveEvent) :
    (Intent) -> Intent {
    fun putVoiceChannelCode(it: Intent): Intent {
        return it.putExtra("voice_channel_code", event.channelCode)
    }

    override operator fun invoke(param: Intent): Intent {
        return putVoiceChannelCode(param)
    }
}
