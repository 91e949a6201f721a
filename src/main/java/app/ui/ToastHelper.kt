/*
 * Shows toasts built from custom layouts. Each method inflates a layout, puts the text into its
 * TextView, applies ToastCompat, and sets gravity and duration. It then shows the toast unless the
 * context is a finishing Activity. showEmptyToast uses its own layout and keeps the last text and
 * time in shared object state, so the same text is not shown again within one second.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.text.Spanned
import android.view.LayoutInflater
import android.widget.TextView
import android.widget.Toast
import com.module.R
import compat.ToastCompat

/**
 * Toast 帮助类 - 提供统一的 Toast 显示方法
 */
object ToastHelper {

    private var lastToastText: String = ""
    private var lastToastTime: Long = 0L

    /**
     * 显示 Spanned Toast
     */
    fun showSpannedToast(
        context: Context,
        text: Spanned,
        duration: Int = android.widget.Toast.LENGTH_SHORT,
        gravity: Int = android.view.Gravity.CENTER
    ) {
        val layoutId = R.layout.layout_common_toast
        val content = LayoutInflater.from(context).inflate(layoutId, null)
        val tvContent = content.findViewById<TextView>(R.id.mTvContent)
        tvContent.text = text

        val toast = Toast(context)
        ToastCompat.applyCompat(toast)
        toast.view = content
        toast.setGravity(gravity, 0, 0)
        toast.duration = duration
        // The toast is still inflated and configured before this check, but a finishing Activity
        // never gets it shown.
        if (context is Activity && context.isFinishing) return
        toast.show()
    }

    /**
     * 显示普通 Toast
     */
    fun showToast(
        context: Context,
        text: String,
        duration: Int = android.widget.Toast.LENGTH_SHORT,
        gravity: Int = android.view.Gravity.CENTER
    ) {
        val layoutId = R.layout.layout_common_toast
        val content = LayoutInflater.from(context).inflate(layoutId, null)
        val tvContent = content.findViewById<TextView>(R.id.mTvContent)
        tvContent.text = text

        val toast = Toast(context)
        ToastCompat.applyCompat(toast)
        toast.view = content
        toast.setGravity(gravity, 0, 0)
        toast.duration = duration
        if (context is Activity && context.isFinishing) return
        toast.show()
    }

    /**
     * 显示空状态 Toast
     * 1 秒内相同文本不重复显示
     */
    fun showEmptyToast(
        context: Context,
        text: String,
        duration: Int = android.widget.Toast.LENGTH_SHORT,
        gravity: Int = android.view.Gravity.CENTER
    ) {
        val currentTime = System.currentTimeMillis()
        // Example: text "x" shown at t=1000 is dropped at t=1800 (800 < 1000) but shown at t=2000,
        // because 1000 is not below the limit. Different text always passes.
        if (currentTime - lastToastTime < 1000 && text == lastToastText) return
        // The time is recorded before the finishing check, so a toast that is not shown still
        // starts a new one-second window.
        lastToastTime = currentTime
        val layoutId = R.layout.layout_seach_empty_dialog
        val content = LayoutInflater.from(context).inflate(layoutId, null)
        val tvContent = content.findViewById<TextView>(R.id.tv_error_msg)
        tvContent.text = text

        val toast = Toast(context)
        ToastCompat.applyCompat(toast)
        toast.view = content
        toast.setGravity(gravity, 0, 0)
        toast.duration = duration
        if (context !is Activity || !context.isFinishing) {
            toast.show()
        }
        // The text is stored even when the toast was not shown.
        lastToastText = text
    }
}
