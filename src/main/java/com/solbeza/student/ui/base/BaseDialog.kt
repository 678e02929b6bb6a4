/*
 * An AppCompatDialog that can pass every touch event to an IMEHelper bound to its window, so the
 * soft keyboard can be hidden automatically. autoHideIme is true exactly while a helper exists.
 * Enabling it creates one helper and keeps reusing it, and disabling it drops the helper.
 */
package com.solbeza.student.ui.base

import android.content.Context
import android.content.DialogInterface
import android.view.MotionEvent

import androidx.appcompat.app.AppCompatDialog

import com.lorlerex.base.IAutoInputMethodCaller
import com.lorlerex.util.IMEHelper

/**
 * 需要软键盘自动收起的Dialog需要继承该类
 */
open class BaseDialog : AppCompatDialog, IAutoInputMethodCaller {

    override var autoHideIme: Boolean
        get() = mIMEHelper!=null
        set(value) {
            if(value) {
                if(mIMEHelper==null) {
                    mIMEHelper = IMEHelper(window!!)
                }
            }
            else {
                mIMEHelper = null
            }
        }

    /**
     * @function 软件盘处理
     */
    private var mIMEHelper: IMEHelper? = null

    constructor(context: Context?): super(context)

    constructor(context: Context?, theme: Int): super(context, theme)

    constructor(context: Context?,cancelable: Boolean,cancelListener: DialogInterface.OnCancelListener?)
            : super(context, cancelable,cancelListener)

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Without a helper, the event goes straight to the normal dispatch.
        mIMEHelper?.checkState(ev)
        return super.dispatchTouchEvent(ev)
    }
}
