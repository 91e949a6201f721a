/*
 * Lists in-progress downloads in a RecyclerView, one row per DownloadTask in a list that the
 * fragment supplies through updateTasks. Binding a row registers a ProgressCallback under the
 * task's progress tag. That callback writes into the holder only while the holder's tag still
 * matches, because recycled holders are rebound to other tasks. The holder turns each Progress
 * status into button text, speed and a progress bar, starts or pauses the task on click, and
 * deletes it through a confirmation dialog. A successful download runs the retry callback the host
 * set with setRetryCallback.
 */
package downloading

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.download.DownLoadException
import app.download.DownloadListener
import app.download.manager.DownloadManager
import app.download.DownloadTask
import app.ui.ToastHelper
import app.user.UserSession
import app.util.ClickUtils
import app.util.DefaultDownloadListener
import app.util.SizeUtils
import com.download.R
import com.download.bean.DownloadModel
import com.lzy.okgo.exception.StorageException
import com.lzy.okgo.model.Progress
import download.fragment.DownloadingFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import overlay.DownloadDialog
import screen.ScreenUtils
import java.io.File

class DownloadingAdapter(private val mFragment: DownloadingFragment) :
    RecyclerView.Adapter<DownloadingAdapter.DownloadingViewHolder>() {

    /**
     * Replaced wholesale by updateTasks; getTasks returns this same reference, so row deletions
     * remove items from the very list the caller passed in.
     */
    private var tasks = ArrayList<DownloadTask>()
    private var retryCallback: (() -> Unit)? = null

    /**
     * Unregisters the listeners keyed by each task's progress tag so bound rows stop receiving
     * callbacks.
     */
    fun pauseAll() {
        for (task in tasks) {
            task.unregister(task.progress.tag)
        }
    }

    /**
     * Keeps the caller's list object itself rather than copying it; the full refresh rebinds every
     * visible row.
     */
    fun updateTasks(tasks: ArrayList<DownloadTask>) {
        this.tasks = tasks
        notifyDataSetChanged()
    }

    fun getTasks() = tasks

    /**
     * Invoked through a holder when its task succeeds; does nothing until setRetryCallback has
     * been called.
     */
    fun runRetry() {
        retryCallback?.invoke()
    }

    fun setRetryCallback(runnable: () -> Unit) {
        retryCallback = runnable
    }

    /**
     * The context!! throws if the fragment is not attached when the toast is requested.
     */
    private fun showVipTip() {
        ToastHelper.showToast(
            mFragment.context!!,
            mFragment.getString(R.string.auth_tip_not_vip)
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DownloadingViewHolder {
        return DownloadingViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_downloading, parent, false),
            this, mFragment
        )
    }

    override fun onBindViewHolder(holder: DownloadingViewHolder, position: Int) {
        bindTask(holder, position)
    }

    /**
     * Adds a fresh ProgressCallback and a DefaultDownloadListener to the task, then stores the tag
     * on the holder; callbacks registered for tasks this holder showed earlier still reference it,
     * and only the tag comparison keeps them from repainting the row.
     */
    fun bindTask(holder: DownloadingViewHolder, position: Int) {
        val task = tasks[position]
        val tag = task.progress.tag
        task.register(ProgressCallback(tag, holder))
            .register(DefaultDownloadListener())
        holder.tag = tag
        holder.task = task
        holder.bindTaskInfo()
        // Paints the current state immediately instead of waiting for the next progress event.
        holder.updateProgress(task.progress)
    }

    /**
     * Listener tied to one task tag and one holder; onError and onUpdate compare that tag with the
     * holder's before touching the row.
     */
    class ProgressCallback(tag: Any, private val holder: DownloadingViewHolder) :
        DownloadListener<File>(tag) {

        override fun onStart(progress: Progress) {

        }

        /**
         * A StorageException opens a DownloadDialog whose confirm action does nothing. Any other
         * error toasts the retry tip if the row already shows ERROR, and otherwise repaints the
         * row into its error state.
         */
        override fun onError(progress: Progress) {

            if (tag == holder.tag) {
                progress.exception?.printStackTrace()
                if (progress.exception is StorageException) {
                    DownloadDialog(holder.itemView.context, 3,
                        { _, _ ->

                        }).show()
                } else {
                    // status comes from the last task assignment or updateProgress, so a second
                    // error on a row already marked failed produces a toast instead of a redraw.
                    if (holder.status != null && holder.status == Progress.ERROR) {
                        ToastHelper.showToast(
                            holder.context,
                            holder.context.resources.getString(R.string.download_retry_tips)
                        )
                    } else {
                        holder.updateProgress(progress)
                    }
                }
            }
        }

        override fun onUpdate(progress: Progress) {
            if (tag == holder.tag) //由于回调太过于频繁,所以这里会看到并没有刷新所有的Item,只更新了对应的Item
                holder.updateProgress(progress)
        }

        /**
         * Not tag-checked; success goes straight through the holder to the host's retry callback.
         */
        override fun onSuccess(file: File, progress: Progress) {
            handleSuccess(file, progress)
        }

        override fun onFinish(progress: Progress) {

        }

        fun handleSuccess(file: File, progress: Progress) {
            holder.retry()
        }

    }

    /**
     * Ids equal positions, so a row's id shifts when rows above it are removed.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemCount(): Int {
        return tasks.size
    }

    class DownloadingViewHolder constructor(
        itemView: View,
        private val adapter: DownloadingAdapter,
        private val fragment: DownloadingFragment
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Copying the task's status here lets onError distinguish a repeated failure before
         * updateProgress has run for this binding.
         */
        var task: DownloadTask? = null
            set(value) {
                field = value
                status = value?.progress?.status
            }
        /**
         * Tag of the task currently bound to this row, compared against each ProgressCallback's
         * own tag.
         */
        var tag: String? = null
        var status: Int? = null
            private set
        val context: Context
        private val mTvName: TextView = itemView.findViewById(R.id.mTvName)
        private val mTvSize: TextView = itemView.findViewById(R.id.mTvSize)
        private val mBtDownload: Button = itemView.findViewById(R.id.mBtDownload)
        private val mBtDelete: Button = itemView.findViewById(R.id.mBtDelete)
        private val mPbProgress: ProgressBar = itemView.findViewById(R.id.mPbProgress)
        private val mTvSpeed: TextView = itemView.findViewById(R.id.mTvSpeed)


        companion object {
            // Acts on the status at click time: paused, new, waiting and failed tasks start, a
            // loading task pauses, and a finished task is left alone. When isIdentityNotSpecial is
            // true, only the VIP toast appears. A failed task whose DownLoadException returns 404
            // from a() only shows the failure toast and is not restarted.
            private fun onDownloadClick(holder: DownloadingViewHolder, v: View) {
                val task = holder.task ?: return
                val progress = task.progress ?: return
                when (progress.status) {
                    Progress.PAUSE, Progress.NONE, Progress.WAITING, Progress.ERROR -> {

                        if (UserSession.INSTANCE.isIdentityNotSpecial()) {
                            holder.adapter.showVipTip()
                            return
                        }

                        if (progress.status == Progress.ERROR && progress.exception is DownLoadException && (progress.exception as DownLoadException).a() == 404) {
                            ToastHelper.showToast(
                                holder.context,
                                holder.context.resources.getString(R.string.download_failed_tips)
                            )
                            return
                        }

                        // Runs on GlobalScope's default dispatcher, off the main thread, with
                        // start wrapped between the manager's beforeStart and afterStart calls.
                        GlobalScope.launch {
                            DownloadManager.getInstance().beforeStart()
                            holder.task!!.start()
                            DownloadManager.getInstance().afterStart()
                        }
                    }
                    Progress.FINISH -> {
                    }
                    Progress.LOADING -> task.pause()
                }
                // Repaints from the Progress object as it stands right after the start or pause
                // request.
                holder.updateProgress(progress)
            }
        }

        /**
         * Runs once per inflated row, so the download click listener is attached once, while
         * bindTaskInfo attaches a new delete listener on every bind.
         */
        init {
            ScreenUtils.adapt(itemView)
            context = itemView.context
            mBtDownload.setOnClickListener { v ->
                onDownloadClick(
                    this,
                    v
                )
            }
        }

        /**
         * On confirm, the dialog's task is removed with true on the IO dispatcher, and the row is
         * dropped from the shared list at its current adapter position; the fragment's onFinish is
         * called once the list becomes empty.
         */
        fun bindTaskInfo() {
            ClickUtils.setThrottledClickListener(
                mBtDelete, { v ->

                DownloadDialog(
                    itemView.context, 1,
                    { deletedTask, _ ->

                            GlobalScope.launch(Dispatchers.Main) {
                                withContext(Dispatchers.IO) {
                                    deletedTask?.remove(true)
                                }
                            }

                            // Position is read when the dialog is confirmed, not when the row was
                            // bound, so removals made in between are accounted for; NO_POSITION or
                            // an out-of-range index skips the list update.
                            val location = adapterPosition
                            if (location != RecyclerView.NO_POSITION) {
                                if (location <= adapter.itemCount - 1) {
                                    adapter.getTasks().removeAt(location)
                                    adapter.notifyItemRemoved(location)
                                    if (adapter.getTasks().isEmpty())
                                        fragment.onFinish()
                                }
                            }
                    },
                    task?.progress, task
                ).show()
            })

            val progress = task?.progress
            if (progress !== null) {
                // The display name prefers a DownloadModel stored in extra1 and falls back to the
                // progress file name.
                val file = progress.extra1
                if (file is DownloadModel) {
                    val model = file as DownloadModel?
                    mTvName.text = model?.name
                } else {
                    mTvName.text = progress.fileName
                }
                updateSize(progress)
                mTvName.isActivated = false
                mTvName.isSelected = true
            }
        }

        private fun updateSize(progress: Progress) {
            val totalSize = progress.totalSize
            // A negative total means the size is not known yet and is shown as "0 B" rather than
            // formatted.
            mTvSize.text = if (totalSize < 0) "0 B" else SizeUtils.formatSize(totalSize)
        }

        /**
         * Also records status for onError. Both activated flags are cleared first and set again
         * only for ERROR, so a recycled row never keeps error styling.
         */
        fun updateProgress(progress: Progress) {
            status = progress.status
            mTvName.isActivated = false
            mBtDownload.isActivated = false
            when (progress.status) {
                Progress.NONE, Progress.PAUSE -> {
                    mTvSpeed.text = ""
                    mBtDownload.text = itemView.context.getString(R.string.download_download)
                }
                Progress.LOADING -> {
                    val speed = SizeUtils.formatSize(progress.speed)
                    mTvSpeed.text = String.format("%s/s", speed)
                    mBtDownload.text = itemView.context.getString(R.string.download_pause)
                }
                Progress.WAITING -> {
                    mTvSpeed.text = ""
                    mBtDownload.text = itemView.context.getString(R.string.download_download)
                }
                Progress.ERROR -> {
                    mTvName.isActivated = true
                    mBtDownload.isActivated = true
                    mTvSpeed.text = ""
                    // A 404 from a() shows the final-failure label, matching the click handler
                    // that refuses to restart such a task; other errors show the retry label.
                    if (progress.exception is DownLoadException
                        && (progress.exception as DownLoadException).a() == 404
                    ) {
                        mBtDownload.text =
                            itemView.context.getString(R.string.download_bnt_failed)
                    } else {
                        mBtDownload.text = itemView.context.getString(R.string.download_retry)
                    }
                }
                Progress.FINISH -> {
                    mTvSpeed.text = ""
                    mBtDownload.text = itemView.context.getString(R.string.download_download)
                }
            }
            updateSize(progress)
            // Scaling to 10000 steps keeps two decimals of percent, e.g. a fraction of 0.4567
            // becomes 4567 of 10000, drawn as 45.67%.
            mPbProgress.max = 10000
            mPbProgress.progress = (progress.fraction * 10000).toInt()
        }

        /**
         * Called from onSuccess; delegates to the callback the adapter's host registered.
         */
        fun retry() {
            adapter.runRetry()
        }

    }
}
