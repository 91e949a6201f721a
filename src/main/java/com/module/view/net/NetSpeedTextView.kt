/*
 * Shows each speed value handed to onSpeedChanged as its text, using 1024 as the step between
 * units.
 */
package com.module.view.net

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import net.speed.NetworkSpeedMonitor
import java.util.Locale

/**
 * A text view that shows the download speed it receives from NetworkSpeedMonitor, as "123KB/s" or,
 * from 1 MB/s on, "1.2MB/s".
 */
class NetSpeedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr), NetworkSpeedMonitor.SpeedListener {

    override fun onSpeedChanged(bytesPerSecond: Long) {
        text = formatSpeed(bytesPerSecond)
    }

    private fun formatSpeed(bytesPerSecond: Long): String {
        val kb = bytesPerSecond / 1024.0
        // For 524288 B/s the kilobyte value is 512, which gives "512KB/s". For 1536000 B/s it is
        // 1500, which reaches the threshold and gives "1.5MB/s".
        return if (kb >= 1024) {
            // Locale.US keeps the decimal separator a dot whatever the device language is.
            String.format(Locale.US, "%.1fMB/s", kb / 1024)
        } else {
            // Only whole kilobytes are shown: 1500 B/s shows as "1KB/s", and anything under 1024
            // B/s as "0KB/s".
            String.format(Locale.US, "%dKB/s", kb.toLong())
        }
    }
}
