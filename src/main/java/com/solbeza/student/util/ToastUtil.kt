/*
 * Shows toasts from a fragment, a view or anywhere through globalContext, in short or long
 * duration and optionally centered. Each overload funnels into a Context overload that builds the
 * Toast and passes it to singleShow. singleShow cancels the last toast shown through it before
 * showing the new one. That last toast is kept in a shared weak reference guarded by lock.
 */
package com.solbeza.student.util

import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import java.lang.ref.WeakReference

/**
 * Weak, so holding the last toast here does not keep it in memory once nothing else refers to it.
 */
@Volatile
private var weakToast: WeakReference<Toast>? = null
private val lock = Any()

fun Fragment.showToast(msg: Int, shortDuration: Boolean = true) {
    // A detached fragment has no context, so the call falls back to globalContext rather than
    // failing.
    val context = this.context ?: globalContext
    context.showToast(msg, shortDuration)
}

fun Fragment.showToast(msg: String, shortDuration: Boolean = true) {
    val context = this.context ?: globalContext
    context.showToast(msg, shortDuration)
}

fun View.showToast(msg: Int, shortDuration: Boolean = true) {
    val context = this.context
    context.showToast(msg, shortDuration)
}

fun View.showToast(msg: String, shortDuration: Boolean = true) {
    val context = this.context
    context.showToast(msg, shortDuration)
}

fun showToast(msg: Int, shortDuration: Boolean = true) {
    val context = globalContext
    context.showToast(msg, shortDuration)
}

fun showToast(msg: String, shortDuration: Boolean = true) {
    val context = globalContext
    context.showToast(msg, shortDuration)
}

fun Context.showToast(msg: Int, shortDuration: Boolean = true) {
    // A true shortDuration maps to LENGTH_SHORT, and false maps to LENGTH_LONG.
    val duration = if (shortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    val toast = Toast.makeText(this, msg, duration)
    toast.singleShow()
}

fun Context.showToast(msg: String, shortDuration: Boolean = true) {
    val duration = if (shortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    val toast = Toast.makeText(this, msg, duration)
    toast.singleShow()
}

fun Fragment.showCenterToast(msg: String, shortDuration: Boolean = true) {
    val context = this.context ?: globalContext
    context.showCenterToast(msg, shortDuration)
}

fun Fragment.showCenterToast(msg: Int, shortDuration: Boolean = true) {
    val context = this.context ?: globalContext
    context.showCenterToast(msg, shortDuration)
}

fun showCenterToast(msg: String, shortDuration: Boolean = true) {
    val context = globalContext
    context.showCenterToast(msg, shortDuration)
}

fun showCenterToast(msg: Int, shortDuration: Boolean = true) {
    val context = globalContext
    context.showCenterToast(msg, shortDuration)
}

fun Context.showCenterToast(msg: String, shortDuration: Boolean = true) {
    val duration = if (shortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    val toast = Toast.makeText(this, msg, duration)
    // With zero x and y offsets, the toast sits exactly at the screen center.
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.singleShow()
}

fun Context.showCenterToast(msg: Int, shortDuration: Boolean = true) {
    val duration = if (shortDuration) Toast.LENGTH_SHORT else Toast.LENGTH_LONG
    val toast = Toast.makeText(this, msg, duration)
    toast.setGravity(Gravity.CENTER, 0, 0)
    toast.singleShow()
}

/**
 * Cancels the previously shown toast before showing this one.
 */
private fun Toast.singleShow() {
    synchronized(lock) {
        // The cancel and replace happen under one lock. Two threads showing toasts at once cannot
        // both cancel the same old toast and leave one of the new toasts untracked.
        weakToast?.get()?.cancel()
        weakToast = WeakReference(this)
    }
    // show() runs after the lock is released, so the lock is held only for the swap.
    show()
}
