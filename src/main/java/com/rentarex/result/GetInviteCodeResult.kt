/*
 * Bundles a required return code with an optional error message and optional invite-code data.
 */
package com.rentarex.result

data class GetInviteCodeResult (

    var returnCode: String,
    var errorMessage: String?,
    var data: GetInviteCodeData?
)
