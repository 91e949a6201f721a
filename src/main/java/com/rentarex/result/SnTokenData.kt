/*
 * Serializable holder of a nullable token, user ID and sn, plus a non-null isNew string.
 */
package com.rentarex.result

import java.io.Serializable

data class SnTokenData (
    var snToken: String?,
    var isNew: String,
    var userId: String?,
    var sn: String?
): Serializable
