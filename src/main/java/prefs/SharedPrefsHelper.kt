/*
 * Reads and writes simple values in the private "share_data" preferences file. put chooses the
 * typed setter from the value's runtime type. get chooses the typed getter from the default's
 * type, and it falls back to the default when there is no context, no key, or a stored type that
 * doesn't match. The many other public functions are aliases of put and get. A few of them first
 * turn a null string into "", so the key is stored instead of removed.
 */
package prefs

import android.content.Context
import android.content.SharedPreferences

/**
 * Typed key/value store over one SharedPreferences file. A value is stored by its runtime type
 * (String, Int, Long, Boolean, Float; anything else as its string form) and read back by the type
 * of the default given. With no context, reads give the default and writes do nothing.
 */
object SharedPrefsHelper {

    const val FILE_NAME = "share_data"

    private fun prefs(context: Context?): SharedPreferences? =
        context?.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE)

    fun put(context: Context?, key: String?, value: Any?) {
        // With no context there is no editor, so the call returns before anything is written.
        val editor = prefs(context)?.edit() ?: return
        when (value) {
            // A null value removes the key, so a later get gives back the caller's default.
            null -> editor.remove(key)
            is String -> editor.putString(key, value)
            is Int -> editor.putInt(key, value)
            is Long -> editor.putLong(key, value)
            is Boolean -> editor.putBoolean(key, value)
            is Float -> editor.putFloat(key, value)
            is Double -> editor.putFloat(key, value.toFloat())
            else -> editor.putString(key, value.toString())
        }
        editor.apply()
    }

    operator fun get(context: Context?, key: String?, defaultValue: Any?): Any? {
        val sp = prefs(context) ?: return defaultValue
        // A null or absent key gives the default without calling any typed getter.
        if (key == null || !sp.contains(key)) return defaultValue
        return try {
            when (defaultValue) {
                is String -> sp.getString(key, defaultValue)
                is Int -> sp.getInt(key, defaultValue)
                is Long -> sp.getLong(key, defaultValue)
                is Boolean -> sp.getBoolean(key, defaultValue)
                is Float -> sp.getFloat(key, defaultValue)
                is Double -> sp.getFloat(key, defaultValue.toFloat()).toDouble()
                else -> sp.all[key] ?: defaultValue
            }
        } catch (e: ClassCastException) {
            // stored under another type: the default stands
            defaultValue
        }
    }

    /**
     * The cast is unchecked: because of type erasure, a wrong T is not caught here but where the
     * caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T> sharedGet(context: Context?, key: String?, defaultValue: T): T =
        get(context, key, defaultValue) as T

    fun sharedPut(context: Context?, key: String?, value: Any?) = put(context, key, value)

    fun putValue(context: Context?, key: String?, value: Any?) = put(context, key, value)

    fun savePref(context: Context?, key: String?, value: Any?) = put(context, key, value)

    /**
     * A null string is saved as "" rather than removing the key as put(null) would.
     */
    fun putString(context: Context?, key: String?, value: String?) = put(context, key, value ?: "")

    fun getValue(context: Context?, key: String?, defaultValue: Any?): Any? = get(context, key, defaultValue)

    fun getPref(context: Context?, key: String?, defaultValue: Any?): Any? = get(context, key, defaultValue)

    fun loadPref(context: Context?, key: String?, defaultValue: Any?): Any? = get(context, key, defaultValue)

    /** Keeps a live-data page's version string ("version" or "version;expiry") under its type. */
    fun saveDataVersion(context: Context?, type: String?, version: String?) = put(context, type, version ?: "")
}
