/*
 * Serializable holder of five fields, where openNum is the only Int and the rest are strings.
 */
package com.rentarex.bean

import java.io.Serializable

data class DcsAuthBean (var sn:String,var authVersion :String,var authCode:String,var reserve1:String,var openNum:Int) : Serializable
