/*
 * Contract for phone-number sign-in in three ordered steps: prefetch the number, register a state
 * listener, then open the page after prefetching succeeds.
 */
package com.solbeza.student.page.main.ui.login

import com.solbeza.student.model.bean.ResponseBean

interface IPhoneNumberAuthentication {
    /**
     * step 1:
     * 预取号
     */
    fun preStartPage()

    /**
     * step2
     * 等待页面状态为已拉起
     */
    fun setStateChangeListener(listener: IOnStateChangeListener?)

    /**
     * step3
     * 预取号成功后，开放注册页面
     */
    fun openPage()

    /**
     * 状态改变监听
     */
    interface IOnStateChangeListener {
        // Receives each state change as a ResponseBean.
        fun onStateChange(result: ResponseBean)
    }
}
