package com.rentarex.bean

/**
 * Only pictureUrl and userId may be null, so feedback can be built without a picture or signed-in
 * user.
 */
data class UserFeedBackBean(
    var type: String,//反馈类型
    var userSug: String,//用户反馈内容
    var email: String,//邮箱
    var mobile: String,//手机号
    var appVersion: String,//应用版本
    var pkg: String,//包名
    var userOperateSys: String,//操作系统
    var userName: String,//用户名称
    var sysVersion: String,//系统版本号
    var programName: String,
    var pictureUrl: String?,//图片链接
    var customer:String,//app标识
    var userId: String?//用户id
)
