/*
 * Keeps a pool of reusable WebView instances for use on the main thread. provider takes the first
 * pooled WebView, points its MutableContextWrapper at the calling activity and reapplies the
 * default settings. recycle blanks a WebView, points its context at globalContext and pools it
 * again. Each pooled entry is keyed by a SoftReference registered with a reference queue, and
 * expungeStale destroys the WebView of every key that shows up on that queue. The object listens
 * for GlobalActivityStatusEvent only while the pool is non-empty, and trims the pool when the app
 * goes to the background.
 */
package com.solbeza.student.ui.util

import android.app.Activity
import android.content.MutableContextWrapper
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.annotation.MainThread
import androidx.collection.SimpleArrayMap
import com.solbeza.student.data.event.GlobalActivityStatusEvent
import com.solbeza.student.util.EventUtil
import com.solbeza.student.util.globalContext
import com.solbeza.student.util.requireOnMainThread
import java.lang.ref.ReferenceQueue
import java.lang.ref.SoftReference
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/****************
 *
 *Web View 复用（不支持多线程）
 */
object WebViewProvider {

    /**
     * Tracks whether the object is registered with EventUtil, so checkEventState registers and
     * unregisters it at most once per change.
     */
    private var isObserveEvent = false

    /**
     * Keys are compared by identity, so a key taken from the reference queue removes exactly its
     * own entry.
     */
    private val mCache = SimpleArrayMap<SoftReference<Any>, WebView>()

    private val mReferenceQueue = ReferenceQueue<Any>()

    @Subscribe(threadMode = ThreadMode.MAIN_ORDERED)
    fun onEvent(event: GlobalActivityStatusEvent) {
        // Going to the background trims the pool to one WebView; coming back only drops entries
        // whose keys the collector has cleared.
        if (event.isBackground) {
            lowestCache()
        } else {
            expungeStale()
        }
        checkEventState()
    }

    @MainThread
    fun provider(activity: Activity, useCache: Boolean = true): WebView {
        requireOnMainThread()
        val w = if (useCache) {
            // Reuse swaps only the wrapper's base context, so the pooled view now holds the new
            // activity instead of globalContext.
            mCache.takeIf { it.size() > 0 }?.removeAt(0)
                ?.also { (it.context as? MutableContextWrapper)?.baseContext = activity }
                ?: WebView(MutableContextWrapper(activity))
        } else {
            WebView(MutableContextWrapper(activity))
        }
        init(w)
        expungeStale()
        return w
    }

    @MainThread
    fun recycle(webView: WebView, store: Boolean = true) {
        requireOnMainThread()
        // Loading an empty page and resetting both clients drops the previous page and the
        // callbacks set by the previous user.
        webView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", "")
        webView.clearHistory()
        webView.clearCache(true)
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = null
        webView.clearParent()
        val ctx = webView.context
        if (ctx is MutableContextWrapper) {
            // Pointing the wrapper at globalContext keeps the pool from holding a finished
            // activity; a WebView built on any other context is never pooled.
            ctx.baseContext = globalContext
            if (store) {
                // The referent is a new object with no other reference, so the collector may clear
                // it and enqueue this key at any time.
                mCache.put(SoftReference(Any(), mReferenceQueue), webView)
            }
        }
        expungeStale()
        checkEventState()
    }

    private fun init(webView: WebView) {
        webView.isVerticalScrollBarEnabled = false
        webView.settings.apply {
            javaScriptEnabled = true
            loadsImagesAutomatically = true
            setSupportZoom(false)
            displayZoomControls = false
            builtInZoomControls = true
        }
        webView.isHorizontalScrollBarEnabled = false
        webView.isHorizontalScrollBarEnabled = false
        webView.settings.useWideViewPort = true
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        webView.settings.loadWithOverviewMode = true
        webView.settings.mixedContentMode =
                WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        webView.webViewClient = WebViewClient()
        webView.webChromeClient = WebChromeClient()
    }

    private fun expungeStale() {
        while (true) {
            // Drains the queue fully; each cleared key's WebView is removed and destroyed, and a
            // key no longer in the pool is skipped because remove returns null.
            mReferenceQueue.poll()?.let {
                mCache.remove(it)?.destroy()
            } ?: break
        }
    }

    /**
     * Keeps the event subscription tied to the pool: registered while it holds entries,
     * unregistered once it is empty.
     */
    private fun checkEventState() {
        if (mCache.isEmpty) {
            if (isObserveEvent) {
                isObserveEvent = false
                EventUtil.unregister(this)
            }
        } else {
            if (!isObserveEvent) {
                isObserveEvent = true
                EventUtil.register(this)
            }
        }
    }

    private fun lowestCache() {
        expungeStale()
        if (mCache.size() > 1) {
            // Worked case: with three entries, the first key and view are saved, the other two
            // views are destroyed and their references cleared, then the map is rebuilt with one
            // entry.
            val key = mCache.keyAt(0)
            val value = mCache.valueAt(0)
            for (index in 1 until mCache.size()) {
                mCache.valueAt(index).destroy()
                mCache.keyAt(index).clear()
            }
            mCache.clear()
            mCache.put(key, value)
        }
    }
}
