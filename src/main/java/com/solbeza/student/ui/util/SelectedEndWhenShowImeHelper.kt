package com.solbeza.student.ui.util

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View
import android.widget.EditText

/**
 * A tap that gives an EditText focus places the cursor at the tap; once that tap is handled the
 * cursor is moved to the end instead. Taps on an already focused field keep their position.
 */
class SelectedEndWhenShowImeHelper : View.OnTouchListener {
    private var focusedOnDown = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            // Read on DOWN, before this tap can give the view focus.
            MotionEvent.ACTION_DOWN -> focusedOnDown = v.hasFocus()
            // Posted so it runs after the EditText has handled UP and placed the cursor.
            MotionEvent.ACTION_UP -> if (!focusedOnDown && v is EditText) v.post { v.selectEnd() }
        }
        // The touch is never consumed here.
        return false
    }
}
