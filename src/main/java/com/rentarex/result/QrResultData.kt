/*
 * Holds a required status string plus nullable QrResultUserInfo details.
 */
package com.rentarex.result

data class QrResultData(
       var status: String,
       var userInfo: QrResultUserInfo?
) {
}
