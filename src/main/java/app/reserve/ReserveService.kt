/*
 * Runs one background load per init call. The load asks the EPG host for the file, sending the md5
 * of the copy on disk, writes a non-empty answer to a side file and swaps it in, then hands
 * whatever file exists to the listener. setListener must be called before init for the callbacks
 * to reach anyone. The imported flag lasts for the process, while stop clears only loaded.
 */
package app.reserve

import android.content.Context
import app.api.ApiRepository
import app.domain2.AppInfoProvider
import okhttp3.ResponseBody
import retrofit2.Call
import java.io.File
import java.util.TimeZone

/**
 * Keeps the EPG file of all channels: downloads it from the EPG host (answering with the md5 of the
 * copy on disk, so an unchanged file is not sent again) and hands it to the listener to import, once a process:
 * the import (EpgManager.importEpgFile) releases its pools when it is done, so a later home screen keeps the rows.
 */
object ReserveService {
    private const val FILE_NAME = "epg_all.json"
    private var context: Context? = null
    private var listener: EpgLoadCallback? = null
    private var liveType: Int = 0
    @Volatile
    private var loaded: Boolean = false
    @Volatile
    private var imported: Boolean = false
    @Volatile
    private var call: Call<*>? = null

    /**
     * Keeps the application context rather than the caller's, and starts a new "epg-load" thread
     * on every call.
     */
    fun init(context: Context, flag: Int) {
        this.context = context.applicationContext
        this.liveType = flag
        Thread({ load() }, "epg-load").start()
    }

    fun setListener(listener: EpgLoadCallback?) {
        this.listener = listener
    }

    /** The service was set up, so reservations and EPG rows can be offered. */
    fun isSupported(): Boolean = context != null

    /** An EPG file has been loaded. */
    fun isEnabled(): Boolean = loaded

    fun stop() {
        call?.cancel()
        call = null
        loaded = false
    }

    private fun epgFile(): File? = context?.let { File(it.filesDir, FILE_NAME) }

    private fun load() {
        val file = epgFile() ?: return
        try {
            val host = AppInfoProvider.getEpgDomains()?.first?.toString()
            if (!host.isNullOrEmpty()) {
                // With no file yet, the md5 is sent as an empty string.
                val md5 = if (file.exists()) md5Of(file) else ""
                val request = ApiRepository.getLazyInstance().getEpgCall("http", host, timeZone(), liveType, md5)
                call = request
                val response = request.execute()
                val body = response.body() as? ResponseBody
                // An empty answer leaves the existing file in place. An unknown length (-1) is
                // still copied.
                if (response.isSuccessful && body != null && body.contentLength() != 0L) {
                    // Writing to a ".part" file first means a failed copy never truncates the file
                    // on disk. An empty part is deleted instead of renamed.
                    val temp = File(file.parentFile, "$FILE_NAME.part")
                    body.byteStream().use { input -> temp.outputStream().use { input.copyTo(it) } }
                    if (temp.length() > 0) temp.renameTo(file) else temp.delete()
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A copy from an earlier run is still handed over when the download fails or no host is
        // known.
        if (file.exists()) {
            if (!imported) listener?.loadEpgFile(file)
            imported = true
            loaded = true
        }
        listener?.onFinished()
    }

    private fun timeZone(): String {
        // Counts whole hours only, truncated toward zero: +8h gives "+8", -5h gives "-5", +5:30
        // gives "+5" and UTC gives "+0".
        val hours = TimeZone.getDefault().rawOffset / 3600000
        return if (hours >= 0) "+$hours" else hours.toString()
    }

    private fun md5Of(file: File): String {
        val digest = java.security.MessageDigest.getInstance("MD5")
        file.inputStream().use { input ->
            val buffer = ByteArray(8192)
            while (true) {
                val read = input.read(buffer)
                if (read < 0) break
                digest.update(buffer, 0, read)
            }
        }
        // Each byte becomes two lowercase hex digits, giving 32 characters.
        return digest.digest().joinToString("") { "%02x".format(it) }
    }
}
