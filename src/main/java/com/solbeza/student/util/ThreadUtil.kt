/*
 * Posts work to the main thread through ThreadUtil and tracks lambda callbacks so they can be
 * cancelled later. Each lambda gets one wrapping Runnable, kept in mainThreadRunnables.
 * removeMainThreadCallback looks up that Runnable by the same lambda and removes it from
 * ThreadUtil, while Runnable callbacks are passed straight through.
 */
package com.solbeza.student.util

import android.os.Looper
import com.lorlerex.util.ThreadUtil

// region ThreadUtil

fun isOnMainThread() = Looper.getMainLooper() == Looper.myLooper()

fun isNotOnMainThread() = Looper.getMainLooper() != Looper.myLooper()

fun postOnMainThread(ref: Any, delay: Long = 0, callback: () -> Unit) {
    ThreadUtil.getInstance().runOnMainThread(delay, ReferenceRunnable(ref, callback))
}

/**
 * Holds only lambdas that are posted and not yet run; every access locks the map itself.
 */
private val mainThreadRunnables = HashMap<() -> Unit, Runnable>()

private fun runnableFor(callback: () -> Unit): Runnable = synchronized(mainThreadRunnables) {
    mainThreadRunnables.getOrPut(callback) {
        Runnable {
            // The entry is dropped before callback runs, so a later removeMainThreadCallback finds
            // nothing. Posting the same lambda again before it runs reuses one Runnable.
            synchronized(mainThreadRunnables) { mainThreadRunnables.remove(callback) }
            callback()
        }
    }
}

fun postOnMainThread(delay: Long = 0, isSingle: Boolean = false, callback: () -> Unit) {
    if (isSingle) ThreadUtil.getInstance().runOnMainThreadSingle(delay, runnableFor(callback))
    else ThreadUtil.getInstance().runOnMainThread(delay, runnableFor(callback))
}

fun postOnMainThread(delay: Long = 0, isSingle: Boolean = false, callback: Runnable) {
    if (isSingle) ThreadUtil.getInstance().runOnMainThreadSingle(delay, callback)
    else ThreadUtil.getInstance().runOnMainThread(delay, callback)
}

fun removeMainThreadCallback(callback: () -> Unit) {
    // Passes the runnable that was posted for callback.
    val runnable = synchronized(mainThreadRunnables) { mainThreadRunnables.remove(callback) } ?: return
    ThreadUtil.getInstance().removeCallback(runnable)
}

fun removeMainThreadCallback(callback: Runnable) {
    ThreadUtil.getInstance().removeCallback(callback)
}

// endregion
