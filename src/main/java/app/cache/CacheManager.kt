/*
 * Keeps two independent concurrent maps. put, get and getList work on plain values; putWithTime,
 * getCachedList and getTime work on values stamped with their store time. An entry stored one way
 * is not visible the other way. A null value removes the key, and a null key is ignored
 * everywhere. flush walks a copy-on-write observer list and calls only the observers that
 * implement Listener; the flushed flag stays set until clear.
 */
package app.cache

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArrayList

/**
 * Process-wide memory cache of the column tree and recommendation lists, keyed by column code
 * ("Special_root" holds the root special column). Entries stored with [putWithTime] also keep when
 * they were stored. Observers that implement [Listener] hear when a batch of puts is flushed.
 */
object CacheManager {

    /** Told when a batch of column data has been stored. */
    interface Listener {
        fun onCacheFlushed()
    }

    private val values = ConcurrentHashMap<String, Any>()
    private val timed = ConcurrentHashMap<String, Any>()
    private val times = ConcurrentHashMap<String, Long>()
    /**
     * Holds any object, but only Listener instances are ever called. Iteration works on a
     * snapshot, so observers may register or unregister during a flush.
     */
    private val observers = CopyOnWriteArrayList<Any>()
    @Volatile
    private var flushed = false

    fun put(key: String?, value: Any?) {
        if (key == null) return
        if (value == null) values.remove(key) else values[key] = value
    }

    fun get(key: String?): Any? = if (key == null) null else values[key]

    /** Stores [value] under [key] apart from [put]'s entries, with the time it was stored. */
    fun putWithTime(key: String?, value: Any?) {
        if (key == null) return
        if (value == null) {
            timed.remove(key)
            times.remove(key)
        } else {
            timed[key] = value
            times[key] = System.currentTimeMillis()
        }
    }

    /** When [key] was last stored by [putWithTime], or 0. */
    fun getTime(key: String?): Long = if (key == null) 0L else times[key] ?: 0L

    @Suppress("UNCHECKED_CAST")
    fun <T> getList(key: String?): List<T>? = get(key) as? List<T>

    @Suppress("UNCHECKED_CAST")
    fun <T> getCachedList(key: String?): List<T>? = (if (key == null) null else timed[key]) as? List<T>

    /** A [Listener] that registers after a batch was flushed is told at once. */
    fun register(observer: Any?) {
        // An observer that is already registered is not added twice, but it is still called again
        // below if flushed is set.
        if (observer != null && !observers.contains(observer)) observers.add(observer)
        if (flushed) (observer as? Listener)?.onCacheFlushed()
    }

    fun unregister(observer: Any?) {
        if (observer != null) observers.remove(observer)
    }

    /** Ends a batch of puts: tells the registered [Listener]s. */
    fun flush() {
        flushed = true
        for (o in observers) {
            (o as? Listener)?.onCacheFlushed()
        }
    }

    fun clear() {
        // Registered observers are kept and only the data and the flag are reset, so register does
        // not call back until another flush.
        flushed = false
        values.clear()
        timed.clear()
        times.clear()
    }
}
