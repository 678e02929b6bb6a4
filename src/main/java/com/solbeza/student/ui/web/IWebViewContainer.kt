/*
 * Exposes a WebView together with the FragmentActivity that holds it.
 */
package com.solbeza.student.ui.web

import android.webkit.WebView

import androidx.fragment.app.FragmentActivity

/**
 * WebView Container
 */
interface IWebViewContainer {

    fun getWebView(): WebView

    fun getActivity(): FragmentActivity

}
