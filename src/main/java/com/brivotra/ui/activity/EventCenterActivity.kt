/*
 * Shows a web-based activity page in a WebView, building its URL from the session's user id,
 * token, app id, language, timestamp and portal code. initPresenter calls loadEventPage, which
 * switches between the loading, failure and WebView layers as WebViewClient callbacks report
 * success or main-frame errors, and reports HTTP errors. A JavaScript bridge named "android" lets
 * the page set dialogShowing. The activity's key dispatch and the WebView's back-key listener read
 * that flag to swallow up, down and back presses while a page dialog is open.
 */
package com.brivotra.ui.activity

import android.content.Context
import android.os.Build
import android.os.SystemClock
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.webkit.JavascriptInterface
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient

import app.account.AppConfig
import report.HttpErrorReporter
import app.ui.DeviceUtils
import app.user.UserSession
import app.util.LocaleUtils

import helper.DESUtils

import com.brivotra.R
import com.module.basemvp.BaseMVPActivity

import base.BasePresenter
import contract.EventCenterView

import app.bridge2.AppEnvironment

import presenter.EventCenterPresenter

import u2.DrawableUtils

import java.util.Date

import kotlinx.android.synthetic.main.activity_eventcenter.*

/**
 * 活动中心页面
 */
class EventCenterActivity : BaseMVPActivity<BasePresenter>(), EventCenterView {

    private val TAG = "EventCenterActivity"

    // Consumes D-pad up and down key-down events while the page reports an open dialog, so focus
    // stays put; every other event goes to the default dispatch.
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (dialogShowing) return true
                }

                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (dialogShowing) return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * 初始化P层
     */
    override fun initPresenter() {
        // Dark background set before loading; loadEventPage makes the WebView background
        // transparent, so this colour shows through it.
        mRootView.setBackgroundDrawable(DrawableUtils.getDrawable(this, R.color.color_0b0b0b))
        loadEventPage()


    }

    /**
     * 创建P层
     */
    override fun createPresenter(): BasePresenter {
        return EventCenterPresenter(this, this)
    }


    // Positional placeholders: 1 host, 2 language code, 3 user id, 4 app id, 5 token, 6 login
    // type, 7 timestamp, 8 portal code; route and query sit after the hash.
    private val urlTemplate =
        "http://%1\$s/#/brasiltv-activity?lang=%2\$s&uid=%3\$s&appId=%4\$s&tk=%5\$s&loginType=%6\$s&timeStamp=%7\$s&portalCode=%8\$s&theme=dark"


    fun loadEventPage() {
        mWebView.requestFocus(View.FOCUS_DOWN)
        // Kept invisible until onPageFinished decides between revealing it and showing the failure
        // layout.
        mWebView.visibility = View.INVISIBLE
        val netType = DeviceUtils.isNetworkAvailable(this)
        mWebView.isFocusable = true
        mWebView.setBackgroundColor(0)
        if (netType) {
            val aid: String = UserSession.INSTANCE.userId
            val sp = AppEnvironment.getConfig().getAppId(getContext())
            val tk: String = UserSession.INSTANCE.userToken
            val ls = "1"
            // Current time in milliseconds since the epoch, sent as timeStamp.
            val ts = Date().time
            val pa = UserSession.INSTANCE.resolvePortalCode()
            val url = String.format(
                urlTemplate,
                AppConfig.host,
                LocaleUtils.getLanguageCode(),
                aid,
                sp,
                tk,
                ls,
                ts,
                pa
            )
            mWebView.loadUrl(url)
            mLoadingView.visibility = View.VISIBLE

            // Captured by the client below and set by a main-frame error, so the later
            // onPageFinished keeps the failure layout instead of revealing the page.
            var failed = false
            mWebView.webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    mLoadingView.visibility = View.GONE
                    if (failed) {
                        mLayoutFail.visibility = View.VISIBLE
                        view.visibility = View.GONE
                    } else {
                        view.visibility = View.VISIBLE
                        mLayoutFail.visibility = View.GONE
                    }
                }

                override fun onReceivedError(
                    view: WebView,
                    request: WebResourceRequest,
                    error: WebResourceError
                ) {
                    // Errors for subresources such as images or scripts are ignored; only a failed
                    // top-level document marks the load as failed.
                    if (!request.isForMainFrame) return
                    failed = true
                    mLoadingView.visibility = View.GONE
                    mLayoutFail.visibility = View.VISIBLE
                    view.visibility = View.GONE
                }

                override fun onReceivedHttpError(
                    view: WebView?,
                    request: WebResourceRequest?,
                    errorResponse: WebResourceResponse?
                ) {
                    super.onReceivedHttpError(view, request, errorResponse)
                    // The same elapsedRealtime value is passed as both of the reporter's first two
                    // arguments.
                    val truthURLDecoder = SystemClock.elapsedRealtime()
                    // Only the path and host of the failing request are reported, each falling
                    // back to an empty string when the request or its URL is null.
                    val reqUrl: String = request?.url?.path ?: ""
                    val host: String = request?.url?.host ?: ""
                    // 对host 进行加密处理
                    val hostEncry = DESUtils.encryption(host, DESUtils.MAC_DES_KEY)
                    // The status code falls back to -1 when no response object is supplied.
                    HttpErrorReporter.INSTANCE.reportHttpError(
                        truthURLDecoder,
                        truthURLDecoder,
                        reqUrl,
                        hostEncry,
                        if (errorResponse === null) -1 else errorResponse.statusCode,
                        UserSession.INSTANCE.tokenRaw,
                        null,
                        true
                    )
                }
            }

            val webSettings = mWebView.settings
            webSettings.javaScriptEnabled = true
            mWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
            // Registers JsBridge under the name android, so page scripts can call its
            // @JavascriptInterface methods.
            mWebView.addJavascriptInterface(JsBridge(), "android")

            // Back key: swallowed while a page dialog is open, otherwise steps back through
            // WebView history; returning false on the first page lets the activity handle back.
            mWebView.setOnKeyListener(View.OnKeyListener { v, keyCode, event ->
                if (event.action != KeyEvent.ACTION_DOWN || keyCode != KeyEvent.KEYCODE_BACK)
                    return@OnKeyListener false
                if (dialogShowing) return@OnKeyListener true
                if (mWebView.canGoBack()) {
                    mWebView.goBack()
                    return@OnKeyListener true
                }
                false
            })

        } else {
            //没网
            mLayoutFail.visibility = View.VISIBLE
            // In this branch no URL is loaded and no client, bridge or key listener is installed.
            mWebView.visibility = View.VISIBLE
        }
    }

    /**
     * 获取资源文件
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_eventcenter
    }

    // Its methods are called from page JavaScript on a WebView background thread, not on the main
    // thread.
    inner class JsBridge {
        @JavascriptInterface
        fun showDialog(isShow: Boolean) {
            dialogShowing = isShow
        }

        @JavascriptInterface
        fun showInput(isShow: Boolean) {
            // Only on KitKat and older is the keyboard shown or hidden here; on newer versions
            // this call has no effect.
            if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.KITKAT) {
                val imm: InputMethodManager =
                    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                if (isShow) {
                    imm.showSoftInput(mWebView, 0)
                } else {
                    imm.hideSoftInputFromWindow(mWebView.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
                }
            }
        }
    }

    // Written by the JS bridge and read by both key handlers; true while the page reports an open
    // dialog.
    private var dialogShowing = false

}
