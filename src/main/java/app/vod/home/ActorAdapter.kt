/*
 * Backs a ListView of actors. addActors appends entries and refreshes the list. getView inflates
 * or recycles a row, loads a head image from the first segment of the actor's icon value with a
 * placeholder, and fills in the name. One row at a time is marked selected: setSelection records
 * the position and view, and the refresh it triggers makes getView set the activated state on
 * every row and re-record the selected row's view. The two index properties scan the list for the
 * first actor of a given person type.
 */
package app.vod.home

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import app.ui.ImageLoader2
import app.ui.UrlUtils
import com.rentarex.result.PersonDetailInfo
import com.prinolix.R
import com.widget.custom.adapter.BaseAdapterImpl
import screen.ScreenUtils

class ActorAdapter(private val context: Context, private val listView: ListView) : BaseAdapter(), BaseAdapterImpl {
    private val actors: ArrayList<PersonDetailInfo> = ArrayList<PersonDetailInfo>()
    var selectedView: View? = null
        private set
    var selectedPosition: Int = -1
        private set

    /**
     * Appends without clearing or removing duplicates, so passing the same list twice shows every
     * actor twice.
     */
    fun addActors(actors: List<PersonDetailInfo>) {
        this.actors.addAll(actors)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return actors.size
    }

    override fun getItem(position: Int): PersonDetailInfo {
        return actors.get(position)
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var convertView = convertView
        val viewHolder: ActorAdapter.ViewHolder
        // A null convertView means a fresh row, so its child views are looked up once and cached
        // in the tag; recycled rows then skip findViewById.
        if (convertView == null) {
            viewHolder = ViewHolder()
            convertView = LayoutInflater.from(context).inflate(R.layout.layout_item_actor_list, parent, false)
            ScreenUtils.adaptView(convertView)
            viewHolder.headerImage = convertView.findViewById<View?>(R.id.mImgActorHeader) as ImageView
            viewHolder.nameText = convertView.findViewById<View?>(R.id.mTextActorName) as TextView
            convertView.tag = viewHolder
        } else {
            viewHolder = convertView.tag as ActorAdapter.ViewHolder
        }
        // Set on every bind, because a recycled row may still carry the highlight of the position
        // it showed before.
        convertView.isActivated = selectedPosition == position
        // selectedView is refreshed here so that, after a scroll or refresh, it points at the row
        // now showing the selected position.
        if (selectedPosition == position) {
            this.selectedView = convertView
        }
        val url = UrlUtils.INSTANCE.getFirstSegment(actors.get(position).icon)
        ImageLoader2.loadUrlWithResource(url, viewHolder.headerImage!!, context, R.drawable.bg_head_placehoder)
        viewHolder.nameText?.setText(actors.get(position).name)
        return convertView
    }

    fun setSelection(position: Int, view: View?) {
        this.selectedView = view
        this.selectedPosition = position
        notifyDataSetChanged()
    }

    /**
     * 返回PersonType为1的第一个角色的位置
     */
    val index0of1: Int // 如果列表中没有PersonType为1的角色，返回0
        get() {
            // Example: person types [0, 0, 1, 1] give 2.
            for ((index, actor) in actors.withIndex()) {
                if (actor.personType == 1) {
                    return index
                }
            }
            return 0
        }

    /**
     * 返回PersonType为0的角色中第一个的位置
     */
    val index0of0: Int // 如果列表中没有PersonType为0的角色，返回0
        get() {
            for ((index, actor) in actors.withIndex()) {
                if (actor.personType == 0) {
                    return index
                }
            }
            return 0
        }

    override fun setSelectPosition(position: Int) {
    }

    override fun setSecondPosition(position: Int) {
    }

    private inner class ViewHolder {
        var headerImage: ImageView? = null
        var nameText: TextView? = null
    }
}
