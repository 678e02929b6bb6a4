/*
 * Declares the callbacks a page gets when attached to a container, for WebView setup and
 * readiness, and on detach.
 */
package com.solbeza.student.ui.web

import android.webkit.WebView

/**
 * WebView Page
 */
interface IWebViewPage {

    fun onAttach(container: IWebViewContainer)

    fun initWebView(webView: WebView)

    fun onWebViewReady(webView: WebView)

    fun onDetach()

}
