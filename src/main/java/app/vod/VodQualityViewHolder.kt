/*
 * Shows the resolution row of a playback menu, with a title above a horizontal grid of quality
 * entries that bind fills. Each pick in the grid reaches the listener as the chosen index plus the
 * fixed menu number 3. Focus changes restyle the title, and hiding the content collapses the grid.
 * Until the quality guide is recorded as shown, a scroll listener on the parent list waits for
 * scrolling to stop. It then opens a one-time guide dialog anchored to this row, after a short
 * delay and only if the row still holds focus.
 */
package app.vod

import android.util.TypedValue
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.data.GuideDialog
import app.base.BaseApp
import com.module.R
import com.module.bean.VodQualityBean
import com.open.leanback.widget.HorizontalGridView
import home.items.GridListItem
import home.items.TypedListItem
import java.util.Locale
import screen.ScreenUtils
import vod.subtitle.QualityAdapter

class VodQualityViewHolder(
    itemView: View,
    private val recyclerView: RecyclerView
) : MenuItemViewHolder(itemView) {

    private val gridView: HorizontalGridView = itemView.findViewById(R.id.mGridView)
    private val titleView: TextView = itemView.findViewById(R.id.mTvTitle)
    private var adapter: QualityAdapter
    /**
     * Stays null until setListener is called, and until then grid picks are dropped by the safe
     * call.
     */
    private var listener: ((Int, Int) -> Unit)? = null

    private val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                showGuideIfNeeded(itemView)
            }
        }
    }

    init {
        // The width matches the parent, and the wrap-content height is replaced by a scaled 72 so
        // the row keeps a fixed height across screen sizes.
        val params = LinearLayout.LayoutParams(-1, -2).apply {
            height = ScreenUtils.scaleHeight(72)
            topMargin = ScreenUtils.scaleHeight(20)
        }
        gridView.layoutParams = params
        // With child and padding clipping off, grid items can draw beyond the grid's own bounds.
        gridView.setClipChildren(false)
        gridView.setClipToPadding(false)
        gridView.horizontalSpacing = ScreenUtils.scaleWidth(6)
        titleView.text = BaseApp.context.getString(com.module.R.string.resolution).uppercase(Locale.US)

        adapter = QualityAdapter().apply {
            setListener { index ->
                // 回调所选索引和本菜单的编号
                listener?.invoke(index as Int, 3)
            }
        }
        gridView.adapter = adapter

        // The listener is registered only while this guide is still pending, so holders created
        // after it has been shown never watch the list.
        if (!GuideDialog.isGuideShown(GuideDialog.GuideType.VodPlayQuality)) {
            recyclerView.addOnScrollListener(scrollListener)
        }
    }

    override fun bind(item: TypedListItem) {
        // The item cast throws if bind receives a different TypedListItem subtype, while the list
        // cast is unchecked and fails only when an element is used.
        @Suppress("UNCHECKED_CAST")
        adapter.setItems((item as GridListItem).items as List<VodQualityBean>)
    }

    override fun setListener(listener: (Int, Int) -> Unit) {
        this.listener = listener
    }

    override fun setContentVisible(visible: Boolean) {
        gridView.visibility = if (visible) View.VISIBLE else View.GONE
        updateFocusStyle(visible)
    }

    override fun updateFocusStyle(focused: Boolean) {
        // Fresh wrap-content params are assigned on every call, so the title re-measures for the
        // new text size.
        val params = LinearLayout.LayoutParams(-2, -2)

        if (focused) {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleHeight(40).toFloat())
            titleView.setTextColor(BaseApp.context.resources.getColor(R.color.color_ffffff))
        } else {
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ScreenUtils.scaleHeight(32).toFloat())
            titleView.setTextColor(BaseApp.context.resources.getColor(R.color.color_858d94))
        }

        titleView.layoutParams = params
    }

    private fun showGuideIfNeeded(view: View) {
        // After the dialog opens, both flags are true, so later idle events return here.
        if (GuideDialog.isGuideShowing() || GuideDialog.isGuideShown(GuideDialog.GuideType.VodPlayQuality)) {
            return
        }

        // The dialog opens 100 ms after the idle event, so focus at that later moment decides
        // whether it appears.
        view.postDelayed({
            showGuideDialog(view)
        }, 100)
    }

    private fun showGuideDialog(securityView: View) {
        // Nothing is recorded on this path, so a later idle event can try again.
        if (!itemView.hasFocus()) return
        GuideDialog().apply {
            setTargetView(securityView)
            setDirection(GuideDialog.Direction.TOP_RIGHT)
            setOffset(ScreenUtils.scaleWidth(70), ScreenUtils.scaleHeight(20))
            setCustomLayoutRes(R.layout.layout_guide_vod_play_quality_land)
            setButtonText(securityView.context.getString(R.string.dialog_guide_ok))
        }.show((securityView.context as FragmentActivity).supportFragmentManager, "GuideDialog")
        // Setting both flags after show makes other guides see one on screen and stops this holder
        // from offering the quality guide again.
        GuideDialog.markGuideShowing(true)
        GuideDialog.setGuideShown(GuideDialog.GuideType.VodPlayQuality, true)
    }

    // 选中指定索引的画质项
    fun selectItem(index: Int) {
        // 调用适配器的 select 方法来设置选中状态
        adapter.select(index)
    }
}
