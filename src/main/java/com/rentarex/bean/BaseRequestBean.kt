package com.rentarex.bean

import java.io.Serializable

/** 基礎請求body */
data class BaseRequestBean (
        var data: String? ,
        var len: Int?
): Serializable
