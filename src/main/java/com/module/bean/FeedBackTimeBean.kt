/*
 * Feedback list item showing a time string, reporting item type 3.
 */
package com.module.bean

data class FeedBackTimeBean constructor(
    var time: String // 展示反馈时间使用
) : MultiItemEntity {
    override fun getItemType(): Int = 3
}
