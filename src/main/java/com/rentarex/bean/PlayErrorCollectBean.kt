/*
 * Bundles one playback error report into a Serializable data class, so it can go through standard
 * Java object serialization.
 */
package com.rentarex.bean

import java.io.Serializable

/**
 * None of the fourteen parameters has a default, so every caller passes each one, null where
 * unknown.
 */
data class PlayErrorCollectBean(
    var trans_id: String?,
    var sn: String?,
    var media_code: String?,
    //视频播放器标题
    var title: String?,
    //需要埋点的区域
    var module_name: String?,
    //获取报错的ip
    var server_ip: String?,
    //渠道
    var apk_id: String?,
    var apk_version: String?,
    var error_code: String?,
    //处理报错接口的时长
    var response_time: Long?,
    //（选填）无操作退出时长
    var deadtime: String?,
    //（选填）起播耗时
    var startup_report_time: Long?,
    //（选填）拖拽操作次数
    var number_operations: Long?,
    //启动APP时间
    var current_time: Long?
):Serializable
