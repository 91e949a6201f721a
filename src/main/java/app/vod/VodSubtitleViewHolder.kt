/*
 * Shows the row of a playback menu that is titled with the vod_menu_audio string, with a
 * horizontal grid of string entries that bind fills. Each pick reaches the listener as its index
 * plus the fixed menu number 2. The layout and focus styling match the quality row. While the
 * subtitle guide is pending, gaining focus nudges the parent list. When that list becomes idle,
 * the guide dialog is scheduled. The shared showing flag is set before the 100 ms delay and is
 * cleared again if focus has left by the time the delayed call runs.
 */
package app.vod

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.GuideDialog
import com.module.R
import com.open.leanback.widget.HorizontalGridView
import home.items.ChipListItem
import home.items.TypedListItem
import java.util.Locale
import screen.ScreenUtils
import vod.subtitle.SubtitleAdapter

class VodSubtitleViewHolder(
    itemView: View, 
    private val recyclerView: RecyclerView
) : MenuItemViewHolder(itemView) {

    private val gridView: HorizontalGridView = itemView.findViewById(R.id.mGridView)
    private val titleView: TextView = itemView.findViewById(R.id.mTvTitle)
    private var adapter: SubtitleAdapter
    /**
     * Stays null until setListener is called, and until then grid picks are dropped by the safe
     * call.
     */
    private var listener: ((Int, Int) -> Unit)? = null

    // 滚动监听器
    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                showGuideIfNeeded(itemView)
            }
        }
    }

    init {
        // The width matches the parent, and the wrap-content height is replaced by a scaled 72 for
        // a fixed row height.
        val params = LinearLayout.LayoutParams(-1, -2).apply {
            height = ScreenUtils.scaleHeight(72)
            topMargin = ScreenUtils.scaleHeight(20)
        }
        gridView.layoutParams = params
        gridView.setClipChildren(false)
        gridView.setClipToPadding(false)
        gridView.horizontalSpacing = ScreenUtils.scaleWidth(6)
        titleView.text = itemView.context.getString(R.string.vod_menu_audio).uppercase(Locale.US)

        adapter = SubtitleAdapter().apply {
            setListener { index ->
                // 回调所选索引和本菜单的编号
                listener?.invoke(index as Int, 2)
            }
        }
        gridView.adapter = adapter

        // The scroll listener is attached only while the subtitle guide has not been shown.
        if (!GuideDialog.isGuideShown(GuideDialog.GuideType.VodPlaySubtitle)) {
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun bind(item: TypedListItem) {
        // The item cast throws for any other TypedListItem subtype, while the element type of the
        // list is not checked here.
        @Suppress("UNCHECKED_CAST")
        adapter.setItems((item as ChipListItem).items as List<String>)
    }

    override fun setListener(listener: (Int, Int) -> Unit) {
        this.listener = listener
    }

    override fun setContentVisible(visible: Boolean) {
        gridView.visibility = if (visible) View.VISIBLE else View.GONE
        updateFocusStyle(visible)
    }

    override fun updateFocusStyle(focused: Boolean) {
        // New wrap-content params on every call let the title re-measure after its text size
        // changes.
        val params = LinearLayout.LayoutParams(-2, -2)
        if (focused) {
            // 滚动到视图,如果对话框未显示,使用较小的滚动量
            if (!GuideDialog.isGuideShown(GuideDialog.GuideType.VodPlaySubtitle)) {
                // When the list can move, this 10 px smooth scroll ends in SCROLL_STATE_IDLE,
                // which lets the scroll listener try the guide without a user scroll.
                recyclerView.smoothScrollBy(0, 10)
            }
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleHeight(40).toFloat())
            titleView.setTextColor(itemView.context.resources.getColor(R.color.color_ffffff))
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleHeight(32).toFloat())
            titleView.setTextColor(itemView.context.resources.getColor(R.color.color_858d94))
        }
        titleView.layoutParams = params
    }

    private fun showGuideIfNeeded(view: View) {
        // 如果有其他引导正在显示或已显示过，直接返回
        if (GuideDialog.isGuideShowing() || GuideDialog.isGuideShown(GuideDialog.GuideType.VodPlaySubtitle)) {
            return
        }

        // 标记引导正在显示
        GuideDialog.markGuideShowing(true)
        
        // The showing flag is already true at this point, so idle events during the 100 ms wait
        // return early instead of posting again.
        view.postDelayed({
            showGuideDialog(view)
        }, 100)
    }

    // 显示引导对话框
    private fun showGuideDialog(securityView: View) {
        // 检查是否已获得焦点
        if (!itemView.hasFocus()) {
            // Clearing the flag here means a later idle event can schedule the guide again.
            GuideDialog.markGuideShowing(false)
            return
        }
        
        GuideDialog().apply {
            setTargetView(securityView)
            setDirection(GuideDialog.Direction.TOP_RIGHT)
            setOffset(ScreenUtils.scaleWidth(20), ScreenUtils.scaleHeight(20))
            setCustomLayoutRes(R.layout.layout_guide_vod_play_subtitle)
            setButtonText(securityView.context.getString(R.string.dialog_guide_ok))
        }.show((securityView.context as FragmentActivity).supportFragmentManager, "GuideDialog")
        // Only the shown flag is set here because the showing flag was raised in
        // showGuideIfNeeded, and being shown also stops updateFocusStyle from nudging the list.
        GuideDialog.setGuideShown(GuideDialog.GuideType.VodPlaySubtitle, true)
    }
}
