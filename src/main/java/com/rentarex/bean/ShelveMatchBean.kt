/*
 * Bundles three non-null, mutable strings; data-class equality compares all three.
 */
package com.rentarex.bean

data class ShelveMatchBean(
    var userToken: String,
    var userId: String,
    var portalCode: String
)
