package com.rentarex.result

import java.io.Serializable

/**
 * Exchange Portal Code
 * 列表对象
 */
data class PortalCode(var portalCode: String?, var type: String?): Serializable {
}
