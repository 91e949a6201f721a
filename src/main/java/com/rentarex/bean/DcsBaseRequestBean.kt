/*
 * Serializable pair of a data string and an Int len; nothing here ties len to data's length.
 */
package com.rentarex.bean

import java.io.Serializable

data class DcsBaseRequestBean(var data:String,var len:Int):Serializable
