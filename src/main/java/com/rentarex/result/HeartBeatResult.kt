/*
 * Serializable heartbeat reply: return code, error message and optional payload.
 */
package com.rentarex.result

import java.io.Serializable

data class HeartBeatResult(
    var returnCode: String,
    var errorMessage: String,
    var data: HearBeatResultData?
): Serializable
