/*
 * Groups an account's identifiers, token, contact details, status flags and portal codes into one
 * mutable data class.
 */
package com.rentarex.result

/**
 * Seven string fields are non-null and must be given at construction; the rest, including the
 * portal code list, may be null.
 */
data class UserInfo (
    var userId:String,
    var userToken:String,
    var customer:String,
    var bindMail:String,
    var email:String?,
    var hasPay:String?,
    var restrictedStatus:String,
    var hasPwd:String,
    var childLockPwd:String?,
    var userIdentity:String,
    var appModel:String?,
    var portalCodeList:List<PortalCodeList>?,
    var accountType:String?,
    var activeTime:String?,
    var areaCode:String?,
    var mobile:String?,
    var bindMobile:String?,
    var playlistUrl:String?
    

)
