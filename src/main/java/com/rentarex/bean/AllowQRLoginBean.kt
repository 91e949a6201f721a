/*
 * Holds the fields of a QR login approval, all as non-null Strings.
 */
package com.rentarex.bean

data class AllowQRLoginBean(
    var type: String,
    var userToken: String,
    var userId: String,
    var qrtoken: String,
    var isAllow: String,
)
