/*
 * Holds one audio track's quality and language, adds a translated label, and sorts tracks by the
 * configured audio language order.
 */
package com.module.bean

import app.bridge2.AppEnvironment

data class AudioInfoBean(
    val contentId: String, val quality: String,
    val language: String,//原始语言
    var audioPlayIndex: Int? = null //对应的播放下标
) : Comparable<AudioInfoBean> {

    val transLanguage = AudioInfoUtil.INSTANCE.getTranslateString(language)

    override fun compareTo(other: AudioInfoBean): Int {
        if (language == other.language) {
            return 0
        }
        // Whichever language appears first in this order sorts first; pairs where neither is
        // listed compare as equal.
        for (e in AppEnvironment.VipConfig.getInstance().getAudioLanguageOrder()!!) {
            if (language == e) {
                return -1
            }
            //按照优先级从大到小
            else if (other.language == e) {
                return 1
            }
        }
        return 0
    }
}
