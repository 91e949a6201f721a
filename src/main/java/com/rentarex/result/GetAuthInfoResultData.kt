/*
 * Holds a user's authorization state as one serializable record of flags, contact bindings,
 * remaining days and display texts. Two secondary constructors build it from an ActiveData or a
 * LoginResultData by copying each same-named property, so both sources end up as this one type.
 */
package com.rentarex.result

import java.io.Serializable

/**
 * Most flags are strings rather than booleans, and remainingDays is the only number. Every
 * property is var, and data-class equality compares all of them.
 */
data class GetAuthInfoResultData(
    var authInfoList: List<AuthInfoList>?,
    var bindMail: String,
    var bindMobile: String,
    var hasPay: String,
    var restrictedStatus: String,
    var childLockPwd: String? ,
    var hasPwd: String,
    var nowTime: String? ,
    var tips: String? ,
    var type: String? ,
    var remainingDays: Int,
    var qrcodeMessage: String? ,
    var qrcodeDisplay: String? ,
    var payCoreAddress: String? ,
    var userType: String? ,
    var userIdentity: String? ,
    var getFreeAuthFlag: String,
    var getFreeAuthDays: String? ,
    var hasFreeAuth: String? ,
    var showFlag: String? ,
    var showType: String? ,
    var renewFlag: String? ,
    var playlistUrl: String? ,
    var areaFlag: String? ,
    var chargeFlag: String? ,
):Serializable{
    /**
     * Arguments are passed by position, so their order must follow the primary constructor. A new
     * property needs a line here and in the LoginResultData constructor.
     */
    constructor(data: ActiveData) : this(
        data.authInfoList,
        data.bindMail,
        data.bindMobile,
        data.hasPay,
        data.restrictedStatus,
        data.childLockPwd,
        data.hasPwd,
        data.nowTime,
        data.tips,
        data.type,
        data.remainingDays,
        data.qrcodeMessage,
        data.qrcodeDisplay,
        data.payCoreAddress,
        data.userType,
        data.userIdentity,
        data.getFreeAuthFlag,
        data.getFreeAuthDays,
        data.hasFreeAuth,
        data.showFlag,
        data.showType,
        data.renewFlag,
        data.playlistUrl,
        data.areaFlag,
        data.chargeFlag)
    /**
     * Mirrors the ActiveData constructor; authInfoList takes the source's list reference.
     */
    constructor(data: LoginResultData) : this(
        data.authInfoList,
        data.bindMail,
        data.bindMobile,
        data.hasPay,
        data.restrictedStatus,
        data.childLockPwd,
        data.hasPwd,
        data.nowTime,
        data.tips,
        data.type,
        data.remainingDays,
        data.qrcodeMessage,
        data.qrcodeDisplay,
        data.payCoreAddress,
        data.userType,
        data.userIdentity,
        data.getFreeAuthFlag,
        data.getFreeAuthDays,
        data.hasFreeAuth,
        data.showFlag,
        data.showType,
        data.renewFlag,
        data.playlistUrl,
        data.areaFlag,
        data.chargeFlag)
}
