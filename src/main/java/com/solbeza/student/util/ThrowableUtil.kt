/*
 * Debug-only checks: each helper acts only when LogUtil.IS_IN_DEBUG is true, throwing
 * IllegalArgumentException for a failed requirement or IllegalStateException for a call on the
 * wrong thread. Otherwise it returns without doing anything.
 */
package com.solbeza.student.util

import android.os.Looper

inline fun runInDebug(block: () -> Unit) {
    if (LogUtil.IS_IN_DEBUG) block()
}

fun Throwable.printStackTraceInDebug() {
    if (LogUtil.IS_IN_DEBUG) this.printStackTrace()
}

fun Throwable.throwInDebug() {
    if (LogUtil.IS_IN_DEBUG) throw this
}

@JvmName("throwThrowableInDebug")
fun throwInDebug(e: Throwable) {
    if (LogUtil.IS_IN_DEBUG) throw e
}

/**
 * 要求值在debug环境下不为null
 */
inline fun <T : Any?> T.getDebugNotNull(): T {
        debugRequire(this != null) //just require not null
        return this
    }

fun debugRequire(value: Boolean) {
    if (LogUtil.IS_IN_DEBUG && (!value)) {
        throw IllegalArgumentException("Failed requirement.")
    }
}

/**
 * The lambda runs only when the flag is true, because && short-circuits, so a costly condition is
 * never evaluated outside debug.
 */
inline fun debugRequire(value: () -> Boolean) {
    if (LogUtil.IS_IN_DEBUG && (!value())) {
        throw IllegalArgumentException("Failed requirement.")
    }
}

inline fun debugRequire(value: Boolean, message: () -> String) {
    if (LogUtil.IS_IN_DEBUG && (!value)) {
        val m = message();
        throw IllegalArgumentException(m.toString())
    }
}

fun requireOnMainThread() {
    // Compares the main Looper with the calling thread's Looper; a thread without a Looper gets
    // null, which counts as off the main thread.
    if (Looper.getMainLooper() != Looper.myLooper() && LogUtil.IS_IN_DEBUG) {
        throw IllegalStateException("require running on main thread")
    }
}

fun requireNotOnMainThread() {
    if (Looper.getMainLooper() == Looper.myLooper() && LogUtil.IS_IN_DEBUG) {
        throw IllegalStateException("require not running on main thread")
    }
}
