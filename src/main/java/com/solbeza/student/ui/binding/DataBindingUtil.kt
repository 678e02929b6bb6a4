/*
 * Runs a block against a binding, then flushes its pending bindings even if the block throws.
 */
package com.solbeza.student.ui.binding

import androidx.databinding.ViewDataBinding

inline fun <T : ViewDataBinding> T.execute(block: T.() -> Unit) {
    try {
        block()
    } finally {
        executePendingBindings()
    }
}
