/*
 * Device list result whose data, message and code are all non-null and read-only.
 */
package com.rentarex.result

data class GetDeviceResult(val data: DevicesListData,
                           val errorMessage: String,
                           val returnCode: String)
