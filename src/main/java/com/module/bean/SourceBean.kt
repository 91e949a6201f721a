/*
 * Data holder for one content item's audio tracks plus a mutable selected index, with a joined
 * language string and a bounds-checked track lookup.
 */
package com.module.bean

data class SourceBean(
    val contentId: String,
    val audioTag: String,
    val audioInfoList: List<AudioInfoBean>,
    val hasLicense: Boolean = true,
    var selectAudio:Int = 0) {

    val allLangStr:String
    get() {
        val sb = StringBuilder()
        for (i in 0..audioInfoList.size - 1) {
            sb.append(audioInfoList.get(i).transLanguage)
            if (i < audioInfoList.size - 1) {
                sb.append(" ")
            }
        }
        return sb.toString()
    }

    fun getSelectAduio() : AudioInfoBean?{
        // An index out of range, including any index when the list is empty, yields null.
        if (selectAudio in 0..(audioInfoList.size-1))
            return audioInfoList.get(selectAudio)
        else
            return null
    }
}
