/*
 * A material bottom sheet dialog that passes each touch to an IMEHelper, which is built on the
 * dialog window when autoHideIme is turned on and dropped when it is turned off.
 */
package com.solbeza.student.ui.base

import android.content.Context
import android.view.MotionEvent
import com.lorlerex.base.IAutoInputMethodCaller
import com.lorlerex.util.IMEHelper

class BottomSheetDialog(context: Context, theme: Int = 0) :
        com.google.android.material.bottomsheet.BottomSheetDialog(context, theme),
        IAutoInputMethodCaller {
    private var mIMEHelper: IMEHelper? = null
    override var autoHideIme: Boolean
        get() = mIMEHelper != null
        set(value) {
            if (value) {
                if (mIMEHelper == null) {
                    // window!! throws if the dialog has no window yet.
                    mIMEHelper = IMEHelper(window!!)
                }
            } else {
                mIMEHelper = null
            }
        }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        mIMEHelper?.checkState(ev)
        return super.dispatchTouchEvent(ev)
    }
}
