/*
 * Shows a web address passed in the launching Intent inside a WebView, with a loading view, a
 * title bar and a close button. initPresenter sets up the WebView, wires the close button, and
 * installs a WebViewClient and a WebChromeClient that both write the title bar and show or hide
 * the loading view; the address is loaded only after that. Back presses step through the WebView's
 * history before leaving, and onDestroy detaches and tears down the WebView.
 */
package com.module.ui.activity

import android.graphics.Bitmap
import android.os.Build
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.module.R
import com.module.basemvp.BaseMVPActivity
import contract.CommonWebView
import kotlinx.android.synthetic.main.act_common_web.*
import presenter.CommonWebPresenter

/**
 * 通用超链接打开
 */
class CommonWebActivity : BaseMVPActivity<CommonWebPresenter>(), CommonWebView {

    /**
     * 关闭页面
     */
    private fun onCloseClick(v: View?) {
        finish()
    }

    /**
     * 关闭焦点处理
     */
    private fun onCloseFocusChange(view: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Half opacity marks the close icon as focused during key navigation; losing focus
            // restores full opacity.
            mIvClose.alpha = 0.5F
        } else {
            mIvClose.alpha = 1F
        }
    }

    override fun getLayoutId() = R.layout.act_common_web
    override fun createPresenter() = CommonWebPresenter(this, this)

    /**
     * 加载页面
     */
    override fun initPresenter() {
        //方向键，点击键盘中的上下左右方向键响应
        mWvCommon.setFocusable(true)
        val webSettings = mWvCommon.getSettings()
        //设置自适应屏幕，两者合用
        // 缩放至屏幕的大小
        webSettings.setUseWideViewPort(true)
        //将图片调整到适合WebView的大小
        webSettings.setLoadWithOverviewMode(true)
        //WebView是JS解释引擎，默认是不选中的
        webSettings.setJavaScriptEnabled(true)
        //默认是true
        webSettings.setSupportZoom(true)
        // JavaScript and DOM storage are switched on together so pages that keep data in local
        // storage can run.
        webSettings.setDomStorageEnabled(true)
        //5.0以上支持混合内容（https与http）
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            webSettings.mixedContentMode = WebSettings.MIXED_CONTENT_ALWAYS_ALLOW
        }
        mIvClose.setOnClickListener(this::onCloseClick)
        // Method references keep both handlers as private members of this activity.
        mIvClose.onFocusChangeListener = View.OnFocusChangeListener(function = this::onCloseFocusChange)
        //页面在当前WebView内加载，加载完成后更新标题
        mWvCommon.setWebViewClient(object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // A null title skips the title update but still hides the loading view below.
                if (view?.getTitle() != null) {
                    if (!view.getTitle()!!.contains("tvhome.example")) {
                        // The title is blanked when it contains "tvhome.example" or when the page
                        // URL contains it, as with a page whose title is its own address;
                        // otherwise the page title is shown. A single space is written, not empty
                        // text.
                        if (view.getUrl() != null && view.getUrl()!!.contains(view.title ?: "")) {
                            mTvWebTitle.text = " "
                        } else {
                            mTvWebTitle.text = view.getTitle() ?: ""
                        }
                    } else {
                        mTvWebTitle.text = " "
                    }
                }
                // Runs for every finished page, pairing with onPageStarted, which shows the
                // loading view.
                mLoadingView.visibility = View.GONE
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                mLoadingView.visibility = View.VISIBLE
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                if (url != null && view != null) {
                    // Each link is loaded back into this same WebView, and returning true keeps
                    // navigation out of other apps; with a null url or view the click is simply
                    // dropped.
                    view.loadUrl(url)
                }
                return true
            }
        })
        mWvCommon?.setWebChromeClient(object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                //去除title栏处的站点域名
                if (title != null) {
                    // Same rule as onPageFinished, since the title can arrive before or after the
                    // page finishes; a null title leaves the current text.
                    if (!title.contains("tvhome.example") && view?.getUrl() != null && !view.getUrl()!!.contains(view.title ?: "")) {
                        mTvWebTitle.text = view.getTitle() ?: " "
                    } else {
                        mTvWebTitle.text = " "
                    }
                }
            }
        })
        //拿到上一个页面带过来的web页面请求地址链接
        val url = intent.getStringExtra("extra_jump_url")
        // Without the extra the WebView stays blank.
        if (url != null) {
            //加载
            mWvCommon?.loadUrl(url)
        }
    }

    override fun onBackPressed() {
        // Back walks the page history first; only on the first page does it close the activity.
        if (mWvCommon?.canGoBack() == true) {
            mWvCommon?.goBack()
        } else {
            super.onBackPressed()
        }
    }

    //销毁时释放WebView
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is taken out of its parent before being stopped, cleared and destroyed, with
        // destroy last as no call may follow it.
        if (mWvCommon?.parent != null) {
            (mWvCommon?.parent as ViewGroup).removeView(mWvCommon!!)
        }
        mWvCommon?.stopLoading()
        mWvCommon?.getSettings()?.setJavaScriptEnabled(false)
        mWvCommon?.clearHistory()
        mWvCommon?.clearView()
        mWvCommon?.removeAllViews()
        mWvCommon?.destroy()
    }

    companion object
}
