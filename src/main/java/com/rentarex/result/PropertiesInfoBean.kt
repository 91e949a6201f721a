package com.rentarex.result

/**
 * View File Properties
 */
data class PropertiesInfoBean(
        var customerEmail: String?,
        var shareLinkUrl: String?,
        var downloadNumber: String?,
        var downloadSpeed: String?)
