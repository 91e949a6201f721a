/*
 * Holds an optional working-time description and a required contact string.
 */
package com.rentarex.result

data class WorkInfoBean(
    var workingTimeDesc: String?,
    var contact:String
)
