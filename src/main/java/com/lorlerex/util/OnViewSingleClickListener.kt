/*
 * Click listener that calls the lambda only when isSingleClick accepts the tap with the given
 * scope and window.
 */
package com.lorlerex.util

import android.view.View

class OnViewSingleClickListener(
    private val global: Boolean = false,
    private val duration: Long = VIEW_DURATION_DEFAULT_SINGLE_TIME,
    private val listener: (View) -> Unit
) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.isSingleClick(global, duration)) {
            listener(v)
        }
    }
}
