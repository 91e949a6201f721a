/*
 * The tick starts only when the first listener arrives. It is cancelled, or stops re-posting
 * itself, once no listener is left. lastBytes and lastTime carry the previous sample from one tick
 * to the next.
 */
package net.speed

import android.net.TrafficStats
import android.os.Handler
import android.os.Looper

/**
 * Measures the device's download speed once a second (bytes received over all interfaces, from
 * TrafficStats) while at least one listener is registered, and hands each reading to the
 * listeners on the main thread. The first reading after the first listener arrives starts the
 * count, so it is reported one second later.
 */
object NetworkSpeedMonitor {
    /** Receives the download speed in bytes per second. */
    interface SpeedListener {
        fun onSpeedChanged(bytesPerSecond: Long)
    }

    private const val INTERVAL_MS = 1000L
    private val listeners = LinkedHashSet<SpeedListener>()
    private val handler = Handler(Looper.getMainLooper())
    private var lastBytes = -1L
    private var lastTime = 0L

    private val tick = object : Runnable {
        override fun run() {
            val bytes = TrafficStats.getTotalRxBytes()
            val now = System.currentTimeMillis()
            // Skipped when there is no baseline, when the counter went backwards, or when no time
            // has passed, which would divide by zero. TrafficStats gives -1 where it is
            // unsupported, so in that case nothing is ever reported.
            if (lastBytes >= 0 && bytes >= lastBytes && now > lastTime) {
                // Example: 3,000,000 new bytes over 1,200 ms give 3,000,000 × 1000 / 1200 =
                // 2,500,000 bytes per second.
                val speed = (bytes - lastBytes) * 1000 / (now - lastTime)
                // A copy, so a listener may remove itself during its callback.
                for (listener in ArrayList(listeners)) {
                    listener.onSpeedChanged(speed)
                }
            }
            lastBytes = bytes
            lastTime = now
            if (listeners.isNotEmpty()) {
                handler.postDelayed(this, INTERVAL_MS)
            }
        }
    }

    /** A null listener is ignored; adding the same one twice keeps one entry. */
    fun addSpeedListener(listener: SpeedListener?) {
        if (listener == null || !listeners.add(listener)) {
            return
        }
        if (listeners.size == 1) {
            // Resetting the baseline and removing any queued tick before posting keeps a single
            // chain running, and the first tick only records a sample.
            lastBytes = -1L
            handler.removeCallbacks(tick)
            handler.post(tick)
        }
    }

    /** Readings stop when the last listener is removed. */
    fun removeSpeedListener(listener: SpeedListener?) {
        if (listener == null) {
            return
        }
        listeners.remove(listener)
        if (listeners.isEmpty()) {
            handler.removeCallbacks(tick)
        }
    }
}
