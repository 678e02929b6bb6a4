/*
 * Hides the soft keyboard and clears focus when a touch-down lands outside the window's currently
 * focused view. The window is held weakly, so isValid reports whether it is still reachable.
 * checkState must be fed the window's motion events, and only ACTION_DOWN ever triggers work. The
 * screen location buffer is one shared array reused on every check.
 */
package com.lorlerex.util

import android.content.Context
import android.view.MotionEvent
import android.view.View
import android.view.Window
import android.view.inputmethod.InputMethodManager

import java.lang.ref.WeakReference

class IMEHelper(window: Window) {
    private val weakAct = WeakReference(window)
    private val methodManager =
        AppContext.getApplication()
            .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    private val xy = IntArray(2)

    val isValid: Boolean
        get() = weakAct.get() != null

    fun checkState(event: MotionEvent?) {
        // A null event also returns here, since null?.actionMasked is never equal to ACTION_DOWN.
        if (event?.actionMasked != MotionEvent.ACTION_DOWN) return
        val window = weakAct.get()
        val views = window?.currentFocus ?: return
        // Nothing is done unless the input method is currently serving the focused view.
        if (!methodManager.isActive(views)) return
        if (isInRange(views, event)) {
        } else {
            val token = views.windowToken ?: return
            methodManager.hideSoftInputFromWindow(token, 0)
            views.clearFocus()
        }
    }

    private fun isInRange(v: View, event: MotionEvent): Boolean {
        v.getLocationOnScreen(xy)
        // Edges are inclusive: a view at screen x 100 with width 50 accepts raw x from 100 through
        // 150.
        return isInRange(event.rawX.toInt(), xy[0], xy[0] + v.width) && isInRange(
            event.rawY.toInt(),
            xy[1],
            xy[1] + v.height
        )
    }

    private fun isInRange(n: Int, s: Int, e: Int): Boolean {
        return n in s..e
    }
}
