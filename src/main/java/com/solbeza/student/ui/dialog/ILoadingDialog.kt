/*
 * Contract for a loading indicator that callers show and dismiss.
 */
package com.solbeza.student.ui.dialog

interface ILoadingDialog {

    /**
     * @param cancelable 指定弹窗可否被返回键/痛点空白区域取消　
     */
    fun show(cancelable: Boolean = false)

    fun dismiss()
}
