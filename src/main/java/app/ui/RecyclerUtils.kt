/*
 * Turns off item animations by zeroing every duration on the current animator and, for a
 * SimpleItemAnimator, disabling change animations; a null view or animator is ignored.
 */
package app.ui

import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

/**
 * RecyclerView 相关扩展和工具函数
 */

/**
 * 禁用 RecyclerView 的条目动画
 */
fun RecyclerView?.disableItemAnimations() {
    if(this==null) return
    (this.itemAnimator)?.addDuration = 0
    (this.itemAnimator)?.changeDuration = 0
    (this.itemAnimator)?.moveDuration = 0
    (this.itemAnimator)?.removeDuration = 0
    (this.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
}
