/*
 * Holds a nullable bind method name and a nullable free bind time.
 */
package com.rentarex.result

data class ForceBindData(var bindMethod:String?,var freeBindTime:Int?)
