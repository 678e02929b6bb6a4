/*
 * Pools WebView instances so they can be reused from one activity to the next. provider either
 * takes a pooled view or builds one on a MutableContextWrapper, points that wrapper at the calling
 * activity and reapplies the settings. recycle blanks the view, resets its clients, detaches it,
 * points its context at the global context and stores it under a soft-reference key. When the
 * garbage collector enqueues such a key, expungeStale destroys and drops that WebView. The object
 * stays registered on the event bus only while the pool holds entries, and a background event
 * trims the pool to a single view.
 */
package com.solbeza.student.ui.web

import android.annotation.SuppressLint
import android.app.Activity
import android.content.MutableContextWrapper
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.collection.SimpleArrayMap

import com.solbeza.student.data.event.GlobalActivityStatusEvent
import com.solbeza.student.ui.util.clearParent
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.globalContext
import com.solbeza.student.util.requireOnMainThread

import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

object WebViewProvider {

    /**
     * Whether [url] lies on one of [origins] ("scheme://host"): the app's own pages, the only ones
     * that may use its script bridges.
     */
    @JvmStatic
    fun isOnOrigin(url: String?, vararg origins: String): Boolean {
        val page = Uri.parse(url.toString())
        return "${page.scheme}://${page.authority}" in origins
    }

    /**
     * Each key is a SoftReference to a fresh Any tied to mReferenceQueue. Nothing else holds that
     * Any, so under memory pressure the collector may clear it and enqueue the key, and
     * expungeStale then destroys the matching WebView.
     */
    private val mCache = SimpleArrayMap<SoftReference<Any>, WebView>()
    private val mReferenceQueue = ReferenceQueue<Any>()
    /**
     * Tracks event bus registration so register and unregister are only called when the state
     * changes.
     */
    private var isObserveEvent = false

    /**
     * With useCache, takes the pool's entry 0, or builds a new view when the pool is empty.
     * useCache false always builds a new one.
     */
    fun provider(activity: Activity, useCache: Boolean = true): WebView {
        requireOnMainThread()
        val webView = if (useCache) (if (
                mCache.size() <= 0
        )
                null
        else mCache.removeAt(
                0
        ))
                ?: WebView(
                        MutableContextWrapper(
                                activity
                        )
                )
        else WebView(
                MutableContextWrapper(
                        activity
                )
        )
        (webView.context as? MutableContextWrapper)?.baseContext = activity
        // Reapplies the settings and replaces both clients, so a pooled view comes back with
        // default clients.
        init(webView)
        expungeStale()
        return webView
    }

    fun recycle(webView: WebView, store: Boolean = true) {
        requireOnMainThread()
        // 1. 先清空页面内容
        webView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", "")
        // 2. 清除历史记录
        webView.clearHistory()
        // 3. 清除WebView内部缓存
        webView.clearCache(true)
        // 4. 清除WebView回调
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
        // Removes the view from its parent so it can later be added to another layout.
        webView.clearParent()
        // Only views built on a MutableContextWrapper, as provider builds them, can be pooled.
        // Other views are cleaned but never stored.
        if (webView.context is MutableContextWrapper) {
            val context = webView.context as MutableContextWrapper
            // Points the pooled view at the global context so it no longer refers to the activity
            // it was shown in.
            context.baseContext = globalContext
            // With store false, the view is cleaned but left out of the pool.
            if (store)
                mCache.put(
                        SoftReference(
                                Any(), mReferenceQueue
                        ), webView
                )
        }
        expungeStale()
        // The first pooled entry starts the event subscription, and an emptied pool ends it.
        checkEventState()
    }

    /**
     * MAIN_ORDERED delivers the event on the main thread, so the cache is only touched from there,
     * as provider and recycle require.
     */
    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: GlobalActivityStatusEvent) {
        // A background event keeps only one pooled view; a foreground event only sweeps collected
        // keys.
        if (event.isBackground)
            lowestCache()
        else expungeStale()
        checkEventState()
    }

    /**
     * webView初始化配置
     *
     * @param webView
     */
    @SuppressLint("SetJavaScriptEnabled")
    private fun init(webView: WebView) {
        webView.isVerticalScrollBarEnabled = false
        val setting = webView.settings
        // 2.5 支持js
        setting.javaScriptEnabled = true
        // 3.设置是否自动加载图片(按需加载)
        setting.loadsImagesAutomatically = true
        // 4.支持缩放
        setting.setSupportZoom(false)
        // 5.设置内置缩放控件
        setting.builtInZoomControls = true
        // 6.设置显示缩放界面控件
        setting.displayZoomControls = false
        // 8.去除横向滚动条
        webView.isHorizontalScrollBarEnabled = false
        // 9.去除横向滚动条
        webView.isHorizontalScrollBarEnabled = false
        // 11.自适应屏幕
        setting.useWideViewPort = true
        // 12.自适应屏幕
        setting.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        // 13.自适应屏幕
        setting.loadWithOverviewMode = true
        // 支持http与https混合加载
        setting.mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        // Replaces any client set by a previous user of a pooled view.
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
    }


    /**
     * 清楚被回收的webView内存
     */
    private fun expungeStale() {
        // Drains the queue: each enqueued key is removed from the pool, and its WebView, if still
        // present, is destroyed.
        var reference = mReferenceQueue.poll()
        if (reference == null) return
        do {
            val webView = mCache.remove(
                    reference
            )
            webView?.destroy()
            reference = mReferenceQueue.poll()
        } while (reference != null)
    }

    /**
     * 检测事件状态
     */
    private fun checkEventState() {
        // Registers or unregisters only when emptiness and isObserveEvent disagree.
        if (mCache.isEmpty) {
            if (isObserveEvent) {
                isObserveEvent = false
                EventUtil.unregister(
                        this
                )
            }
        } else {
            if (!isObserveEvent) {
                isObserveEvent = true
                EventUtil.register(
                        this
                )
            }
        }
    }

    /**
     * app退到后台,清除缓存（只保留第一个）
     */
    private fun lowestCache() {
        expungeStale()
        // Example: with three entries, entries 1 and 2 are destroyed, and the pool is rebuilt with
        // entry 0 alone.
        if (mCache.size() > 1) {
            val firstEntry =
                    mCache.keyAt(0) to mCache.valueAt(0)
            for (index in 1 until mCache.size()) {
                mCache.valueAt(index).destroy()
                // Clears the soft reference of each dropped key.
                mCache.keyAt(index).clear()
            }
            mCache.clear()
            mCache.put(
                    firstEntry.first,
                    firstEntry.second
            )
        }
    }
}
