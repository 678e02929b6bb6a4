/*
 * Wraps a click callback so that it runs only when isSingleClick, given the global flag and
 * duration, approves the click; other clicks are dropped.
 */
package com.solbeza.student.ui.util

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
