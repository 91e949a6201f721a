/*
 * Keeps string properties in a Properties table mirrored to a file in the app's files directory.
 * init binds the file and loads it; getProperty and setProperty call init first when no file is
 * bound yet. Every change rewrites the whole file. All three methods are synchronized on the
 * object, so reads and writes from different threads don't interleave. With no context available,
 * the table lives in memory only.
 */
package app.util

import android.content.Context
import app.domain.DomainManager
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.util.Properties

/**
 * Account properties kept in a file of their own, beside the preferences: the signed-in account
 * (U), its password (P), verification token (V), account type (T) and area code (C), and fields
 * of a device certificate where a box has one. Also names the preference keys of the user id,
 * identity and renew flag.
 */
object PersistentStore {

    @JvmField
    val instance: PersistentStore = this

    private const val FILE_NAME = "persist.properties"

    val uKey: String = "U"
    val pKey: String = "P"
    val vKey: String = "V"
    val tKey: String = "T"
    val cKey: String = "C"

    val userIdKey: String = "user_id"
    val userIdentityKey: String = "user_identity"
    val deviceIdKey: String = "device_id"
    val passwordKey: String = "user_password"
    val renewFlagKey: String = "renew_flag"

    private val props = Properties()

    @Volatile
    private var file: File? = null

    /** Loads the stored properties; the context is the one DomainManager holds unless given. */
    @JvmOverloads
    @Synchronized
    fun init(context: Context? = null) {
        // With no context at all, init returns before binding a file, so the next access tries
        // again.
        val ctx = context ?: DomainManager.getContextOrNull() ?: return
        val f = File(ctx.filesDir, FILE_NAME)
        file = f
        // Clearing first makes a second init reload from the file rather than merge with memory. A
        // file that fails to load leaves the table empty.
        props.clear()
        if (f.isFile) {
            try {
                FileInputStream(f).use { props.load(it) }
            } catch (e: Exception) {
                props.clear()
            }
        }
    }

    @Synchronized
    fun getProperty(key: String?): String {
        if (key == null) return ""
        if (file == null) init()
        // A missing key reads as "", never null.
        return props.getProperty(key, "")
    }

    @Synchronized
    fun setProperty(key: String?, value: String?) {
        if (key == null) return
        if (file == null) init()
        // A null value removes the key, so it reads back as "".
        if (value == null) props.remove(key) else props.setProperty(key, value)
        val f = file ?: return
        try {
            // store writes every property, not only the changed one. If writing fails, the change
            // lives in memory until the next init reloads the file.
            FileOutputStream(f).use { props.store(it, null) }
        } catch (e: Exception) {
            // kept in memory only
        }
    }

    /** A field of the device certificate ("metadata", "signdata"); "" when the device has none. */
    fun readCertField(name: String?): String = getProperty("cert." + name.orEmpty())
}
