/*
 * Groups phone, area code, code and type; user id, token and password may be null.
 */
package com.rentarex.bean

data class CheckVerifiCodeBean(var phone: String, var areaCode: String, var verificationCode: String,
                               var type: String,var userId:String?,var userToken:String?,var password:String?)
