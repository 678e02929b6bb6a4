/*
 * A bottom-sheet dialog fragment base that blocks repeated show calls with an isShow flag and
 * forwards title and keyboard-hiding settings to its BaseDialog. It also lets subclasses cancel
 * the showing when PageRequireStateProcessor reports unmet page state. Each show variant sets
 * isShow; it is cleared once the fragment asks for its layout inflater, and again on dismiss and
 * detach. Subclasses build their view through the CreateViewResult overload of onCreateView,
 * because the framework overload is final.
 */
package com.solbeza.student.ui.base

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction

import com.lorlerex.base.CreateViewResult
import com.lorlerex.base.IAutoInputMethodCaller
import com.lorlerex.util.verify.PageRequireStateProcessor
import com.solbeza.student.util.postOnMainThread
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * @function 生命周期遵循以下规定:
 *
 * 当使用show或者showNow展示时候:方法内部会先设置isShow,然后再调用父类方法
 *
 * 第一阶段:onGetLayoutInflater,重置isShow
 *
 * 第二阶段:interceptShowAction,onInterceptShow方法调用
 *
 * 第三阶段:onDestroyView,重置listener
 *
 */
abstract class BaseDialogFragment : BottomSheetDialogFragment(),IAutoInputMethodCaller{

    private var title: CharSequence? = null

    var dismissListener : DialogInterface.OnDismissListener? = null
    var cancelListener: DialogInterface.OnCancelListener? = null

    /**
     * @function 展示或者显示
     */
    private var isShow = false

    /**
     * @function 是否拦截展示事件:根据缺失状态判断
     */
    open val interceptShowAction: Boolean
        get() = PageRequireStateProcessor.hasDissatisfyState(this)

    override var autoHideIme: Boolean = false
        set(value) {
            field = value
            // The dialog may not exist yet; onGetLayoutInflater applies the flag again once it
            // does.
            val dialog = dialog
            (dialog as? IAutoInputMethodCaller)?.autoHideIme = value
        }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BaseDialog(context,theme)
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        // Creation has begun, so later show calls are no longer blocked.
        isShow = false
        // The dialog is created inside super.onGetLayoutInflater, so the stored keyboard setting
        // and title can only be pushed to it after this call.
        val result = super.onGetLayoutInflater(savedInstanceState)
        if(autoHideIme) {
            val dialog = dialog
            (dialog as? IAutoInputMethodCaller)?.autoHideIme = autoHideIme
        }
        title?.let {
            setTitle(it)
        }
        return result
    }

    final override fun onCreateView(inflater: LayoutInflater,container: ViewGroup?,
        savedInstanceState: Bundle?): View? {
        //第二阶段拦截
        if(interceptShowAction) {
            // Returning null leaves the fragment without a view, and the default onInterceptShow
            // then dismisses it.
            onInterceptShow()
            return null
        }
        else {
            // A missing container is replaced by a new FrameLayout, so subclasses always receive a
            // parent for inflation.
            return onCreateView(savedInstanceState,inflater,container ?: FrameLayout(inflater.context))?.view
        }
    }

    open fun onCreateView(savedInstanceState: Bundle?,inflater: LayoutInflater,container: ViewGroup?): CreateViewResult? {
        return null
    }

    override fun show(manager: FragmentManager, tag: String?) {
        if (isShow) {
            return
        }
        isShow = true
        super.show(manager, tag)
    }

    override fun show(transaction: FragmentTransaction, tag: String?): Int {
        if (isShow) {
            // Returns -1 without committing when a show is already pending.
            return -1
        }
        isShow = true
        return super.show(transaction, tag)
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        if (isShow) {
            return
        }
        isShow = true
        super.showNow(manager, tag)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        //第三阶段
        dismissListener = null
        cancelListener = null
    }

    /**
     * @function 主动调用
     */
    override fun dismiss() {
        super.dismiss()
        isShow = false
    }

    override fun dismissAllowingStateLoss() {
        // The real dismissal is posted to the main thread, while isShow is cleared at once.
        postOnMainThread {
            super.dismissAllowingStateLoss()
        }
        isShow = false
    }

    override fun onDetach() {
        super.onDetach()
        isShow = false
    }

    /**
     * @function 拦截页面展示行为
     */
    protected open fun onInterceptShow(){
        dismissAllowingStateLoss()
    }

    fun setTitle(titleRes: Int) {
        setTitle(this.getString(titleRes))
    }

    fun setTitle(title: CharSequence) {
        this.title = title
        // The title is kept so that onGetLayoutInflater can apply it to a dialog created later.
        initTitle(title)
    }

    fun getTitle(): CharSequence? {
        return this.title
    }

    protected open fun initTitle(title: CharSequence) {
        val dialog: Any? = this.dialog
        if (dialog != null && dialog is Dialog) {
            dialog.setTitle(title)
        }
    }

    /**
     * @function 取消dialog
     */
    protected fun cancelDialog() {
        val dialog = dialog
        if(dialog!=null) {
            dialog.cancel()
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)

        // The listener runs after the framework's own cancel handling.
        cancelListener?.onCancel(dialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        dismissListener?.onDismiss(dialog)
    }
}
