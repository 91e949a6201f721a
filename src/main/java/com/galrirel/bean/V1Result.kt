/*
 * Holds a single mutable log string; equality compares that string.
 */
package com.galrirel.bean

data class V1Result(var log: String)
