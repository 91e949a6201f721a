/*
 * Lists local playable files for a channel fragment. load() goes through onRetry(), which reaches
 * onDismiss() only when a USB storage device is present and otherwise calls view.start().
 * onDismiss() gathers, on the IO dispatcher, finished downloads whose files exist under the device
 * path plus loose video files in the app directory. It then reports on the main thread, with
 * onFinish() when nothing was found and onItems() otherwise. onDetach() cancels the pending job.
 */
package local.play

import app.callback.ActionListener
import app.callback.ResultListener
import app.download.DensityUtil
import app.download.UsbStorageManager
import app.fragment.ChannelFragment
import com.download.bean.DownloadModel
import com.download.bean.LocalPlayBean
import downloadstore.DownloadCenter
import app.download.DownloadTask
import downloadtask.TaskRestorer
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalPlayPresenter(
    private val fragment: ChannelFragment,
    val view: ResultListener
) : ActionListener {

    override fun load() {
        onRetry()
    }

    override fun onRetry() {
        if (UsbStorageManager.getInstance2().hasDevices()) {
            onDismiss()
        } else {
            view.start()
        }
    }

    private var job: Job? = null

    override fun onDismiss() {
        // Cancelling first means a repeated call leaves only the newest scan reporting to the
        // view.
        job?.cancel()
        job = GlobalScope.launch(Dispatchers.Main) {
            view.onToggle(true)
            val mutableList = withContext(Dispatchers.IO) {
                val localList = ArrayList<LocalPlayBean>()
                val list = TaskRestorer.restore(DownloadCenter.getInstance().getFinished()) as ArrayList<DownloadTask>
                var path: String
                var file: File
                for (data in list) {
                    // The device path is read for each task; if it becomes null, the loop stops
                    // and skips the remaining tasks, but the app-directory scan below still runs.
                    path = UsbStorageManager.getInstance2().getDevicePath() ?: break
                    file = File(path + "/" + data.progress.filePath)
                    if (file.exists() && !file.isDirectory) {
                        // The title is the DownloadModel's name when extra1 is one, else the
                        // progress file name, and the path is built the same way as the file
                        // checked above.
                        localList.add(LocalPlayBean(data.progress.extra1.let { if (it is DownloadModel) it.name else data.progress.fileName },
                                path + "/" + data.progress.filePath,
                                DensityUtil.formatSize(data.progress.totalSize),
                                data))
                    }
                }

                val otherPath = UsbStorageManager.getInstance2().getAppDirectory()
                if (otherPath != null && File(otherPath).exists()) {
                    val otherFile = File(otherPath)
                    if (otherFile.exists() && otherFile.isDirectory) {
                        // listFiles() returns null on an I/O error, and the safe call then adds
                        // nothing; subdirectories are not descended into.
                        val allFiles = otherFile.listFiles()
                        allFiles?.forEach { abFile ->
                            if (!abFile.isDirectory) {
                                // The suffix test ignores case, so clip.MP4 and show.Ts are listed
                                // while movie.mkv is skipped; these entries carry no download
                                // task.
                                if (abFile.name.endsWith(".mp4", true)
                                    || abFile.name.endsWith(".flv", true)
                                    || abFile.name.endsWith(".ts", true)
                                ) {
                                    localList.add(LocalPlayBean(abFile.name, abFile.absolutePath, DensityUtil.formatSize(abFile.length()), null))
                                }
                            }
                        }
                    }
                }
                localList
            }

            view.onToggle(false)
            if (mutableList.isEmpty()) {
                view.onFinish()
            } else {
                view.onItems(mutableList)
            }
        }
    }

    override fun onDetach() {
        job?.cancel()
    }
}
