/*
 * View extensions for click throttling and invisibility toggling. Every single-click helper routes
 * through isSingleClick, which keeps one shared table of last accepted click times keyed by view
 * and context hashes.
 */
package com.lorlerex.util

import android.os.SystemClock
import android.util.SparseLongArray
import android.view.View
import com.solbeza.student.util.findActivity

private const val MAX_CACHE_SIZE = 128
const val VIEW_DURATION_DEFAULT_SINGLE_TIME = 1000L
/**
 * Shared by all views; entries are never removed here.
 */
private val clickRecode = SparseLongArray(MAX_CACHE_SIZE)

/**
 * desc: 按钮的快速连续点击判断
 * */
@JvmOverloads
fun View.isSingleClick(global: Boolean = false, duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME) =
    clickRecode.get((if (global) this.context.hashCode() else this.hashCode())).let {
        // A missing key reads as 0. Example: last accept at 5000 ms with duration 1000 rejects a
        // tap at 6000 and accepts one at 6001.
        if (SystemClock.elapsedRealtime() - it > duration) {
            // Both keys are stamped on each accept, so local and global checks in the same context
            // block each other.
            clickRecode.put(context.hashCode(), SystemClock.elapsedRealtime())
            clickRecode.put(hashCode(), SystemClock.elapsedRealtime())
            return@let true
        } else false
    }

/**
 * desc: 不可见
 * */
fun View.isInVisible(): Boolean = visibility == View.INVISIBLE

fun View.setInVisible(value: Boolean) {
    // False always yields VISIBLE, even from GONE; unchanged values skip the write.
    val calcValue = if (value) View.INVISIBLE else View.VISIBLE
    if (visibility != calcValue) visibility = calcValue
}

inline fun View.onSingleClick(
    global: Boolean = false, duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME, block: () -> Unit
) {
    if (isSingleClick(global, duration)) block()
}

inline fun View.setSingleClickListener(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    crossinline listener: (View) -> Unit
) {
    setOnClickListener {
        if (isSingleClick(global, duration)) listener(it)
    }
}

val View.findActivity get() = context.findActivity

inline fun View.setOnSingleClickListener(
    global: Boolean = false,
    duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    listener: View.OnClickListener
) =
    setOnClickListener { if (isSingleClick(global, duration)) listener.onClick(it) }

inline fun View.setOnSingleClickListener(listener: View.OnClickListener) =
    setOnSingleClickListener(listener = listener, global = false, duration = VIEW_DURATION_DEFAULT_SINGLE_TIME)

inline fun View.setOnSingleClickListener(global: Boolean, listener: View.OnClickListener) =
    setOnSingleClickListener(global, VIEW_DURATION_DEFAULT_SINGLE_TIME, listener)
