/*
 * Wraps a config-center reply: a status code, a message and an optional entry.
 */
package com.rentarex.result

data class ConfigCenterResponse (
    var code: Int?,
    var msg: String?,
    var data: ConfigCenterData?,
){
    override fun toString(): String {
        return "ConfigCenterResponse(code=$code, msg=$msg, data=$data)"
    }
}
