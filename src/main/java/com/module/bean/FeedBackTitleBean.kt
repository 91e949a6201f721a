/*
 * Feedback list title item of type 1, which can be built by copying name and logo from
 * FeedBackContactData.
 */
package com.module.bean

import com.rentarex.result.FeedBackContactData

data class FeedBackTitleBean constructor(
    var name: String, // 反馈标题名
    var logo: String? // 反馈标题logo
) : MultiItemEntity {

    constructor(data: FeedBackContactData) : this(
        data.name,
        data.logo
    )

    override fun getItemType(): Int = 1
}
