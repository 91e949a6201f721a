package com.rentarex.bean

/**BL 搜索 */
data class BlSearchByContentBean (
        var userToken: String,
        var userId: String,
        var portalCode:String,
        var contentId: String,
        var rows:String
)
