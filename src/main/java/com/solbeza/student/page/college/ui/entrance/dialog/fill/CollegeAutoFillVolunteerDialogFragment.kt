/*
 * Shows a loading dialog that the user cannot cancel and closes it once a result is set. This
 * works whether the result arrives before or after the dialog is added. The setter dismisses right
 * away when the dialog is already added; otherwise onViewCreated does it. setDismissListener wraps
 * a no-argument callback as the dismissListener field kept by the base dialog fragment.
 */
package com.solbeza.student.page.college.ui.entrance.dialog.fill

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.lorlerex.base.CreateViewResult
import com.solbeza.solbeza_android.R
import com.solbeza.student.ui.base.BaseDialogFragment

/**
 * 智能填报进行中的等待弹窗；[isSuccess] 为 null 表示仍在填报，设置结果后弹窗关闭
 */
class CollegeAutoFillVolunteerDialogFragment : BaseDialogFragment() {

    var isSuccess: Boolean? = null
        set(value) {
            // Stored before the added check, so onViewCreated can still see a result that came in
            // early.
            field = value
            // A result set before the dialog is added is applied in onViewCreated.
            if (value != null && isAdded) dismissAllowingStateLoss()
        }

    fun setDismissListener(listener: () -> Unit) {
        // The DialogInterface passed on dismiss is dropped, since the callback takes no arguments.
        dismissListener = DialogInterface.OnDismissListener { listener() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The run can only end with a result, not by the user.
        isCancelable = false
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        Dialog(requireContext(), R.style.SimpleLoadingDialogTheme)

    override fun onCreateView(savedInstanceState: Bundle?, inflater: LayoutInflater, container: ViewGroup?): CreateViewResult =
        CreateViewResult.IdResult(R.layout.dialog_simple_loading, inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Handles a result that was set before the dialog was added. Without this the dialog would
        // stay open, because it is not cancelable and the setter skipped the dismiss.
        if (isSuccess != null) dismissAllowingStateLoss()
    }
}
