package com.rentarex.bean

import java.io.Serializable

/**
 * 播放数据上报bean
 */
data class PlayMessageCollectBean(
    var trans_id: String?,    //通讯流水号，请求报文事件戳
    var sn: String?,          //机顶盒序列号，反映用户标示
    var media_code: String?,   //媒体内容唯一标识
    var title: String?,    //媒体的名称
    var server_ip: String?,
    var action: String?,
    var caton_number: Int?,  //卡顿次数
    var play_url_time: Int?,  //点播播放开始时间，播放进度时间 秒为单位
    var play_time: Int?,  //总累计播放时间 秒为单位
    var apk_id: String?,  //应用ID
    var apk_version: String?,  //播放器版本号
    var kcp_status: Int?,
    var provider: String?,  //供应商ID
    var deadtime: String?, //应用凭证的失效日期
    var startup_time: Long?, //启动时间:播放工具启动到视频首帧播出（Video Start）的时长（单位毫秒）
    var number_operations: Long?,  //操作次数
    var current_time: Long?  //当前系统绝对时间 时间戳

) :Serializable
