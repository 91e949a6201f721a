/*
 * Wraps one nullable mode value and is Serializable.
 */
package com.rentarex.result

import java.io.Serializable

data class P2pDaemonResult(
    var mode: Int?
) : Serializable
