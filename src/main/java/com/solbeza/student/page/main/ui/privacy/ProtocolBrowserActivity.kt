/*
 * Shows the page whose URL arrives in the "extra_data_url" extra inside a WebView, updating the
 * activity title from each received page title. isLackPagePrecondition stores the URL, initView
 * finds the container and toolbar, and initData creates the WebView, adds it to that container and
 * loads the URL. onDestroy returns the WebView to WebViewProvider.
 */
package com.solbeza.student.page.main.ui.privacy

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.Toolbar
import com.lorlerex.base.AbstractActivity
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.util.initSampleFinish
import com.solbeza.student.ui.web.WebViewProvider

internal class ProtocolBrowserActivity : AbstractActivity() {

    private lateinit var mLlParent: LinearLayout
    private var mWebView: WebView? = null
    private var mUrl = ""

    /**
     * Creates the WebView on first call only, so mLlParent must already be set by initView or the
     * lateinit read throws; later calls return the same instance.
     */
    private fun getWebView(): WebView {
        if (mWebView == null) {
            mWebView = WebViewProvider.provider(this, false).apply {
                settings.setSupportZoom(true)
                webChromeClient = object : WebChromeClient() {
                    override fun onReceivedTitle(view: WebView, title: String?) {
                        this@ProtocolBrowserActivity.title = title
                    }
                }
                mLlParent.addView(
                    this,
                    LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT)
                )
            }
        }
        return mWebView!!
    }

    /**
     * Returns true for a null or empty URL; otherwise stores it in mUrl for initData.
     */
    override fun isLackPagePrecondition(): Boolean {
        val url = intent.getStringExtra("extra_data_url")
        if (url.isNullOrEmpty()) {
            return true
        }
        mUrl = url
        return false
    }

    override fun createContentView(savedInstanceState: Bundle?): CreateViewResult? {
        return CreateViewResult.IdResult(R.layout.act_protocol_browser, this)
    }

    override fun initView(savedInstanceState: Bundle?) {
        mLlParent = findViewById(R.id.ll_parent)
        findViewById<Toolbar>(R.id.tl_toolbar).initSampleFinish(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        getWebView().loadUrl(mUrl)
    }

    override fun onDestroy() {
        // Recycles only a WebView that was actually created, before calling super.onDestroy.
        if (mWebView != null) {
            WebViewProvider.recycle(mWebView!!, false)
        }
        super.onDestroy()
    }

}
