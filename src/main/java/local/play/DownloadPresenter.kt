/*
 * Loads restored download tasks for a channel fragment and reports them to a list listener. load()
 * goes through onCancel(), which reaches onClose() only when a USB storage device is present and
 * otherwise calls view.start(). onClose() needs an attached context and a network, then refreshes
 * and restores tasks on the IO dispatcher and reports on the main thread. onDetach() cancels the
 * pending job.
 */
package local.play

import app.callback.CancelListener
import app.callback.ListResultListener
import app.download.UsbStorageManager
import app.util.NetworkUtils
import app.fragment.ChannelFragment
import downloadstore.DownloadCenter
import app.download.DownloadTask
import downloadtask.TaskRestorer
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class DownloadPresenter(
    private val fragment: ChannelFragment,
    val view: ListResultListener
) : CancelListener {

    override fun load() {
        onCancel()
    }

    override fun onCancel() {
        if (UsbStorageManager.getInstance2().hasDevices()) {
            onClose()
        } else {
            view.start()
        }
    }

    private var job: Job? = null

    override fun onClose() {
        fragment.context ?: return
        // Without a network, the view gets onEmpty() and any job already running is left alone.
        if (!NetworkUtils.isNetworkAvailable(fragment.context)) {
            view.onEmpty()
            return
        }
        // Cancelling the previous job means a repeated call leaves only the newest load reporting
        // to the view.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            view.onToggle(true)
            val mutableList = withContext(Dispatchers.IO) {
                TaskRestorer.refresh()
                TaskRestorer.restore(DownloadCenter.getInstance().getTasks()) as ArrayList<DownloadTask> // unfinished: the finished are on the complete tab
            }
            view.onToggle(false)
            if (mutableList.isEmpty()) {
                view.onFinish()
            } else {
                view.onList(mutableList)
            }
        }
    }

    override fun onDetach() {
        job?.cancel()
    }
}
