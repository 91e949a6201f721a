package com.rentarex.result

import java.io.Serializable

/**
 * Get Product Price
 */

data class ProductPriceList(var productCode: String?, var productName: String?, var chargeType: String?, var price: Float?) : Serializable
