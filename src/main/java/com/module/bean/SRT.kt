/*
 * Holds one subtitle cue: node, start and end time, and text.
 */
package com.module.bean

data class SRT(

    var node: String = "",
    var startTime // 字幕开始时间
            : Long = 0L,
    var endTime // 字幕结束时间
            : Long = 0L,
    var content: String = "" // 字幕内容

)
