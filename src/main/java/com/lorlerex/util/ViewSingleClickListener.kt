/*
 * Value-class click listener passing taps on only when isSingleClick accepts them under default
 * settings.
 */
package com.lorlerex.util

import android.view.View

@JvmInline
value class ViewSingleClickListener(val listener: (View) -> Unit) : View.OnClickListener {
    override fun onClick(v: View) {
        if (v.isSingleClick()) {
            listener(v)
        }
    }
}
