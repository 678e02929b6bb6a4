/*
 * Extension helpers for Android views and contexts: toasts, dip and pixel conversion, editing size
 * and margins through a view's existing layout params, and formatting durations and byte counts as
 * text. Each size and margin helper mutates the current params, assigns them back so the view is
 * laid out again, and returns the view for chaining.
 */
package com.solbeza.solbeza_android.app.util

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment

import com.solbeza.student.util.globalContext

/**
 * A detached fragment has no activity, so the toast falls back to globalContext.
 */
fun Fragment.showToast(content: String): Toast {
    val toast = Toast.makeText(activity?.applicationContext ?: globalContext, content, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

/**
 * Unlike the Fragment and Context overloads, this one returns Unit rather than the Toast.
 */
fun Activity.showToast(content: String) {
    val toast = Toast.makeText(this, content, Toast.LENGTH_SHORT)
    toast.show()
}

fun Context.showToast(content: String): Toast {
    val toast = Toast.makeText(this, content, Toast.LENGTH_SHORT)
    toast.show()
    return toast
}

/**
 * 获取DensityInt
 */
fun View.dip2px(dipValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Adding 0.5 before truncation rounds to nearest: 10 at density 2.75 gives 27.5 + 0.5 = 28.0,
    // so 28.
    return (dipValue * scale + 0.5f).toInt()
}

/**
 * 获取PixelsInt
 */
fun View.px2dip(pxValue: Float): Int {
    val scale = this.resources.displayMetrics.density
    // Same rounding in reverse: 30 at density 2.0 gives 15.0 + 0.5 = 15.5, truncated to 15.
    return (pxValue / scale + 0.5f).toInt()
}

/**
 * 设置View高度值
 */
fun View.setHeight(height: Int) =
    this.apply {
        // layoutParams must already be set on the view, since it is read without a null check.
        val layoutParams =
            this.layoutParams
                .apply { this.height = height }
        this.layoutParams = layoutParams
    }

/**
 * 限制View的高度在范围 min- max 之间
 */
fun View.limitHeight(min: Int, max: Int) =
    this.apply {
        val layoutParams = this.layoutParams
        val height = layoutParams.height
        when {
            // Clamps into min..max: with min 100, max 300 and height 350 the result is 300.
            // Special values such as MATCH_PARENT (-1) and WRAP_CONTENT (-2) fall below any
            // non-negative min and are replaced by it.
            height < min -> layoutParams.apply { this.height = min }
            height > max -> layoutParams.apply { this.height = max }
            else -> layoutParams.apply { this.height = height }
        }
        this.layoutParams = layoutParams
    }

/**
 * 设置View宽度值
 */
fun View.setWidth(width: Int) =
    this.apply {
        val layoutParams =
            this.layoutParams
                .apply { this.width = width }
        this.layoutParams = layoutParams
    }

/**
 * 限制View的宽度在范围 min- max 之间
 */
fun View.limitWidth(min: Int, max: Int) =
    this.apply {
        val layoutParams = this.layoutParams
        val width = layoutParams.width
        when {
            // Same clamping as limitHeight, applied to width.
            width < min -> layoutParams.apply { this.width = min }
            width > max -> layoutParams.apply { this.width = max }
            else -> layoutParams.apply { this.width = width }
        }
        this.layoutParams = layoutParams
    }

/**
 * 设置View的宽高
 */
fun View.setWidthAndHeight(width: Int, height: Int) =
    this.apply {
        val layoutParams = this.layoutParams
        layoutParams.width = width
        layoutParams.height = height
        this.layoutParams = layoutParams
    }

/**
 * 设置View leftMargin
 */
fun View.setLeftMargin(leftMargin: Int = Integer.MAX_VALUE) =
    this.apply {
        // The cast throws ClassCastException unless the params are MarginLayoutParams.
        // Integer.MAX_VALUE is the default meaning leave the margin unchanged, so a call with no
        // argument only reassigns the params.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        if (leftMargin != Integer.MAX_VALUE) {
            layoutParams.leftMargin = leftMargin
        }
        this.layoutParams = layoutParams
    }

/**
 * 设置View rightMargin
 */
fun View.setRightMargin(rightMargin: Int = Integer.MAX_VALUE) =
    this.apply {
        // Same cast and MAX_VALUE rule as setLeftMargin.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        if (rightMargin != Integer.MAX_VALUE) {
            layoutParams.rightMargin = rightMargin
        }
        this.layoutParams = layoutParams
    }

/**
 * 设置View topMargin
 */
fun View.setTopMargin(topMargin: Int = Integer.MAX_VALUE) =
    this.apply {
        // Same cast and MAX_VALUE rule as setLeftMargin.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        if (topMargin != Integer.MAX_VALUE) {
            layoutParams.topMargin = topMargin
        }
        this.layoutParams = layoutParams
    }

/**
 * 设置View bottomMargin
 */
fun View.setBottomMargin(bottomMargin: Int = Integer.MAX_VALUE) =
    this.apply {
        // Same cast and MAX_VALUE rule as setLeftMargin.
        val layoutParams = this.layoutParams as ViewGroup.MarginLayoutParams
        if (bottomMargin != Integer.MAX_VALUE) {
            layoutParams.bottomMargin = bottomMargin
        }
        this.layoutParams = layoutParams
    }

/**
 * 改变数据展示格式.
 */
fun durationFormat(duration: Long?): String {
    // The value is split as seconds into minutes and seconds; a null argument throws at the
    // non-null assertion. 125 gives minute 2 and second 5, printed as 02' 05''.
    val minute = duration!! / 60
    val second = duration % 60
    // Only single-digit parts are zero-padded; 600 gives minute 10 and second 0, printed as 10'
    // 00''.
    return if (minute <= 9) {
        if (second <= 9) "0$minute' 0$second''" else "0$minute' $second''"
    } else {
        if (second <= 9) "$minute' 0$second''" else "$minute' $second''"
    }
}

/**
 * 将Byte转化为KB或者MB
 */
fun Context.dataFormat(total: Long): String {
    val format: String
    // Integer division truncates, so 1500 bytes becomes 1 KB. From 512 KB up the value is shown in
    // MB rounded to two decimals: 1,572,864 bytes is 1536 KB, 1536 / 1024 = 1.5, shown as 1.5 MB.
    val sum = (total / 1024).toInt()
    format = if (sum < 512) {
        "$sum KB"
    } else {
        "${Math.round(sum / 1024.0 * 100) / 100.0} MB"
    }
    return format
}

/**
 * These visibility shorthands are private, so they are reachable only within this file.
 */
private fun View.visible() {
    visibility = View.VISIBLE
}

private fun View.gone() {
    visibility = View.GONE
}

private fun View.invisible() {
    visibility = View.INVISIBLE
}


@Suppress("UNUSED_PARAMETER")
private fun View.setVisible(visible: Boolean) {
    visibility = View.VISIBLE
}
