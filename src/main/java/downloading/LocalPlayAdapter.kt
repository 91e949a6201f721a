/*
 * Shows finished local downloads in a RecyclerView, one row per LocalPlayBean in tasks, with a
 * play button and a delete button on each row. onBindViewHolder passes the row's bean to its
 * holder, which fills the name and size labels and rewires the delete button on every bind. Play
 * builds an Intent that carries the bean's path as its data and, when a download task is attached,
 * that task's progress. Delete opens a confirmation dialog. On confirm, the file work goes to an
 * IO coroutine while the row is dropped from the shared tasks list at once, and the fragment's
 * onFinish runs once the list is empty.
 */
package downloading

import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.util.ClickUtils
import app.ui.ActivityNavigator
import com.download.R
import com.download.activity.LocalPlayActivity
import com.download.bean.LocalPlayBean
import download.fragment.DownloadFinishFragment
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import overlay.DeleteConfirmDialog
import screen.ScreenUtils

class LocalPlayAdapter(private val fragment: DownloadFinishFragment) : RecyclerView.Adapter<LocalPlayAdapter.ViewHolder>() {

    /**
     * The setter is private, so outside code can replace the list only through updateTasks, while
     * holders change it in place with removeAt.
     */
    var tasks = mutableListOf<LocalPlayBean>()
        private set

    private var listener: (() -> Unit)? = null

    fun setListener(listener: (() -> Unit)?) {
        this.listener = listener
    }

    fun updateTasks(task: MutableList<LocalPlayBean>) {
        // The list is stored by reference, so rows that holders remove later also disappear from
        // the caller's list.
        this.tasks = task
        notifyDataSetChanged()
    }

    fun bindHolder(holder: ViewHolder, position: Int) {
        holder.bean = tasks[position]
        holder.bind()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val itemview = inflater.inflate(R.layout.layout_item_download_finish, parent, false)
        return ViewHolder(itemview, this, fragment)
    }


    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        bindHolder(holder, position)

    }

    override fun getItemCount() = tasks.size

    /**
     * Ids equal positions, so an item's id shifts when an earlier row is removed.
     */
    override fun getItemId(position: Int) = position.toLong()

    class ViewHolder(itemView: View, private val adapter: LocalPlayAdapter, private val fragment: DownloadFinishFragment) : RecyclerView.ViewHolder(itemView) {

        private val tvName = itemView.findViewById<TextView>(R.id.mTvName)
        private val tvSize = itemView.findViewById<TextView>(R.id.mTvSize)
        private val btnPlay = itemView.findViewById<Button>(R.id.mBtPlay)
        private val btnDelete = itemView.findViewById<Button>(R.id.mBtDelete)

        init {
            ScreenUtils.adjustView(itemView)
            // This listener is set once per holder and reads bean when clicked, so it follows
            // whichever row is bound to the holder at that time.
            btnPlay.setOnClickListener { onPlayClick(itemView, this, it) }
        }

        private fun onPlayClick(itemView: View, holder: ViewHolder, it: View) {
            val intent = Intent(itemView.context, LocalPlayActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NO_USER_ACTION
            // bean must already be assigned by bindHolder, and its path string is parsed into the
            // Intent's data URI.
            intent.data = Uri.parse(holder.bean!!.path)
            holder.bean?.downloadTask?.let {
                intent.putExtra("extra_progress", it.progress)
            }
            ActivityNavigator.startActivity(itemView.context, LocalPlayActivity::class.java) {
                intent
            }
        }

        var bean: LocalPlayBean? = null
            set(value) {
                field = value
            }

        fun bind() {
            // This is set again on every bind so the dialog gets the bean that this row currently
            // shows.
            ClickUtils.click(btnDelete, 0) {
                DeleteConfirmDialog(itemView.context, 0, listener = { _, value ->
                    GlobalScope.launch(Dispatchers.Main) {
                        withContext(Dispatchers.IO) {
                            value?.downloadTask?.cancel(true)
                            // Entries without a download task are removed from disk directly
                            if (value?.downloadTask == null) {
                                val file = File(value?.path ?: "")
                                // Only an existing regular file is deleted, and a path that points
                                // to a directory is left in place.
                                if (file.exists() && file.isDirectory.not()) {
                                    file.delete()
                                }
                            }
                        }
                    }
                    val position = adapterPosition
                    if (position != RecyclerView.NO_POSITION && position <= adapter.itemCount - 1) {
                        // This runs right after the coroutine is launched, without waiting for the
                        // IO block. The bounds check skips a holder with NO_POSITION, and with 3
                        // rows it accepts only positions 0 to 2.
                        adapter.tasks.removeAt(position)
                        adapter.notifyItemRemoved(position)
                        if (adapter.tasks.isEmpty()) {
                            fragment.onFinish()
                        }
                    }
                }, bean = bean).show()
            }

            bean?.let {
                this.tvName.text = it.name
                this.tvSize.text = it.size
                this.tvName.setSelected(true)
            }
        }

    }
}
