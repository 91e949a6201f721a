/*
 * Login details for one device, where only sn is non-null.
 */
package com.rentarex.result

data class DeviceData(
    val deviceName: String?,
    val loginCountry: String?,
    val loginTime: String?,
    val loginType: String?,
    val sn: String) {
    /**
     * Declared in the body, so equals, hashCode and copy ignore it; starts false.
     */
    var isSelected: Boolean=false
}
