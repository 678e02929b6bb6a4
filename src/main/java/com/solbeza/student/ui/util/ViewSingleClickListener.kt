/*
 * Wraps a click callback so it runs only when `isSingleClick()` accepts the click, which throttles
 * repeats on the same view.
 */
package com.solbeza.student.ui.util

import android.view.View

@JvmInline
value class ViewSingleClickListener(val listener: (View) -> Unit) :
    View.OnClickListener {
    override fun onClick(v: View) {
        if (v.isSingleClick()) listener.invoke(v)
    }
}
