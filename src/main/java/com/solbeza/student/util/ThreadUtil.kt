package com.solbeza.student.util

import android.os.Looper
import com.lorlerex.util.ThreadUtil

// region ThreadUtil

fun isOnMainThread() = Looper.getMainLooper() == Looper.myLooper()

/**
 * Also true on a thread with no Looper, where myLooper() is null.
 */
fun isNotOnMainThread() = Looper.getMainLooper() != Looper.myLooper()

fun postOnMainThread(ref: Any, delay: Long = 0, callback: () -> Unit) {
    ThreadUtil.getInstance().runOnMainThread(delay, ReferenceRunnable(ref, callback))
}

fun postOnMainThread(delay: Long = 0, isSingle: Boolean = false, callback: () -> Unit) {
    // isSingle uses runOnMainThreadSingle; otherwise runOnMainThread.
    if (isSingle) ThreadUtil.getInstance().runOnMainThreadSingle(delay) { callback() }
    else ThreadUtil.getInstance().runOnMainThread(delay) { callback() }
}

fun postOnMainThread(delay: Long = 0, isSingle: Boolean = false, callback: Runnable) {
    if (isSingle) ThreadUtil.getInstance().runOnMainThreadSingle(delay, callback)
    else ThreadUtil.getInstance().runOnMainThread(delay, callback)
}

fun removeMainThreadCallback(callback: () -> Unit) {
    // Passes a new lambda wrapping callback, not callback itself.
    ThreadUtil.getInstance().removeCallback { callback() }
}

fun removeMainThreadCallback(callback: Runnable) {
    ThreadUtil.getInstance().removeCallback(callback)
}

// endregion
