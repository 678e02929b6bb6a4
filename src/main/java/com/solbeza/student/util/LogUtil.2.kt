package com.solbeza.student.util

/**
 * Messages are lambdas so the string is only built when LogUtil.IS_IN_DEBUG is true; release
 * builds skip both formatting and output.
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
 * The throwable is optional; when null the two-argument overload is used so no stack trace is
 * printed.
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
