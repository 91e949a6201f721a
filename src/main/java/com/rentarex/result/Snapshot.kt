/*
 * Pairs an Int seq with a Long moment; unlike its siblings, it is not Serializable.
 */
package com.rentarex.result

data class Snapshot (
    var seq: Int,
    var moment: Long
)
