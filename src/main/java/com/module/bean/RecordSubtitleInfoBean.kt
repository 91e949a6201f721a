package com.module.bean

/**
 * 记录的单个字幕信息
 */
data class RecordSubtitleInfoBean(
    var subtitleIndex: Int,
    var subTitleLanguage: String,
)
