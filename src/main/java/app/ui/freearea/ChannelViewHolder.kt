/*
 * Caches one RecyclerView row's icon, title and nested leanback grid, each found once when the
 * holder is built, so binding code reuses them without new lookups.
 */
package app.ui.freearea

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.open.leanback.widget.BaseGridView

class ChannelViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val imageIcon: ImageView = itemView.findViewById(com.main.R.id.mImageIcon)
    val titleText: TextView = itemView.findViewById(com.main.R.id.mTitleText)
    val gridView: BaseGridView = itemView.findViewById(com.main.R.id.mRvFreeList)
}
