/*
 * Wraps a single mutable qrtoken string in a data class.
 */
package com.rentarex.bean

data class WaitConfirmBean(
    var qrtoken: String
)
