/*
 * Checks whether an intent has a handler before running an action with it, and swallows any
 * exception that action throws.
 */
package com.solbeza.student.util

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager

fun Intent.hasResolveActivity(context: Context): Boolean {
    // MATCH_DEFAULT_ONLY considers only activities that accept CATEGORY_DEFAULT, which is the set
    // startActivity resolves against.
    return context.packageManager.resolveActivity(this, PackageManager.MATCH_DEFAULT_ONLY) != null
}

fun Intent.resolveActivity(context: Context, action: Intent.() -> Unit) {
    if (hasResolveActivity(context).not()) {
        return
    }
    try {
        action()
    } catch (ignore: Throwable) {
        ignore.printStackTraceInDebug()
    }
}
