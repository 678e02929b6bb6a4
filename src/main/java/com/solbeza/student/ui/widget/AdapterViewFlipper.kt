/*
 * Subclass of the platform AdapterViewFlipper that also claims ACTION_DOWN touches.
 */
package com.solbeza.student.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

class AdapterViewFlipper @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        android.widget.AdapterViewFlipper(
                context, attrs
        ) {

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        val superEvent = super.onTouchEvent(
                ev
        )
        // Returning true on ACTION_DOWN makes the view receive the rest of the gesture, even when
        // the superclass declines it.
        return superEvent || ev?.actionMasked == MotionEvent.ACTION_DOWN
    }

}
