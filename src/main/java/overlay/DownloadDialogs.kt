/*
 * Both public builders forward to tipDialog, which wraps the typed Kotlin lambda in an untyped
 * Function2 for DownloadTipDialog. The two builders differ only in name and in the dialog types
 * their callers pass.
 */
package overlay

import android.content.Context
import app.download.DownloadTask
import com.download.bean.LocalPlayBean
import com.lzy.okgo.model.Progress

// The download rows open DownloadTipDialog under these two names, with Kotlin defaults and a plain lambda.

private fun tipDialog(
    context: Context, type: Int, listener: (DownloadTask?, LocalPlayBean?) -> Unit,
    progress: Progress?, item: DownloadTask?, bean: LocalPlayBean?
) = DownloadTipDialog(context, type, object : Function2<Any?, Any?, Any?> {
    // The arguments are cast back to DownloadTask and LocalPlayBean; null passes through, but an
    // argument of any other type throws ClassCastException.
    override fun invoke(arg1: Any?, arg2: Any?): Any {
        listener(arg1 as DownloadTask?, arg2 as LocalPlayBean?)
        // The lambda returns nothing, so Unit is handed back as the Function2 result.
        return Unit
    }
}, progress, item, bean)

/** Type 1 asks before deleting a download, 2 tells it failed, 3 that the storage is full. */
fun DownloadDialog(
    context: Context, type: Int, listener: (DownloadTask?, LocalPlayBean?) -> Unit,
    progress: Progress? = null, item: DownloadTask? = null, bean: LocalPlayBean? = null
): DownloadTipDialog = tipDialog(context, type, listener, progress, item, bean)

/** Type 0 asks before deleting a finished video. */
fun DeleteConfirmDialog(
    context: Context, type: Int, listener: (DownloadTask?, LocalPlayBean?) -> Unit,
    progress: Progress? = null, item: DownloadTask? = null, bean: LocalPlayBean? = null
): DownloadTipDialog = tipDialog(context, type, listener, progress, item, bean)
