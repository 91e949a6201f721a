/*
 * Holds a mutable pair of an integer code and a string result.
 */
package com.dalmenia.entity

data class RangerResult(
    var err: Int,
    var res: String
)
