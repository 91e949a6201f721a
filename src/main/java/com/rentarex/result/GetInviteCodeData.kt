/*
 * Holds a nullable invite code, so callers must handle a missing value.
 */
package com.rentarex.result

data class GetInviteCodeData (

    /**
     * 邀请码
     * 可能为空！！！
     */
    var inviteCode: String?
)
