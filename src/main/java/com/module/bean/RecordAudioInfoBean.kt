package com.module.bean

/**
 * 记录的单个音轨信息
 */
data class RecordAudioInfoBean(
    var sourceIndex: Int,
    var audio: String,
    var audioIndex: Int,
)
