/*
 * Logging wrappers over android.util.Log that write only when IS_IN_DEBUG is true. The tag comes
 * from the receiver: a CharSequence is used as it is, a KClass gives its simple name, and any
 * other object gives its runtime class's simple name. The lambda forms build the message only when
 * logging is enabled.
 */
package com.solbeza.student.util

import com.lorlerex.util.ThrowableUtil
import kotlin.reflect.KClass

object LogUtil {

    /**
     * Evaluated once, when LogUtil is first initialized, and shared by every logging call.
     */
    val IS_IN_DEBUG = ThrowableUtil.inDebug()

    /**
     * For example, getLogTag("Net") returns "Net", and getLogTag(MainActivity::class) returns
     * "MainActivity", the same tag a MainActivity instance would get.
     */
    fun getLogTag(obj: Any): String {
        return when (obj) {
            is CharSequence -> obj.toString()
            is KClass<*> -> obj.java.simpleName
            else -> obj.javaClass.simpleName
        }
    }

    fun d(obj: Any, msg: String) {
        if (IS_IN_DEBUG) android.util.Log.d(getLogTag(obj), msg)
    }

    fun e(obj: Any, msg: String) {
        if (IS_IN_DEBUG) android.util.Log.e(getLogTag(obj), msg)
    }
}

/**
 * The msg lambda runs only inside the debug check, so building the string costs nothing when
 * logging is disabled.
 */
fun Any.logV(msg: () -> String) {
    if (LogUtil.IS_IN_DEBUG) {
        android.util.Log.v(LogUtil.getLogTag(this), msg())
    }
}

fun Any.logD(msg: () -> String) {
    if (LogUtil.IS_IN_DEBUG) {
        android.util.Log.d(LogUtil.getLogTag(this), msg())
    }
}

fun Any.logI(msg: () -> String) {
    if (LogUtil.IS_IN_DEBUG) {
        android.util.Log.i(LogUtil.getLogTag(this), msg())
    }
}

/**
 * When throwable is given, Log.w also records its stack trace after the message.
 */
fun Any.logW(throwable: Throwable? = null, msg: () -> String) {
    if (LogUtil.IS_IN_DEBUG) {
        if (throwable == null) {
            android.util.Log.w(LogUtil.getLogTag(this), msg())
        } else {
            android.util.Log.w(LogUtil.getLogTag(this), msg(), throwable)
        }
    }
}

fun Any.logE(throwable: Throwable? = null, msg: () -> String) {
    if (LogUtil.IS_IN_DEBUG) {
        if (throwable == null) {
            android.util.Log.e(LogUtil.getLogTag(this), msg())
        } else {
            android.util.Log.e(LogUtil.getLogTag(this), msg(), throwable)
        }
    }
}
