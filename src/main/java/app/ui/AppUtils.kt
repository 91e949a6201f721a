package app.ui

import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.dialog.WebDialogFragment
import app.net.RxUtils
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.RequestManager
import com.module.R
import com.module.view.MyWebView
import com.open.leanback.widget.GridLayoutManager
import com.open.leanback.widget.BaseGridView
import image.ImageUrls
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.LazyHeaders

/**
 * 应用级工具函数 - 常用的 UI 辅助函数
 */

/**
 * 检测 WebView 是否可用
 *
 * @return 是否可用
 */
fun Context.isWebViewAvailable(): Boolean {
    // A recorded init failure short-circuits the probe, so no further WebView is constructed once
    // one attempt has failed.
    if (MyWebView.getWebViewMissing()) return false
    // Constructing a throwaway instance is the probe itself; any exception is swallowed and the
    // failure flag read afterwards decides the result.
    try { MyWebView(this, null) } catch (e: Exception) { e.printStackTrace() }
    return !MyWebView.getWebViewMissing()
}

/**
 * 打开链接
 *
 * @param href 链接地址
 * @param context 上下文
 * @return 链接为空或 WebView 不可用时返回 false
 */
fun openLink(href: String?, context: Context): Boolean {
    if (RxUtils.isEmptyString(href)) return false
    // Links carrying this marker go to an external app; all others open in the in-app web dialog.
    if (href!!.contains("urlOpen=out")) {
        val intent = Intent()
        intent.setAction("android.intent.action.VIEW")
        // Required because the context may be a non-Activity, which cannot start an activity
        // without a new task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.setData(Uri.parse(href))
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
            // Thrown when no activity handles the VIEW intent; true is still returned since the
            // link was handled.
            ToastHelper.showToast(context, context.resources.getString(R.string.error_hint_no_browser))
        }
    } else {
        if (!context.isWebViewAvailable()) return false
        val dialog = WebDialogFragment()
        val bundle = Bundle()
        bundle.putString("extra_visit_link", href)
        dialog.arguments = bundle
        // Throws ClassCastException unless the context is an AppCompatActivity.
        val manager = (context as AppCompatActivity).supportFragmentManager
        dialog.show(manager, "float_web_dialog")
    }
    return true
}

/**
 * 格式化项目符号列表
 *
 * @param nameList 以分号分隔的列表字符串
 * @return 格式化后的字符串
 */
fun formatBulletList(nameList: String?): String {
    var appendList = ""
    if (nameList != null && nameList != "") {
        // Trailing empty pieces are dropped, so "a;b;" yields "*a\n*b\n"; empty pieces in the
        // middle stay and give a bare "*".
        val names = nameList.split(";".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
        for (name in names) {
            appendList += "*$name\n"
        }
    }
    return appendList
}

/**
 * 为 Glide RequestBuilder 添加带 headers 的海报加载方法
 * 自动使用 ImageUrls.resolve() 获取 key_poster 对应的地址
 */
fun RequestBuilder<Drawable>.loadPoster(url: String?): RequestBuilder<Drawable> {
    val bUrl = ImageUrls.resolve(url, "key_poster")
    // A null or unresolvable url makes Glide load null, which shows its fallback or error
    // drawable.
    return this.load(if (bUrl != null) bUrl.toGlideUrl() else null)
}

/**
 * 为 Glide RequestManager 添加带 headers 的图片加载方法
 * @param url 图片地址
 * @param usePoster 是否使用 key_poster 参数（默认 true）
 */
fun RequestManager.loadImage(url: String?, usePoster: Boolean = true): RequestBuilder<Drawable> {
    val bUrl = if (usePoster) {
        val posterUrl = ImageUrls.resolve(url, "key_poster")
        if (posterUrl != null) posterUrl.toGlideUrl() else null
    } else {
        if (url != null) url.toGlideUrl() else null
    }
    return this.load(bUrl)
}

/**
 * 设置防抖点击监听器
 * 两次点击间隔不超过 500 毫秒时忽略后一次
 */
fun View.setDebouncedClickListener(
    listener: View.OnClickListener
) {
    // Captured per view by the closure, so each view debounces independently; a click exactly 500
    // ms later is still ignored.
    var lastClickTime = 0L
    this.setOnClickListener { v ->
        val currentClickTime = System.currentTimeMillis()
        if (currentClickTime - lastClickTime > 500) {
            lastClickTime = currentClickTime
            listener.onClick(v)
        }
    }
}

/**
 * 设置列表触摸监听
 * 首次触摸时配置布局管理器
 *
 * @param isSmoothHorizontal 是否启用平滑水平滚动
 * @param isSmoothVertical 是否启用平滑垂直滚动
 * @param l 可选的触摸事件回调
 */
fun BaseGridView.setupTouchList(
    isSmoothHorizontal: Boolean = false,
    isSmoothVertical: Boolean = false,
    l: ((MotionEvent) -> Unit)? = null
) {
    // Per-listener flag; configuration runs once on the first intercepted event, while the
    // callback l fires on every event.
    var hasSetup = false
    this.setOnTouchInterceptListener { ev ->
        l?.invoke(ev)
        if (hasSetup) {
            return@setOnTouchInterceptListener false
        }
        val manager = this.layoutManager as GridLayoutManager
        if (isSmoothHorizontal) {
            manager.Z0(true)
        }
        if (isSmoothVertical) {
            manager.a1(true)
        }
        manager.X0(1)
        hasSetup = true
        // Returning false never consumes the event, so normal touch handling continues.
        false
    }
}

/**
 * 字符串 URL 转换为带自定义 headers 的 GlideUrl
 */
fun String.toGlideUrl(): GlideUrl? {
    return try {
        GlideUrl(this, LazyHeaders.Builder()
            .addHeader("ReqSource", "own")
            .build())
    } catch (e: Exception) {
        // A failed GlideUrl construction is reported as null rather than thrown.
        null
    }
}
