/*
 * A full-screen, cancelable dialog that shows a WebView loading the URL from the extra_visit_link
 * argument, with a close button and a title bar. The WebViewClient shows a loading view from page
 * start to page finish and keeps every link inside the WebView, while both it and the
 * WebChromeClient decide whether the page title is displayed. The WebView is torn down in onCancel
 * when the user cancels, and otherwise in onDestroyView, which skips it once it has been detached.
 */
package app.dialog

import android.content.Context
import android.content.DialogInterface
import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.DialogFragment

import com.module.R

import base.BaseDialogFragment
import kotlinx.android.synthetic.main.dialog_float_web.*

/**
 * 网页弹窗
 */

class WebDialogFragment : BaseDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NO_TITLE, R.style.VoiceAssistDialog)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.dialog_float_web, container, false)
    }

    override fun onDestroyView() {
        // Runs only while the WebView is still attached; after onCancel has removed and destroyed
        // it, its parent is null and this block is skipped.
        mWvCommon?.takeIf { it.parent != null }?.run {
            (parent as ViewGroup).removeView(this)
            stopLoading()
            destroy()
        }
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.run { setGravity(Gravity.CENTER) }
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // The window is sized to the default display's full width and height.
        val width: Int = wm.defaultDisplay.width
        val height: Int = wm.defaultDisplay.height
        dialog?.window?.setLayout(width, height)
        dialog?.window?.setWindowAnimations(R.style.DialogBottomAnim)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initWebView()
    }

    private fun initWebView() {

        // Cancelable, so back or an outside touch triggers onCancel before the dialog is
        // dismissed.
        dialog?.setCancelable(true)

        mWvCommon.isFocusable = true
        var settings: WebSettings = mWvCommon.settings
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.javaScriptEnabled = true
        settings.setSupportZoom(true)
        settings.domStorageEnabled = true
        if (Build.VERSION.SDK_INT >= 21) {
            settings.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }

        //关闭
        mIvClose.setOnClickListener { dismiss() }
        mIvClose.setOnFocusChangeListener { v, b ->
            if (b) mIvClose.alpha = 0.5f
            else mIvClose.alpha = 1f
        }

        mWvCommon.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, pageUrl: String?) {
                super.onPageFinished(view, pageUrl)
                view?.title?.let {
                    // The title is shown unless it contains the fixed host string or the URL
                    // contains it; e.g. a title of help on a URL ending in /help shows a single
                    // space instead.
                    if (!it.contains("appvendor.example") && !(view.url?.let{it.contains(view.title?:"")}?:false)) mTvWebTitle?.text = view.title?:""
                    else mTvWebTitle?.text = " "
                }
                mLoadingView?.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mLoadingView?.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // Returning true cancels the default navigation and the URL is loaded in this same
                // WebView, so links never leave the dialog.
                url?.let { view?.loadUrl(it) }
                return true
            }
        }

        mWvCommon.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, receivedTitle: String?) {
                super.onReceivedTitle(view, receivedTitle)
                if (receivedTitle != null) {
                    // Displays view.title rather than receivedTitle, and unlike onPageFinished a
                    // null URL here blanks the title because the check must equal false.
                    if (!receivedTitle.contains("appvendor.example") && (view?.url?.let{it.contains(view?.title?:"")} == false)) mTvWebTitle?.text = view?.title?:" "
                    else mTvWebTitle?.text = " "
                }
            }
        }

        // With no argument an empty URL is loaded.
        mWvCommon.loadUrl(arguments?.getString("extra_visit_link") ?: "")
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // Detaches the WebView from its parent before destroying it, so the view tree never holds
        // a destroyed WebView. A plain dismiss() is cleaned up in onDestroyView instead.
        if (mWvCommon.parent != null) {
            val parent = mWvCommon.parent as ViewGroup
            parent.removeView(mWvCommon)
        }
        mWvCommon.stopLoading()
        // JavaScript is switched off and history and content cleared before destroy() releases the
        // WebView.
        mWvCommon.settings.javaScriptEnabled = false
        mWvCommon.clearHistory()
        mWvCommon.clearView()
        mWvCommon.removeAllViews()
        mWvCommon.destroy()

    }

    companion object
}
