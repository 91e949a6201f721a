/*
 * Holds one person's profile as nullable, mutable text fields and is Serializable, so Java
 * serialization can store or pass it whole.
 */
package com.rentarex.result

import java.io.Serializable

/**
 * personType falls back to 0 when a caller leaves it out.
 */
data class PersonDetailInfo(
        var puId: String?,
        var name: String?,
        var birthPlace: String?,
        var birthTime: String?,
        var awards: String?,
        var introduction: String?,
        var icon: String?,
        var personType: Int = 0
) : Serializable
