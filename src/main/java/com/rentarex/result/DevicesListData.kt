/*
 * Wraps a non-null list of DeviceData entries.
 */
package com.rentarex.result

data class DevicesListData(
    val deviceList: List<DeviceData>
)
