/*
 * Feedback list item for a contact entry, reporting item type 2.
 */
package com.module.bean

data class FeedBackContactBean constructor(
    var contact: String, // 反馈联系人
    var name: String // 反馈联系人姓名
) :
    MultiItemEntity {
    override fun getItemType(): Int = 2
}
