/*
 * Holds a single non-null, mutable email suffix string.
 */
package com.rentarex.result

data class EmailSuffixData(
    var emailSuffixStr:String,
    )
