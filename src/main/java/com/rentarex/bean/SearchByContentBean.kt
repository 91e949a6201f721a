/*
 * Groups a user token and ID with search settings: portal code, search type, related content ID,
 * and the start, end and rows integers.
 */
package com.rentarex.bean

import java.io.Serializable

/**
 * Implementing Serializable lets instances go through Java serialization, since every field is a
 * String or Int.
 */
data class SearchByContentBean(
        // 用户token
        var userToken: String,

        //用户ID
        var userId: String,

        //信源
        var portalCode: String,

        //搜索类型
        var type: String,

        //关联内容ID
        var contentId: String,

        //起始行
        var start: Int,

        var end: Int,

        //返回行数
        var rows: Int
) : Serializable
