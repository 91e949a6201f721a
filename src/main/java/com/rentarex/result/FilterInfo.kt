/*
 * Serializable key and value pair that fills the audio and fixYear filter lists.
 */
package com.rentarex.result

import java.io.Serializable

data class FilterInfo(var key: String, var value: String) : Serializable
